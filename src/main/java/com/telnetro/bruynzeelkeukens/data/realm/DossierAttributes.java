/*
 * Stores a dossier's attribute block as read from JSON: title, nid, two float values, pincode,
 * view code and ten question answers, each mapped from its JSON key by @SerializedName.
 */
package com.telnetro.bruynzeelkeukens.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

public class DossierAttributes extends RealmObject
{
    @SerializedName( "title" )
    private String title;
    /**
     * The boxed nid is the primary key, so Realm permits only one stored row per nid value.
     */
    @PrimaryKey
    @SerializedName( "nid" )
    private Integer nid;
    @SerializedName( "created" )
    private Float created;
    @SerializedName( "changed" )
    private Float changed;

    /**
     * The pincode is read-only here: Lombok generates a getter but no setter, and viewCode below
     * gets neither.
     */
    @Getter
    @SerializedName( "field_dossier_pincode" )
    private String pincode;
    @SerializedName( "field_dossier_view_code" )
    private String viewCode;
    /**
     * Only the ten answer fields get setters, so they are the attributes the app can change after
     * parsing; answers 1 to 10 map to field_question_answer_1 to _10.
     */
    @Setter
    @Getter
    @SerializedName( "field_question_answer_1" )
    private String questionAnswer1;
    @Setter
    @Getter
    @SerializedName( "field_question_answer_2" )
    private String questionAnswer2;
    @Setter
    @Getter
    @SerializedName( "field_question_answer_3" )
    private String questionAnswer3;
    @Setter
    @Getter
    @SerializedName( "field_question_answer_4" )
    private String questionAnswer4;
    @Setter
    @Getter
    @SerializedName( "field_question_answer_5" )
    private String questionAnswer5;
    @Setter
    @Getter
    @SerializedName( "field_question_answer_6" )
    private String questionAnswer6;
    @Setter
    @Getter
    @SerializedName( "field_question_answer_7" )
    private String questionAnswer7;
    @Setter
    @Getter
    @SerializedName( "field_question_answer_8" )
    private String questionAnswer8;
    @Setter
    @Getter
    @SerializedName( "field_question_answer_9" )
    private String questionAnswer9;
    @Setter
    @Getter
    @SerializedName( "field_question_answer_10" )
    private String questionAnswer10;
}

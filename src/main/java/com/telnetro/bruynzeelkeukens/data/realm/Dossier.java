package com.telnetro.bruynzeelkeukens.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import lombok.Getter;

import org.a.a.a_2;

/**
 * Top-level dossier record; Gson fills id, attributes and relationships from the JSON keys named
 * in each annotation.
 */
public class Dossier extends RealmObject implements a_2
{
    // dossier id
    @Getter
    @SerializedName( "id" )
    private String id;

    // attributes fields
    @Getter
    @SerializedName( "attributes" )
    private DossierAttributes attributes;

    // relationship fields
    @Getter
    @SerializedName( "relationships" )
    private DossierRelationships relationships;

    @Override
    public String getLoggerTag()
    {
        return a_2.a_3.a( this );
    }
}

/*
 * Wraps a dossier's inspiration images, read from JSON "data" into a RealmList of
 * DossierImageData.
 */
package com.telnetro.bruynzeelkeukens.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;

/**
 * <p>Used in {@link DossierRelationships}.</p>
 */
public class DossierInspirationImages extends RealmObject
{
    @PrimaryKey
    private String type;
    @Getter
    @SerializedName( "data" )
    private RealmList<DossierImageData> data;

    /**
     * The constant type is the primary key, so Realm stores at most one row of this class; Gson
     * calls this constructor and keeps the value unless JSON sets "type".
     */
    public DossierInspirationImages()
    {
        type = "dossier-inspiration-images";
    }
}

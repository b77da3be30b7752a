/*
 * Wraps a dossier's room images, read from JSON "data" into a RealmList of DossierImageData.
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
public class DossierRoomImages extends RealmObject
{
    @PrimaryKey
    private String type;
    @Getter
    @SerializedName( "data" )
    private RealmList<DossierImageData> data;

    /**
     * Gson calls this constructor, so the fixed type stays unless the JSON carries "type"; being
     * the primary key, it allows one stored row of this class.
     */
    public DossierRoomImages()
    {
        type = "dossier-room-images";
    }
}

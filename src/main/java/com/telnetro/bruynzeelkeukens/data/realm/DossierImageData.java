/*
 * Holds one image entry from a relationship's JSON "data": its id and an ImageAttributes object
 * with the file details.
 */
package com.telnetro.bruynzeelkeukens.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;

/**
 * <p>Used in {@link DossierRoomImages}, {@link DossierInspirationImages} and {@link DossierImageFloorPlan}.</p>
 */
public class DossierImageData extends RealmObject
{
    /**
     * No getter is generated, so callers see only the attributes.
     */
    @PrimaryKey
    @SerializedName( "id" )
    private String id;
    @Getter
    @SerializedName( "attributes" )
    private ImageAttributes attributes;
}

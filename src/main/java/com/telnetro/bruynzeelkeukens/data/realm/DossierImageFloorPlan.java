/*
 * Wraps a dossier's floor-plan image, read from JSON "data" into one DossierImageData.
 */
package com.telnetro.bruynzeelkeukens.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>Used in {@link DossierRelationships}.</p>
 */
public class DossierImageFloorPlan extends RealmObject
{
    @PrimaryKey
    private String type;
    @Getter
    @Setter
    @SerializedName( "data" )
    private DossierImageData data;

    /**
     * Gson calls this no-arg constructor, so type keeps this constant unless the JSON supplies
     * "type"; as primary key it limits the class to one stored row.
     */
    public DossierImageFloorPlan()
    {
        type = "dossier-image-floorplan";
    }
}

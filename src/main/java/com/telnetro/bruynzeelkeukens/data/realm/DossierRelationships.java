/*
 * Groups a dossier's image relations, namely room images, inspiration images and floor plan, each
 * read from its field_ JSON key into a wrapper object that holds the image data.
 */
package com.telnetro.bruynzeelkeukens.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;

import org.jetbrains.anko.AnkoLogger;

public class DossierRelationships extends RealmObject implements AnkoLogger
{
    @PrimaryKey
    private String type;
    @Getter
    @SerializedName( "field_images_room" )
    private DossierRoomImages roomImages;
    @Getter
    @SerializedName( "field_images_inspiration" )
    private DossierInspirationImages inspirationImages;
    @Getter
    @SerializedName( "field_image_floorplan" )
    private DossierImageFloorPlan floorPlan;

    /**
     * Gson runs this constructor, so the fixed type survives parsing; as the primary key it lets
     * Realm hold only one row of this class.
     */
    public DossierRelationships()
    {
        type = "dossier-relationships";
    }

    @Override
    public String getLoggerTag()
    {
        return AnkoLogger.DefaultImpls.getLoggerTag( this );
    }
}

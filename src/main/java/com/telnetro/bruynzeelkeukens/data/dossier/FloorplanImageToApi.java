/*
 * Carries one Integer, which may be null, under the JSON key "field_image_floorplan".
 */
package com.telnetro.bruynzeelkeukens.data.dossier;

import com.google.gson.annotations.SerializedName;

public final class FloorplanImageToApi {

    @SerializedName(value = "field_image_floorplan")
    private final Integer floorplanImage;

    public FloorplanImageToApi(Integer floorplanImage) {
        this.floorplanImage = floorplanImage;
    }
}

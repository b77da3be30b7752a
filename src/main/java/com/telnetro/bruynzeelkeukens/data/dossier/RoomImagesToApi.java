/*
 * Carries a list of Integers under "field_images_room", keeping the caller's list reference as
 * given.
 */
package com.telnetro.bruynzeelkeukens.data.dossier;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RoomImagesToApi {

    @SerializedName(value = "field_images_room")
    private final List<Integer> roomImages;

    public RoomImagesToApi(List<Integer> roomImages) {
        this.roomImages = roomImages;
    }
}

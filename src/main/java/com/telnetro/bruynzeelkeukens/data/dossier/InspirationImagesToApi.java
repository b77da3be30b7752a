/*
 * Carries a list of Integers under "field_images_inspiration". The constructor keeps the caller's
 * list reference, so later changes to that list show up when serialized.
 */
package com.telnetro.bruynzeelkeukens.data.dossier;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class InspirationImagesToApi {

    @SerializedName(value = "field_images_inspiration")
    private final List<Integer> inspirationImages;

    public InspirationImagesToApi(List<Integer> inspirationImages) {
        this.inspirationImages = inspirationImages;
    }
}

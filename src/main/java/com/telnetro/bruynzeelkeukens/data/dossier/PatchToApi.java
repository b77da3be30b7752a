/*
 * Generic envelope for a dossier update: an id, a caller-chosen attributes object of type T, and
 * the fixed type "node--dossier", all written by Gson as JSON. Equality and hashing use the id and
 * attributes only.
 */
package com.telnetro.bruynzeelkeukens.data.dossier;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PatchToApi<T> {

    @SerializedName(value = "id")
    private final String id;

    @SerializedName(value = "attributes")
    private final T attributes;

    @SerializedName(value = "type")
    private String type;

    /**
     * nodeId becomes the JSON "id"; neither argument is null-checked.
     */
    public PatchToApi(String nodeId, T attributes) {
        this.id = nodeId;
        this.attributes = attributes;
        this.type = "node--dossier";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The raw-type check means envelopes with different T are compared purely by their values.
        if (!(other instanceof PatchToApi)) return false;
        PatchToApi otherToApi = (PatchToApi) other;
        return Intrinsics.areEqual(this.id, otherToApi.id) &&
                Intrinsics.areEqual(this.attributes, otherToApi.attributes);
    }

    @Override
    public int hashCode() {
        // 31-multiplier fold with null counted as 0. For example, an id hashing to 1 with null
        // attributes gives 31.
        int result = this.id != null ? this.id.hashCode() : 0;
        result = 31 * result + (this.attributes != null ? this.attributes.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return ("PatchToApi(id=" + this.id + ", attributes=" + this.attributes + ")");
    }

}

/*
 * Outermost appointment request object. It pairs the attributes wrapper with the fixed type
 * "yamlform_submission--appointment", giving the chain AppointmentToApi →
 * AppointmentAttributesToApi → AppointmentDataToApi that Gson writes as nested JSON.
 */
package com.telnetro.bruynzeelkeukens.data.appointment;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentToApi {

    @SerializedName(value = "attributes")
    private final AppointmentAttributesToApi attributes;

    /**
     * Set only by the constructor, and not read by equals, hashCode or toString.
     */
    @SerializedName(value = "type")
    private String type;

    public AppointmentToApi(AppointmentAttributesToApi attributes) {
        this.attributes = attributes;
        this.type = "yamlform_submission--appointment";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppointmentToApi)) return false;
        AppointmentToApi otherToApi = (AppointmentToApi) other;
        return Intrinsics.areEqual(this.attributes, otherToApi.attributes);
    }

    @Override
    public int hashCode() {
        return this.attributes != null ? this.attributes.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AppointmentToApi(attributes=" + this.attributes + ")";
    }

}

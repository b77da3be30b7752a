/*
 * Middle layer of the appointment request body. It wraps an AppointmentDataToApi under the JSON
 * key "data", next to a fixed "appointment" marker, and is itself wrapped by AppointmentToApi.
 * Equality, hash and text form depend only on the data.
 */
package com.telnetro.bruynzeelkeukens.data.appointment;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Attributes object sent to the API for an appointment
 */
public final class AppointmentAttributesToApi {

    /**
     * Always holds "appointment", which the constructor sets. Gson writes it under the JSON key
     * "id", whatever the field name says.
     */
    @SerializedName(value = "id")
    private final String type;

    @SerializedName(value = "data")
    private final AppointmentDataToApi data;

    public AppointmentAttributesToApi(AppointmentDataToApi data) {
        this.type = "appointment";
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppointmentAttributesToApi)) return false;
        AppointmentAttributesToApi otherAttributesToApi = (AppointmentAttributesToApi) other;
        // type is left out because it holds the same constant in every instance.
        return Intrinsics.areEqual(this.data, otherAttributesToApi.data);
    }

    @Override
    public int hashCode() {
        return this.data != null ? this.data.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AppointmentAttributesToApi(data=" + this.data + ")";
    }

}

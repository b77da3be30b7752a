/*
 * Flat form payload for an appointment request: thirteen customer and store fields, each mapped by
 * @SerializedName to the JSON key it is written under, so Gson needs no extra mapping. Instances
 * cannot change once built, and they serve as the "data" member of AppointmentAttributesToApi.
 * equals, hashCode and toString cover all thirteen fields, so value comparisons and log output
 * reflect the whole submission.
 */
package com.telnetro.bruynzeelkeukens.data.appointment;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data object sent to the API for an appointment
 */
public final class AppointmentDataToApi {

    /**
     * Boxed Integer, so the store can be left null; under Gson's default settings, null fields are
     * left out of the written JSON.
     */
    @SerializedName(value = "my_store")
    private final Integer storeId;

    /**
     * Kept as a plain String with no format check here, so the caller decides exactly what text
     * goes out.
     */
    @SerializedName(value = "preference_date")
    private final String preferenceDate;

    @SerializedName(value = "gender")
    private final String gender;

    @SerializedName(value = "initials")
    private final String initials;

    @SerializedName(value = "middle_name")
    private final String middleName;

    @SerializedName(value = "last_name")
    private final String lastName;

    @SerializedName(value = "street")
    private final String street;

    @SerializedName(value = "housenumber")
    private final String houseNumber;

    @SerializedName(value = "zipcode")
    private final String zipCode;

    @SerializedName(value = "city")
    private final String city;

    @SerializedName(value = "phone")
    private final String phone;

    @SerializedName(value = "mail")
    private final String mail;

    @SerializedName(value = "dossier")
    private final String dossier;

    /**
     * The arguments are positional and mostly String, so swapping two of them (for example street
     * and houseNumber) still compiles. Keep the order in line with the field and JSON-key order
     * above. Every argument may be null.
     */
    public AppointmentDataToApi(Integer storeId, String preferenceDate, String gender, String initials, String middleName,
                                String lastName, String street, String houseNumber, String zipCode, String city, String phone,
                                String mail, String dossier) {
        this.storeId = storeId;
        this.preferenceDate = preferenceDate;
        this.gender = gender;
        this.initials = initials;
        this.middleName = middleName;
        this.lastName = lastName;
        this.street = street;
        this.houseNumber = houseNumber;
        this.zipCode = zipCode;
        this.city = city;
        this.phone = phone;
        this.mail = mail;
        this.dossier = dossier;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppointmentDataToApi)) return false;
        AppointmentDataToApi otherDataToApi = (AppointmentDataToApi) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so each field
        // is compared without risk of a NullPointerException.
        return Intrinsics.areEqual(this.storeId, otherDataToApi.storeId) &&
                Intrinsics.areEqual(this.preferenceDate, otherDataToApi.preferenceDate) &&
                Intrinsics.areEqual(this.gender, otherDataToApi.gender) &&
                Intrinsics.areEqual(this.initials, otherDataToApi.initials) &&
                Intrinsics.areEqual(this.middleName, otherDataToApi.middleName) &&
                Intrinsics.areEqual(this.lastName, otherDataToApi.lastName) &&
                Intrinsics.areEqual(this.street, otherDataToApi.street) &&
                Intrinsics.areEqual(this.houseNumber, otherDataToApi.houseNumber) &&
                Intrinsics.areEqual(this.zipCode, otherDataToApi.zipCode) &&
                Intrinsics.areEqual(this.city, otherDataToApi.city) &&
                Intrinsics.areEqual(this.phone, otherDataToApi.phone) &&
                Intrinsics.areEqual(this.mail, otherDataToApi.mail) &&
                Intrinsics.areEqual(this.dossier, otherDataToApi.dossier);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold in field order, counting null as 0, over the same fields as
        // equals, so equal objects hash alike. Example: storeId = 5 with every other field null
        // gives 5 multiplied by 31 twelve times, wrapping on int overflow.
        int result = this.storeId != null ? this.storeId.hashCode() : 0;
        result = 31 * result + (this.preferenceDate != null ? this.preferenceDate.hashCode() : 0);
        result = 31 * result + (this.gender != null ? this.gender.hashCode() : 0);
        result = 31 * result + (this.initials != null ? this.initials.hashCode() : 0);
        result = 31 * result + (this.middleName != null ? this.middleName.hashCode() : 0);
        result = 31 * result + (this.lastName != null ? this.lastName.hashCode() : 0);
        result = 31 * result + (this.street != null ? this.street.hashCode() : 0);
        result = 31 * result + (this.houseNumber != null ? this.houseNumber.hashCode() : 0);
        result = 31 * result + (this.zipCode != null ? this.zipCode.hashCode() : 0);
        result = 31 * result + (this.city != null ? this.city.hashCode() : 0);
        result = 31 * result + (this.phone != null ? this.phone.hashCode() : 0);
        result = 31 * result + (this.mail != null ? this.mail.hashCode() : 0);
        result = 31 * result + (this.dossier != null ? this.dossier.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Several labels differ from the field names and JSON keys: preferenceDate prints as
        // "date", middleName as "prefix", houseNumber as "number", zipCode as "zip" and dossier as
        // "pin". Phone and mail are included, so any log line built from this carries them.
        return ("AppointmentDataToApi(storeId=" + this.storeId + ", date=" + this.preferenceDate
                + ", gender=" + this.gender + ", initials=" + this.initials + ", prefix=" + this.middleName + ", lastName="
                + this.lastName + ", street=" + this.street + ", number=" + this.houseNumber + ", zip=" + this.zipCode + ", city=" + this.city
                + ", phone=" + this.phone + ", mail=" + this.mail + ", pin=" + this.dossier + ")");
    }

}

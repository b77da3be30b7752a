/*
 * A store's postal address read from JSON: postal code, country code, street line and locality.
 */
package com.telnetro.bruynzeelkeukens.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;

public class StoreAddress extends RealmObject
{
    /**
     * The postal code is the primary key, so Realm keeps one address row per code.
     */
    @PrimaryKey
    @Getter
    @SerializedName( "postal_code" )
    private String postalCode;
    @SerializedName( "country_code" )
    private String countryCode;// what is this used for?
    @Getter
    @SerializedName( "address_line1" )
    private String addressLine1;
    @Getter
    @SerializedName( "locality" )
    private String locality;
}

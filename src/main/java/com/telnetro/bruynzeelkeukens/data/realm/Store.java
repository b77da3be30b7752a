/*
 * A store record that Gson fills from JSON "id" and "attributes", keyed in Realm by id, with no
 * accessors of its own.
 */
package com.telnetro.bruynzeelkeukens.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Store extends RealmObject
{
    @PrimaryKey
    @SerializedName( "id" )
    private String id;

    @SerializedName( "attributes" )
    private StoreAttributes attributes;
}

/*
 * A store's attribute block from JSON: nid, title and a nested StoreAddress, keyed in Realm by
 * nid.
 */
package com.telnetro.bruynzeelkeukens.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;

public class StoreAttributes extends RealmObject
{
    @PrimaryKey
    @Getter
    @SerializedName( "nid" )
    private int nid;
    @Getter
    @SerializedName( "title" )
    private String title;
    @Getter
    @SerializedName( "field_store_address" )
    private StoreAddress storeAddress;

    /**
     * Since an int cannot be null, Gson's call to this constructor leaves nid at -1 when the JSON
     * has no "nid" key.
     */
    public StoreAttributes()
    {
        // -1 until a node id is set
        nid = -1;
    }
}

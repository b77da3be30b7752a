/*
 * Persisted dossier that Gson fills from the JSON keys "id", "attributes" and "relationships",
 * linking one DossierAttributes and one DossierRelationships object under the id as Realm primary
 * key.
 */
package com.telnetro.bruynzeelkeukens.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;

import org.jetbrains.anko.AnkoLogger;

public class Dossier extends RealmObject implements AnkoLogger
{
    // dossier id
    @PrimaryKey
    @Getter
    @SerializedName( "id" )
    private String id;

    // attributes fields
    @Getter
    @SerializedName( "attributes" )
    private DossierAttributes attributes;

    // relationship fields
    @Getter
    @SerializedName( "relationships" )
    private DossierRelationships relationships;

    /**
     * Java classes do not inherit Kotlin interface defaults, so this forwards to Anko's
     * DefaultImpls.
     */
    @Override
    public String getLoggerTag()
    {
        return AnkoLogger.DefaultImpls.getLoggerTag( this );
    }
}

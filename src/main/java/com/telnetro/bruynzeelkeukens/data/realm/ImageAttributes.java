/*
 * File details of one image as read from JSON, keyed in Realm by uuid.
 */
package com.telnetro.bruynzeelkeukens.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;

public class ImageAttributes extends RealmObject
{
    @Getter
    @SerializedName( "fid" )
    private Integer fid;
    @PrimaryKey
    @SerializedName( "uuid" )
    private String uuid;
    @SerializedName( "uri" )
    private String uri;
    @SerializedName( "filename" )
    private String filename;
    @SerializedName( "filemime" )
    private String filemime;
    @SerializedName( "filesize" )
    private Float filesize;
    /**
     * Only fid and url have getters; the other file fields are stored but have no accessors in
     * this class.
     */
    @Getter
    @SerializedName( "url" )
    private String url;
}

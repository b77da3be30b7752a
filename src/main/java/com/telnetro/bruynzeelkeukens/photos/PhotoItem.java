package com.telnetro.bruynzeelkeukens.photos;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

/**
 * List item representing a photo.
 */
public final class PhotoItem extends ListItem {

    /**
     * Null unless the bitmap constructor is used; that constructor also rejects a null bitmap
     * through Intrinsics.checkParameterIsNotNull.
     */
    private Bitmap bitmap;
    /**
     * Stays 0 unless the (url, fid) constructor is used.
     */
    private int fid;

    private final String url;

    public PhotoItem(String url, int fid) {
        this(url);
        this.fid = fid;
    }

    public PhotoItem(String url) {
        // view type of photo items
        super(0);
        this.url = url;
    }

    public PhotoItem(String url, Bitmap bitmap) {
        this(url);
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        this.bitmap = bitmap;
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Replaces the view type 0 that every constructor sets.
     */
    public final void setItemType(int itemType) {
        setViewType(itemType);
    }

    public final int getFid() {
        return fid;
    }

    public final String getUrl() {
        return url;
    }
}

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
     * Stays 0 unless the (title, index) constructor is used.
     */
    private int index;

    private final String title;

    public PhotoItem(String title, int index) {
        this(title);
        this.index = index;
    }

    public PhotoItem(String title) {
        // view type of photo items
        super(0);
        this.title = title;
    }

    public PhotoItem(String title, Bitmap bitmap) {
        this(title);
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

    public final int getIndex() {
        return index;
    }

    public final String getTitle() {
        return title;
    }
}

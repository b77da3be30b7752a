package com.telnetro.bruynzeelkeukens.photos;

/**
 * Base class for items in the list
 */
public class ListItem {

    /**
     * This value can change after construction; PhotoItem.setItemType relies on that.
     */
    private int viewType;

    public ListItem(int viewType) {
        this.viewType = viewType;
    }

    public final void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public final int getViewType() {
        return viewType;
    }
}

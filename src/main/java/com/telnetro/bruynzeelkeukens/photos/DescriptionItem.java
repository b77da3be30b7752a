package com.telnetro.bruynzeelkeukens.photos;

import kotlin.jvm.internal.Intrinsics;

/**
 * List item holding a description text.
 */
public final class DescriptionItem extends ListItem {

    private final String description;

    /**
     * Always built with view type 3, which differs from PhotoItem's 0, so one list can hold both
     * kinds of item.
     */
    public DescriptionItem(String description) {
        // view type of description items
        super(3);
        Intrinsics.checkParameterIsNotNull(description, "description");
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }
}

/*
 * Holds direct references to the four views of the photo item layout and its root FrameLayout,
 * found once when the binding is created. The constructor maps five views by binding index, using
 * the static id table for indexes one to four, and then marks everything dirty. There are no bound
 * variables, so executeBindings only clears dirtyFlags, and hasPendingBindings reports whether
 * invalidateAll has run since the last execution.
 */
package com.telnetro.bruynzeelkeukens.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import nl.bruynzeel.keukenidee.R;

public class PhotoItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    public final FrameLayout loadingLayout;
    public final ImageView moodImage;
    public final ImageView photoImage;
    public final ProgressBar progressBar;
    /**
     * The value is -1 until the constructor's invalidateAll sets it to 1, and any non-zero value
     * counts as pending.
     */
    private long dirtyFlags = -1;
    private final FrameLayout rootLayout;

    public PhotoItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root and 5 is the total view count, one more than the highest index in
        // viewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.loadingLayout = (FrameLayout) bindings[3];
        this.rootLayout = (FrameLayout) bindings[0];
        // This clears the root's layout tag, which bind has already checked, before setRootTag
        // records the root.
        this.rootLayout.setTag(null);
        this.moodImage = (ImageView) bindings[1];
        this.photoImage = (ImageView) bindings[2];
        this.progressBar = (ProgressBar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static PhotoItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout tag string is accepted. Any other tag, null
        // included, throws a RuntimeException.
        if ("layout/item_photo_0".equals(view.getTag())) {
            return new PhotoItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        includes = null;
        // Binding index of each view that has an id in the layout
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mood, 1);
        viewsWithIds.put(R.id.photo, 2);
        viewsWithIds.put(R.id.loading, 3);
        viewsWithIds.put(R.id.progress, 4);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This is done under the same lock that invalidateAll and hasPendingBindings use, so a
            // reader never sees the flag half-updated.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The flag is set before requestRebind, so any check that runs from that request sees the
        // binding as pending.
        requestRebind();
    }
}

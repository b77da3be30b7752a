package com.telnetro.bruynzeelkeukens;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each typed method casts the base result. The cast fails with ClassCastException if the base call
 * returns a different builder class.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(
            Glide glide,
            Lifecycle lifecycle,
            RequestManagerTreeNode treeNode
    ) {
        super(glide, lifecycle, treeNode);
    }

    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        // Stored options are kept as GlideRequestOptions: any other instance is merged into a
        // fresh one via apply before it reaches super.
        if (toSet instanceof GlideRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(toSet));
        }
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Object object) {
        return (GlideRequestBuilder<Drawable>)super.load(object);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(
            Class<ResourceType> resourceClass
    ) {
        // Builds the builder directly from the glide field and this manager rather than calling
        // super.as(Class).
        return new GlideRequestBuilder<>(this.glide, this, resourceClass);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>)super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>)super.asDrawable();
    }
}

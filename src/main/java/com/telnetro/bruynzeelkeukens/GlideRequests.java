package com.telnetro.bruynzeelkeukens;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.b.a.d.m;

/**
 * Each typed method casts the base result. The cast fails with ClassCastException if the base call
 * returns a different builder class.
 */
public class GlideRequests extends com.b.a.l {

    public GlideRequests(
            com.b.a.e_2 glide,
            com.b.a.d.h lifecycle,
            m requestTracker
    ) {
        super(glide, lifecycle, requestTracker);
    }

    @Override
    protected void a(com.b.a.g.d_2 toSet) {
        // Stored options are kept as GlideRequestOptions: any other instance is merged into a
        // fresh one via applyOptions before it reaches super.
        if (toSet instanceof GlideRequestOptions) {
            super.a(toSet);
        } else {
            super.a(new GlideRequestOptions().applyOptions(toSet));
        }
    }

    public GlideRequestBuilder<Drawable> loadObject(Object object) {
        return (GlideRequestBuilder<Drawable>)super.a(object);
    }

    public <ResourceType> GlideRequestBuilder<ResourceType> asType(
            Class<ResourceType> resourceClass
    ) {
        // Builds the builder directly from field a and this manager rather than calling
        // super.a(Class).
        return new GlideRequestBuilder<>(this.a, this, resourceClass);
    }

    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>)super.f();
    }

    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>)super.g();
    }

    // Base class overrides delegating to the typed variants above
    @Override
    public com.b.a.k a(Class resourceClass) {
        return asType(resourceClass);
    }

    @Override
    public com.b.a.k a(Object object) {
        return loadObject(object);
    }

    @Override
    public com.b.a.k f() {
        return asBitmap();
    }

    @Override
    public com.b.a.k g() {
        return asDrawable();
    }
}

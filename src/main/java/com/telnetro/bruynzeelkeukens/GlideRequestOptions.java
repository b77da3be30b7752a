package com.telnetro.bruynzeelkeukens;

import com.b.a.c.m;
import com.b.a.i_2;

/**
 * Typed facade over com.b.a.g.d_2: every method casts the base result back to GlideRequestOptions
 * so chained calls keep this type. If the base returns any other class, the cast throws
 * ClassCastException.
 */
public final class GlideRequestOptions extends com.b.a.g.d_2 {

    @Override
    public Object clone() {
        // clone() shares copy()'s path, so both produce the base a() result.
        return copy();
    }

    public GlideRequestOptions copy() {
        return ((GlideRequestOptions)super.a());
    }

    public GlideRequestOptions centerCrop() {
        return ((GlideRequestOptions)super.e());
    }

    public GlideRequestOptions fitCenter() {
        return ((GlideRequestOptions)super.f());
    }

    public GlideRequestOptions centerInside() {
        return ((GlideRequestOptions)super.g());
    }

    public GlideRequestOptions circleCrop() {
        return (GlideRequestOptions)super.h();
    }

    public GlideRequestOptions dontTransform() {
        return (GlideRequestOptions)super.i();
    }

    public GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideRequestOptions)super.a(sizeMultiplier);
    }

    public GlideRequestOptions overrideSize(int width, int height) {
        return ((GlideRequestOptions)super.a(width, height));
    }

    public GlideRequestOptions downsample(com.b.a.c.d.a.k strategy) {
        return ((GlideRequestOptions)super.a(strategy));
    }

    public <T> GlideRequestOptions setOption(com.b.a.c.i<T> option, T value) {
        return ((GlideRequestOptions)super.a(option, value));
    }

    public GlideRequestOptions applyOptions(com.b.a.g.d_2 options) {
        return ((GlideRequestOptions)super.a(options));
    }

    public GlideRequestOptions transformWith(i_2 transformation) {
        return ((GlideRequestOptions)super.a(transformation));
    }

    public <T> GlideRequestOptions transformFor(Class<T> contentClass, m<T> transformation) {
        return ((GlideRequestOptions)super.a(contentClass, transformation));
    }

    public GlideRequestOptions animated(boolean doAnimate) {
        return ((GlideRequestOptions)super.a(doAnimate));
    }

    public GlideRequestOptions diskCacheStrategy(com.b.a.c.b.h strategy) {
        return ((GlideRequestOptions)super.b(strategy));
    }

    public GlideRequestOptions decodeWith(com.b.a.c.h decoder) {
        return ((GlideRequestOptions)super.b(decoder));
    }

    public GlideRequestOptions bitmapTransform(m<android.graphics.Bitmap> transformation) {
        return ((GlideRequestOptions)super.a(transformation));
    }

    public GlideRequestOptions setResourceClass(Class<?> contentClass) {
        return ((GlideRequestOptions)super.b(contentClass));
    }

    public GlideRequestOptions optionalBitmapTransform(m<android.graphics.Bitmap> transformation) {
        // optionalBitmapTransform goes to the base b(m), while bitmapTransform goes to a(m).
        // Swapping them changes which base method runs.
        return ((GlideRequestOptions)super.b(transformation));
    }

    // Base class overrides delegating to the typed variants above
    @Override
    public com.b.a.g.d_2 a() {
        // Each override calls the typed method, and that method calls super rather than this, so
        // the pair never recurses.
        return copy();
    }

    @Override
    public com.b.a.g.d_2 a(float sizeMultiplier) {
        return sizeMultiplier(sizeMultiplier);
    }

    @Override
    public com.b.a.g.d_2 a(int width, int height) {
        return overrideSize(width, height);
    }

    @Override
    public com.b.a.g.d_2 a(com.b.a.c.d.a.k strategy) {
        return downsample(strategy);
    }

    @Override
    public com.b.a.g.d_2 a(com.b.a.c.i option, Object value) {
        // The raw option and value types skip the generic pairing that setOption enforces on its
        // callers.
        return setOption(option, value);
    }

    @Override
    public com.b.a.g.d_2 a(m transformation) {
        return bitmapTransform(transformation);
    }

    @Override
    public com.b.a.g.d_2 a(com.b.a.g.d_2 options) {
        return applyOptions(options);
    }

    @Override
    public com.b.a.g.d_2 a(i_2 transformation) {
        return transformWith(transformation);
    }

    @Override
    public com.b.a.g.d_2 a(Class contentClass, m transformation) {
        return transformFor(contentClass, transformation);
    }

    @Override
    public com.b.a.g.d_2 a(boolean doAnimate) {
        return animated(doAnimate);
    }

    @Override
    public com.b.a.g.d_2 b(com.b.a.c.b.h strategy) {
        return diskCacheStrategy(strategy);
    }

    @Override
    public com.b.a.g.d_2 b(com.b.a.c.h decoder) {
        return decodeWith(decoder);
    }

    @Override
    public com.b.a.g.d_2 b(m transformation) {
        return optionalBitmapTransform(transformation);
    }

    @Override
    public com.b.a.g.d_2 b(Class contentClass) {
        return setResourceClass(contentClass);
    }

    @Override
    public com.b.a.g.d_2 e() {
        return centerCrop();
    }

    @Override
    public com.b.a.g.d_2 f() {
        return fitCenter();
    }

    @Override
    public com.b.a.g.d_2 g() {
        return centerInside();
    }

    @Override
    public com.b.a.g.d_2 h() {
        return circleCrop();
    }

    @Override
    public com.b.a.g.d_2 i() {
        return dontTransform();
    }
}

/*
 * Gives GlideRequests an options type it can keep as its stored request options, covering scaling,
 * sizing, caching, priority, signature, decoding and transformations. No state or logic is added
 * here: RequestOptions holds every value, and these overrides only change the declared return
 * type. GlideRequests feeds foreign options through apply on a fresh instance, so apply is the
 * entry point where other options objects are merged in. A typical chain sets values, then lock or
 * autoClone decides whether later edits change this object or a copy.
 */
package com.telnetro.bruynzeelkeukens;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Typed facade over RequestOptions: every method casts the base result back to GlideRequestOptions
 * so chained calls keep this type. If the base returns any other class, the cast throws
 * ClassCastException.
 */
public final class GlideRequestOptions extends RequestOptions {

    @Override
    public GlideRequestOptions clone() {
        // The copy carries all values set so far, so editing it does not change shared or locked
        // options.
        return ((GlideRequestOptions)super.clone());
    }

    @Override
    public GlideRequestOptions optionalCenterCrop() {
        // Optional crops are applied only to resource types that have a matching transformation,
        // instead of failing for others.
        return ((GlideRequestOptions)super.optionalCenterCrop());
    }

    @Override
    public GlideRequestOptions optionalFitCenter() {
        return ((GlideRequestOptions)super.optionalFitCenter());
    }

    @Override
    public GlideRequestOptions optionalCenterInside() {
        return ((GlideRequestOptions)super.optionalCenterInside());
    }

    @Override
    public GlideRequestOptions lock() {
        // After locking, Glide rejects further changes to this object, which protects options
        // shared between many requests.
        return (GlideRequestOptions)super.lock();
    }

    @Override
    public GlideRequestOptions autoClone() {
        // With auto-clone on, a change to locked options is made on a copy that is returned, so
        // callers must use the returned object.
        return (GlideRequestOptions)super.autoClone();
    }

    @Override
    public GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
        // Glide accepts only values from 0 to 1, for example 0.5 loads the image at half of the
        // target size.
        return (GlideRequestOptions)super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions override(int width, int height) {
        // Width and height are in pixels and replace the size Glide would take from the target
        // view.
        return ((GlideRequestOptions)super.override(width, height));
    }

    @Override
    public GlideRequestOptions downsample(DownsampleStrategy strategy) {
        return ((GlideRequestOptions)super.downsample(strategy));
    }

    @Override
    public <T> GlideRequestOptions set(Option<T> option, T value) {
        return ((GlideRequestOptions)super.set(option, value));
    }

    @Override
    public GlideRequestOptions apply(RequestOptions options) {
        // Values set on options override the matching values here; this is the merge GlideRequests
        // uses to turn plain RequestOptions into this type.
        return ((GlideRequestOptions)super.apply(options));
    }

    @Override
    public GlideRequestOptions priority(Priority priority) {
        return ((GlideRequestOptions)super.priority(priority));
    }

    @Override
    public <T> GlideRequestOptions optionalTransform(Class<T> resourceClass, Transformation<T> transformation) {
        return ((GlideRequestOptions)super.optionalTransform(resourceClass, transformation));
    }

    @Override
    public GlideRequestOptions skipMemoryCache(boolean skip) {
        return ((GlideRequestOptions)super.skipMemoryCache(skip));
    }

    @Override
    public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        // The strategy decides whether source data, decoded results, both or neither are written
        // to the disk cache.
        return ((GlideRequestOptions)super.diskCacheStrategy(strategy));
    }

    @Override
    public GlideRequestOptions signature(Key signature) {
        // The signature becomes part of the cache key, so changing it makes Glide skip entries
        // cached under the old one.
        return ((GlideRequestOptions)super.signature(signature));
    }

    @Override
    public GlideRequestOptions transform(Transformation<android.graphics.Bitmap> transformation) {
        // Unlike the optional forms, this transformation is required for the decoded bitmap.
        return ((GlideRequestOptions)super.transform(transformation));
    }

    @Override
    public GlideRequestOptions decode(Class<?> resourceClass) {
        return ((GlideRequestOptions)super.decode(resourceClass));
    }

    @Override
    public GlideRequestOptions optionalTransform(Transformation<android.graphics.Bitmap> transformation) {
        return ((GlideRequestOptions)super.optionalTransform(transformation));
    }
}

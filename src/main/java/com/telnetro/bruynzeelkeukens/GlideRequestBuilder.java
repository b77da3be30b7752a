package com.telnetro.bruynzeelkeukens;

import com.b.a.m;

/**
 * Methods return GlideRequestBuilder for chaining. Each cast requires the base call to return this
 * class, or it throws ClassCastException.
 */
public class GlideRequestBuilder<TranscodeType> extends com.b.a.k<TranscodeType> {

    /**
     * Package-private, so instances come only from this package, as in GlideRequests.asType.
     */
    GlideRequestBuilder(
            com.b.a.e_2 glide,
            com.b.a.l requestManager,
            Class<TranscodeType> transcodeClass
    ) {
        super(glide, requestManager, transcodeClass);
    }

    public GlideRequestBuilder<TranscodeType> listener(
            com.b.a.g.c_2<TranscodeType> requestListener
    ) {
        return (GlideRequestBuilder<TranscodeType>)super.a(requestListener);
    }

    @SuppressWarnings("RedundantCast")
    public GlideRequestBuilder<TranscodeType> apply(com.b.a.g.d_2 requestOptions) {
        return (GlideRequestBuilder<TranscodeType>)super.a(requestOptions);
    }

    @SuppressWarnings("RedundantCast")
    public GlideRequestBuilder<TranscodeType> transition(m<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>)super.a(transitionOptions);
    }

    public GlideRequestBuilder<TranscodeType> load(Object model) {
        return (GlideRequestBuilder<TranscodeType>)super.a(model);
    }

    @SuppressWarnings("RedundantCast")
    public GlideRequestBuilder<TranscodeType> copy() {
        return (GlideRequestBuilder<TranscodeType>)super.b();
    }

    @Override
    public Object clone() {
        // clone() delegates to copy(), so both end in the base b().
        return copy();
    }

    // Base class overrides delegating to the typed variants above
    @Override
    public com.b.a.k a(com.b.a.g.c_2 requestListener) {
        // These overrides route to the typed methods, which call super, so there is no recursion.
        return listener(requestListener);
    }

    @Override
    public com.b.a.k a(com.b.a.g.d_2 requestOptions) {
        return apply(requestOptions);
    }

    @Override
    public com.b.a.k a(m transitionOptions) {
        return transition(transitionOptions);
    }

    @Override
    public com.b.a.k a(Object model) {
        return load(model);
    }

    @Override
    public com.b.a.k b() {
        return copy();
    }
}

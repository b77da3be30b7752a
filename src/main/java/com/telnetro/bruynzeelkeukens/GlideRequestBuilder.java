/*
 * Narrows Glide's RequestBuilder so chained calls keep returning GlideRequestBuilder, which lets
 * callers of GlideRequests stay on this type. Each override calls the base method and casts its
 * result. The casts rely on the base returning this builder or a copy of it.
 */
package com.telnetro.bruynzeelkeukens;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Package-private, so instances come only from this package, as in GlideRequests.as.
     */
    GlideRequestBuilder(
            Glide glide,
            RequestManager requestManager,
            Class<TranscodeType> transcodeClass
    ) {
        super(glide, requestManager, transcodeClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> listener(
            RequestListener<TranscodeType> requestListener
    ) {
        // The listener is stored on this builder and notified when the request succeeds or fails.
        return (GlideRequestBuilder<TranscodeType>)super.listener(requestListener);
    }

    @Override
    @SuppressWarnings("RedundantCast")
    public GlideRequestBuilder<TranscodeType> apply(RequestOptions requestOptions) {
        // Options passed here are merged into this builder's own options.
        return (GlideRequestBuilder<TranscodeType>)super.apply(requestOptions);
    }

    @Override
    @SuppressWarnings("RedundantCast")
    public GlideRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>)super.transition(transitionOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object model) {
        // model is whatever source Glide can resolve, such as a URL string, File, Uri or resource
        // id.
        return (GlideRequestBuilder<TranscodeType>)super.load(model);
    }

    @Override
    @SuppressWarnings("RedundantCast")
    public GlideRequestBuilder<TranscodeType> clone() {
        // Object.clone keeps the runtime class, so the copy is still a GlideRequestBuilder and
        // later changes leave the original untouched.
        return (GlideRequestBuilder<TranscodeType>)super.clone();
    }
}

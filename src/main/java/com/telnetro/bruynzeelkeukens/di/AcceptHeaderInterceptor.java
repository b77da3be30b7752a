/*
 * Copies each outgoing request, keeping its method and body, adds an Accept header, and passes the
 * copy down the OkHttp chain. One shared stateless instance is used.
 */
package com.telnetro.bruynzeelkeukens.di;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

// Re-sends each request with the JSON:API Accept header.
final class AcceptHeaderInterceptor implements Interceptor
{
    public static final AcceptHeaderInterceptor INSTANCE = new AcceptHeaderInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException
    {
        Request request = chain != null ? chain.request() : null;
        Request.Builder builder;
        Request acceptRequest;
        // addHeader appends rather than replaces, so any Accept value already on the request stays
        // alongside this one.
        if (request != null && (builder = request.newBuilder()) != null
                && (builder = builder.method(request.method(), request.body())) != null
                && (builder = builder.addHeader("Accept", "application/vnd.api+json")) != null) {
            acceptRequest = builder.build();
        } else {
            acceptRequest = null;
        }
        // With no chain there is nothing to proceed to, so null is returned.
        return chain != null ? chain.proceed(acceptRequest) : null;
    }
}

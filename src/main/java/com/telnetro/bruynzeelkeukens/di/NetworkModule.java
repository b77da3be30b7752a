/*
 * Builds the networking stack in steps. provideOkHttpClient makes an HTTP client with fixed
 * timeouts and header-adding interceptors. provideRetrofit wraps that client with a base URL, an
 * RxJava call adapter and the Gson from provideGson. Every request the client sends gets
 * basic-auth and Accept headers.
 */
package com.telnetro.bruynzeelkeukens.di;

import com.telnetro.bruynzeelkeukens.AppConfig;
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.jetbrains.anko.AnkoLogger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class NetworkModule implements AnkoLogger {

  /**
   * Static companion instance; the companion class declares nothing beyond its constructors.
   */
  public static final Companion Companion = new Companion(null);

  private final Interceptor acceptHeaderInterceptor = AcceptHeaderInterceptor.INSTANCE;
  // Adds HTTP basic auth to every request.
  private final Interceptor authInterceptor = new Interceptor() {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
      Request request = chain != null ? chain.request() : null;

      String password = "YOUR_API_PASSWORD";
      // Credentials.basic joins user and password with a colon and Base64-encodes them behind the
      // "Basic " prefix, and addHeader keeps any Authorization header already present.
      String credentials = Credentials.basic("api", password);

      Request.Builder builder;
      Request authRequest;
      if (request != null && (builder = request.newBuilder()) != null
          && (builder = builder.addHeader("Authorization", credentials)) != null) {
        authRequest = builder.build();
      } else {
        authRequest = null;
      }
      return chain != null ? chain.proceed(authRequest) : null;
    }
  };

  private static final String ACCESS_TOKEN_KEY = "access_token";

  private final Interceptor createLoggingInterceptor() {
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // Level.NONE makes this interceptor log nothing, so it sits in the chain without producing
    // output.
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    return loggingInterceptor;
  }


  public final OkHttpClient provideOkHttpClient(PreferenceStore preferenceService, Gson gson) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();

    builder.readTimeout(30L, TimeUnit.SECONDS);
    builder.writeTimeout(30L, TimeUnit.SECONDS);
    builder.connectTimeout(30L, TimeUnit.SECONDS);

    // The base client is built first and copied with newBuilder(), so the copy keeps the 30-second
    // read, write and connect timeouts.
    OkHttpClient defaultClient = builder.build();

    OkHttpClient.Builder authBuilder = defaultClient.newBuilder();

    AppConfig appConfig = AppConfig.INSTANCE;
    // AppConfig gets the builder before the interceptors below are added, so any application
    // interceptor it registers runs ahead of them.
    appConfig.configureClient(authBuilder);

    // Application interceptors run in the order added: auth header, then Accept header, then
    // logging, so the logging interceptor sees both headers.
    authBuilder.addInterceptor(authInterceptor);
    authBuilder.addInterceptor(acceptHeaderInterceptor);

    authBuilder.addInterceptor(createLoggingInterceptor());

    return authBuilder.build();
  }

  public final Gson provideGson() {

    // A fresh default Gson is built per call, with no custom type adapters or naming policy.
    return new GsonBuilder().create();
  }

  public final Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
    // Relative endpoint paths in ApiService resolve against this base URL (the backend.url system
    // property, when set, points it at another server). Response bodies are parsed by the given Gson.
    return new Retrofit.Builder().baseUrl(System.getProperty("backend.url", "https://www.backend.example"))
        .client(client)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build();
  }

  @Override
  public String getLoggerTag() {
    // Delegates to the default tag logic AnkoLogger supplies.
    return AnkoLogger.DefaultImpls.getLoggerTag(this);
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * The marker argument is ignored; this constructor just calls the private one.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}

/*
 * Dagger factory for OkHttpClient. Each get() pulls a PreferenceStore and a Gson from their
 * providers and hands both to NetworkModule.provideOkHttpClient. Every call therefore builds a new
 * client with its own interceptors and timeouts.
 */
package com.telnetro.bruynzeelkeukens.di;

import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {

  private final NetworkModule module;
  private final Provider<PreferenceStore> preferenceServiceProvider;
  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<PreferenceStore> preferenceServiceProvider,
      Provider<Gson> gsonProvider) {
    // These asserts check the constructor arguments only when JVM assertions are on; otherwise a
    // null provider fails later, in get().
    assert module != null;
    this.module = module;
    assert preferenceServiceProvider != null;
    this.preferenceServiceProvider = preferenceServiceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are read in the module method's parameter order, PreferenceStore first and then
    // Gson; a null client throws with this message.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            preferenceServiceProvider.get(),
            gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<PreferenceStore> preferenceServiceProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(
        module, preferenceServiceProvider, gsonProvider);
  }
}

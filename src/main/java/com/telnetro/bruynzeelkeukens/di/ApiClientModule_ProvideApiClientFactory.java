/*
 * Dagger factory that builds ApiService on each get() by pulling Retrofit from its provider and
 * passing it to ApiClientModule.
 */
package com.telnetro.bruynzeelkeukens.di;

import com.telnetro.bruynzeelkeukens.data.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiClientModule_ProvideApiClientFactory implements Factory<ApiService> {

  private final ApiClientModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideApiClientFactory(
      ApiClientModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts run only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // A null from the module fails here with a NullPointerException carrying this message, instead
    // of reaching injected code.
    return Preconditions.checkNotNull(
        module.provideApiClient(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(
      ApiClientModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideApiClientFactory(module, retrofitProvider);
  }
}

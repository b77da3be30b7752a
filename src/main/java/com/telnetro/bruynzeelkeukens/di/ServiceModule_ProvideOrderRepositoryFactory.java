/*
 * Dagger factory for StoreService. Each get() gets an ApiService and a PreferenceStore from its
 * providers and passes them to ServiceModule.provideOrderRepository, which constructs a new
 * StoreService every time.
 */
package com.telnetro.bruynzeelkeukens.di;

import com.telnetro.bruynzeelkeukens.data.ApiService;
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;
import com.telnetro.bruynzeelkeukens.dossier.StoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideOrderRepositoryFactory
    implements Factory<StoreService> {

  private final ServiceModule module;
  private final Provider<ApiService> apiClientProvider;
  private final Provider<PreferenceStore> preferenceServiceProvider;

  public ServiceModule_ProvideOrderRepositoryFactory(
      ServiceModule module,
      Provider<ApiService> apiClientProvider,
      Provider<PreferenceStore> preferenceServiceProvider) {
    // The asserts apply only when JVM assertions are enabled; with them off, a null argument is
    // stored and fails at the first get().
    assert module != null;
    this.module = module;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert preferenceServiceProvider != null;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public StoreService get() {
    // Arguments are passed in the module method's order, ApiService then PreferenceStore; a null
    // result raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOrderRepository(
            apiClientProvider.get(),
            preferenceServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoreService> create(
      ServiceModule module,
      Provider<ApiService> apiClientProvider,
      Provider<PreferenceStore> preferenceServiceProvider) {
    return new ServiceModule_ProvideOrderRepositoryFactory(
        module, apiClientProvider, preferenceServiceProvider);
  }
}

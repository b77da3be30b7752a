/*
 * Dagger factory for DossierRepository. Each get() fetches an ApiService and a PreferenceStore
 * from its providers and passes them to ServiceModule.provideContentRepository, which returns a
 * new repository every time.
 */
package com.telnetro.bruynzeelkeukens.di;

import com.telnetro.bruynzeelkeukens.data.ApiService;
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideContentRepositoryFactory
    implements Factory<DossierRepository> {

  private final ServiceModule module;
  private final Provider<ApiService> apiClientProvider;
  private final Provider<PreferenceStore> preferenceServiceProvider;

  public ServiceModule_ProvideContentRepositoryFactory(
      ServiceModule module,
      Provider<ApiService> apiClientProvider,
      Provider<PreferenceStore> preferenceServiceProvider) {
    // These asserts check the constructor arguments only when the JVM runs with assertions
    // enabled; without them, a null provider surfaces as a NullPointerException on the first
    // get().
    assert module != null;
    this.module = module;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert preferenceServiceProvider != null;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public DossierRepository get() {
    // Both providers are called on every get(), so if they are unscoped factories, each call also
    // builds new dependencies; a null result throws with this message.
    return Preconditions.checkNotNull(
        module.provideContentRepository(
            apiClientProvider.get(),
            preferenceServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DossierRepository> create(
      ServiceModule module,
      Provider<ApiService> apiClientProvider,
      Provider<PreferenceStore> preferenceServiceProvider) {
    return new ServiceModule_ProvideContentRepositoryFactory(
        module, apiClientProvider, preferenceServiceProvider);
  }
}

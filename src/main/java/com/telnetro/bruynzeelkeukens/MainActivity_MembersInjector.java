/*
 * Fills MainActivity's preferences, dossier and analytics fields from three providers held for the
 * injector's lifetime. create is a static factory that just calls the constructor. Each
 * injectMembers call asks every provider once and assigns the results in a fixed order.
 */
package com.telnetro.bruynzeelkeukens;

import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;
import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker;
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository;

public final class MainActivity_MembersInjector implements dagger.MembersInjector<MainActivity> {
  private final javax.inject.Provider<PreferenceStore> preferencesProvider;
  private final javax.inject.Provider<DossierRepository> dossierManagerProvider;
  private final javax.inject.Provider<AnalyticsTracker> analyticsManagerProvider;

  public MainActivity_MembersInjector(
      javax.inject.Provider<PreferenceStore> preferencesProvider,
      javax.inject.Provider<DossierRepository> dossierManagerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsManagerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider goes unnoticed
    // until injectMembers calls it and throws NullPointerException.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert dossierManagerProvider != null;
    this.dossierManagerProvider = dossierManagerProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static dagger.MembersInjector<MainActivity> create(
      javax.inject.Provider<PreferenceStore> preferencesProvider,
      javax.inject.Provider<DossierRepository> dossierManagerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new MainActivity_MembersInjector(preferencesProvider, dossierManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected before any provider is called, so no provider work is done for
    // it.
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Whether get returns a new object or a shared one depends on how that provider is scoped.
      instance.preferences = preferencesProvider.get();
      instance.dossierManager = dossierManagerProvider.get();
      instance.analyticsManager = analyticsManagerProvider.get();
    }
  }
}

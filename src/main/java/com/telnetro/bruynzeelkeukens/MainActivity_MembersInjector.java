package com.telnetro.bruynzeelkeukens;

import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;
import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker;
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository;

public final class MainActivity_MembersInjector implements dagger.MembersInjector<MainActivity> {
  private final javax.inject.Provider<PreferenceStore> repositoryProvider;
  private final javax.inject.Provider<DossierRepository> settingsProvider;
  private final javax.inject.Provider<AnalyticsTracker> preferencesProvider;

  public MainActivity_MembersInjector(
      javax.inject.Provider<PreferenceStore> repositoryProvider,
      javax.inject.Provider<DossierRepository> settingsProvider,
      javax.inject.Provider<AnalyticsTracker> preferencesProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces
    // later, during injection.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static dagger.MembersInjector<MainActivity> create(
      javax.inject.Provider<PreferenceStore> repositoryProvider,
      javax.inject.Provider<DossierRepository> settingsProvider,
      javax.inject.Provider<AnalyticsTracker> preferencesProvider) {
    return new MainActivity_MembersInjector(repositoryProvider, settingsProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null instance is rejected before any provider is queried.
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Provider names differ from the fields they fill: repositoryProvider supplies preferences,
      // settingsProvider dossierManager, preferencesProvider analyticsManager.
      instance.preferences = repositoryProvider.get();
      instance.dossierManager = settingsProvider.get();
      instance.analyticsManager = preferencesProvider.get();
    }
  }
}

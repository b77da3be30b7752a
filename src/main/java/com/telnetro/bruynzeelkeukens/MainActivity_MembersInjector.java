package com.telnetro.bruynzeelkeukens;

import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;
import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker;
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository;

public final class MainActivity_MembersInjector implements a.a_2<MainActivity> {
  private final javax.a.a_2<PreferenceStore> repositoryProvider;
  private final javax.a.a_2<DossierRepository> settingsProvider;
  private final javax.a.a_2<AnalyticsTracker> preferencesProvider;

  public MainActivity_MembersInjector(
      javax.a.a_2<PreferenceStore> repositoryProvider,
      javax.a.a_2<DossierRepository> settingsProvider,
      javax.a.a_2<AnalyticsTracker> preferencesProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces
    // later, during injection.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static a.a_2<MainActivity> create(
      javax.a.a_2<PreferenceStore> repositoryProvider,
      javax.a.a_2<DossierRepository> settingsProvider,
      javax.a.a_2<AnalyticsTracker> preferencesProvider) {
    return new MainActivity_MembersInjector(repositoryProvider, settingsProvider, preferencesProvider);
  }

  @Override
  public void a(MainActivity instance) {
    // A null instance is rejected before any provider is queried.
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Provider names differ from the fields they fill: repositoryProvider supplies preferences,
      // settingsProvider dossierManager, preferencesProvider analyticsManager.
      instance.preferences = repositoryProvider.b();
      instance.dossierManager = settingsProvider.b();
      instance.analyticsManager = preferencesProvider.b();
    }
  }
}

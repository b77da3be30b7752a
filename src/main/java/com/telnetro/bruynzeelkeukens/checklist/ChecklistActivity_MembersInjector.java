/*
 * Fills the three injected fields of a ChecklistActivity from Dagger providers. The constructor,
 * or the static create factory, stores one javax.inject Provider per field. Each injectMembers
 * call then asks every provider for a value and assigns it.
 */
package com.telnetro.bruynzeelkeukens.checklist;

import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker;
import com.telnetro.bruynzeelkeukens.data.ApiService;
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;

public final class ChecklistActivity_MembersInjector implements dagger.MembersInjector<ChecklistActivity> {
  private final javax.inject.Provider<ApiService> apiService;
  private final javax.inject.Provider<PreferenceStore> repository;
  private final javax.inject.Provider<AnalyticsTracker> analytics;

  public ChecklistActivity_MembersInjector(javax.inject.Provider<ApiService> apiService, javax.inject.Provider<PreferenceStore> repository, javax.inject.Provider<AnalyticsTracker> analytics) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored silently and only throws once injectMembers calls get on it.
    assert(apiService != null);
    this.apiService = apiService;
    assert(repository != null);
    this.repository = repository;
    assert(analytics != null);
    this.analytics = analytics;
  }

  public static dagger.MembersInjector<ChecklistActivity> create(javax.inject.Provider<ApiService> apiService, javax.inject.Provider<PreferenceStore> repository, javax.inject.Provider<AnalyticsTracker> analytics) {
    return new ChecklistActivity_MembersInjector(apiService, repository, analytics);
  }

  @Override
  public void injectMembers(ChecklistActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider and field names differ: apiService fills apiClient, repository fills preferences
    // and analytics fills analyticsManager.
    instance.apiClient = apiService.get();
    instance.preferences = repository.get();
    instance.analyticsManager = analytics.get();
  }
}

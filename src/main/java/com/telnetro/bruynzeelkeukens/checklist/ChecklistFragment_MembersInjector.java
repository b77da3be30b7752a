/*
 * Injects a ChecklistIntroFragment, the target type named in the generic, with a PreferenceStore
 * and an AnalyticsTracker. Both are taken from Dagger providers each time injectMembers runs.
 */
package com.telnetro.bruynzeelkeukens.checklist;

import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker;
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;

public final class ChecklistFragment_MembersInjector implements dagger.MembersInjector<ChecklistIntroFragment> {
  private final javax.inject.Provider<PreferenceStore> repository;
  private final javax.inject.Provider<AnalyticsTracker> analytics;

  public ChecklistFragment_MembersInjector(javax.inject.Provider<PreferenceStore> repository, javax.inject.Provider<AnalyticsTracker> analytics) {
    assert(repository != null);
    this.repository = repository;
    assert(analytics != null);
    this.analytics = analytics;
  }

  public static dagger.MembersInjector<ChecklistIntroFragment> create(javax.inject.Provider<PreferenceStore> repository, javax.inject.Provider<AnalyticsTracker> analytics) {
    return new ChecklistFragment_MembersInjector(repository, analytics);
  }

  /**
   * Rejects a null target before any provider is asked, so no provider is invoked for nothing.
   */
  @Override
  public void injectMembers(ChecklistIntroFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get from the providers, so injecting twice may assign different
    // instances.
    instance.preferences = repository.get();
    instance.analyticsManager = analytics.get();
  }
}

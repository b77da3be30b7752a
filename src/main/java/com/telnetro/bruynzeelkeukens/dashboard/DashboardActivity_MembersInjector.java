/*
 * Supplies a DashboardFragment with a PreferenceStore. The provider is stored at construction or
 * through create, then read on every injectMembers call.
 */
package com.telnetro.bruynzeelkeukens.dashboard;

import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;

public final class DashboardActivity_MembersInjector implements dagger.MembersInjector<DashboardFragment> {
  private final javax.inject.Provider<PreferenceStore> repository;

  public DashboardActivity_MembersInjector(javax.inject.Provider<PreferenceStore> repository) {
    assert(repository != null);
    this.repository = repository;
  }

  public static dagger.MembersInjector<DashboardFragment> create(javax.inject.Provider<PreferenceStore> repository) {
    return new DashboardActivity_MembersInjector(repository);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // A null fragment fails fast with a NullPointerException instead of throwing partway through
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = repository.get();
  }
}

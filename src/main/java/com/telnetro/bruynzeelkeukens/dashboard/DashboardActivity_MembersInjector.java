package com.telnetro.bruynzeelkeukens.dashboard;

import com.telnetro.bruynzeelkeukens.data.repository.Repository;

/**
 * Sets only the preferences field of a DashboardFragment.
 */
public final class DashboardActivity_MembersInjector implements a.a_2<DashboardFragment> {
  private final javax.a.a_2<Repository> repository;

  public DashboardActivity_MembersInjector(javax.a.a_2<Repository> repository) {
    // Checked only with assertions enabled; otherwise a null provider fails when injecting.
    assert(repository != null);
    this.repository = repository;
  }

  public static a.a_2<DashboardFragment> create(javax.a.a_2<Repository> repository) {
    return new DashboardActivity_MembersInjector(repository);
  }

  @Override
  public void a(DashboardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = repository.b();
  }
}

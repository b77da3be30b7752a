package com.telnetro.bruynzeelkeukens.checklist;

import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker;
import com.telnetro.bruynzeelkeukens.data.repository.Repository;

/**
 * Targets ChecklistIntroFragment and sets only preferences and analyticsManager.
 */
public final class ChecklistFragment_MembersInjector implements a.a_2<ChecklistIntroFragment> {
  private final javax.a.a_2<Repository> repository;
  private final javax.a.a_2<AnalyticsTracker> analytics;

  public ChecklistFragment_MembersInjector(javax.a.a_2<Repository> repository, javax.a.a_2<AnalyticsTracker> analytics) {
    // Runs only with assertions enabled; a null provider otherwise fails at injection.
    assert(repository != null);
    this.repository = repository;
    assert(analytics != null);
    this.analytics = analytics;
  }

  public static a.a_2<ChecklistIntroFragment> create(javax.a.a_2<Repository> repository, javax.a.a_2<AnalyticsTracker> analytics) {
    return new ChecklistFragment_MembersInjector(repository, analytics);
  }

  @Override
  public void a(ChecklistIntroFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the second provider throws, preferences stays assigned.
    instance.preferences = repository.b();
    instance.analyticsManager = analytics.b();
  }
}

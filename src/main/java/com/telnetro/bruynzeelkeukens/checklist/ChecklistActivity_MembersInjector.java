package com.telnetro.bruynzeelkeukens.checklist;

import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker;
import com.telnetro.bruynzeelkeukens.data.ApiService;
import com.telnetro.bruynzeelkeukens.data.repository.Repository;

/**
 * Sets three fields on a ChecklistActivity from the providers given at construction.
 */
public final class ChecklistActivity_MembersInjector implements a.a_2<ChecklistActivity> {
  private final javax.a.a_2<ApiService> apiService;
  private final javax.a.a_2<Repository> repository;
  private final javax.a.a_2<AnalyticsTracker> analytics;

  public ChecklistActivity_MembersInjector(javax.a.a_2<ApiService> apiService, javax.a.a_2<Repository> repository, javax.a.a_2<AnalyticsTracker> analytics) {
    // These asserts run only with assertions enabled; otherwise a null provider surfaces later, at
    // injection.
    assert(apiService != null);
    this.apiService = apiService;
    assert(repository != null);
    this.repository = repository;
    assert(analytics != null);
    this.analytics = analytics;
  }

  public static a.a_2<ChecklistActivity> create(javax.a.a_2<ApiService> apiService, javax.a.a_2<Repository> repository, javax.a.a_2<AnalyticsTracker> analytics) {
    return new ChecklistActivity_MembersInjector(apiService, repository, analytics);
  }

  @Override
  public void a(ChecklistActivity instance) {
    // The target is checked before any field is written, so a null target leaves nothing half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order; if a later provider throws, the earlier fields stay assigned.
    instance.apiClient = apiService.b();
    instance.preferences = repository.b();
    instance.analyticsManager = analytics.b();
  }
}

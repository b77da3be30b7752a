/*
 * Builds the app's services from two shared inputs. A Context yields PreferenceStore and
 * AnalyticsTracker, and ApiService plus PreferenceStore yield DossierRepository and StoreService.
 * Each method constructs a new object per call, so whether one instance is shared depends on how
 * the calling providers cache results.
 */
package com.telnetro.bruynzeelkeukens.di;

import android.content.Context;

import com.telnetro.bruynzeelkeukens.data.ApiService;
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;
import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker;
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository;
import com.telnetro.bruynzeelkeukens.dossier.StoreService;

public final class ServiceModule {

  public final DossierRepository provideContentRepository(ApiService apiClient,
      PreferenceStore preferenceService) {
    return new DossierRepository(apiClient, preferenceService);
  }

  public final PreferenceStore providePreferenceService(Context context) {
    return new PreferenceStore(context);
  }

  public final AnalyticsTracker provideLocalStorage(Context context) {
    return new AnalyticsTracker(context);
  }

  public final StoreService provideOrderRepository(ApiService apiClient,
      PreferenceStore preferenceService) {
    return new StoreService(apiClient, preferenceService);
  }
}

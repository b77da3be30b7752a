package com.telnetro.bruynzeelkeukens.inspiration;

import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker;
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository;

/**
 * A {@link dagger.MembersInjector} which can inject members into
 * instances of {@link InspirationSyncActivity}.
 */
public final class InspirationSyncActivityMembersInjector
		implements dagger.MembersInjector<InspirationSyncActivity> {

	private final javax.inject.Provider<DossierRepository> toolsProvider;

	private final javax.inject.Provider<AnalyticsTracker> preferencesProvider;

	public InspirationSyncActivityMembersInjector(
			final javax.inject.Provider<DossierRepository> toolsProvider,
			final javax.inject.Provider<AnalyticsTracker> preferencesProvider) {
		// These asserts are skipped unless assertions are enabled. A null provider then fails only
		// when injectMembers calls get().
		assert toolsProvider != null;
		this.toolsProvider = toolsProvider;
		assert preferencesProvider != null;
		this.preferencesProvider = preferencesProvider;
	}

	public static dagger.MembersInjector<InspirationSyncActivity> create(
			final javax.inject.Provider<DossierRepository> toolsProvider,
			final javax.inject.Provider<AnalyticsTracker> preferencesProvider) {
		return new InspirationSyncActivityMembersInjector(toolsProvider, preferencesProvider);
	}

	@Override
	public void injectMembers(final InspirationSyncActivity instance) {
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// Pairing follows the types: DossierRepository goes to dossierManager and AnalyticsTracker
		// to analyticsManager. A throwing get() leaves the later field unassigned.
		instance.dossierManager = toolsProvider.get();
		instance.analyticsManager = preferencesProvider.get();
	}
}

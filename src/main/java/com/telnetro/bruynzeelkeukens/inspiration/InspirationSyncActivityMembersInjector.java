/*
 * Dagger members injector for InspirationSyncActivity. It holds a DossierRepository provider and
 * an AnalyticsTracker provider. Each injectMembers call asks both providers for a value and
 * assigns them to the activity's dossierManager and analyticsManager fields. create is a static
 * factory that only calls the constructor.
 */
package com.telnetro.bruynzeelkeukens.inspiration;

import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker;
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository;

/**
 * A {@link dagger.MembersInjector} which can inject members into
 * instances of {@link InspirationSyncActivity}.
 */
public final class InspirationSyncActivityMembersInjector
		implements dagger.MembersInjector<InspirationSyncActivity> {

	private final javax.inject.Provider<DossierRepository> dossierManagerProvider;

	private final javax.inject.Provider<AnalyticsTracker> analyticsManagerProvider;

	public InspirationSyncActivityMembersInjector(
			final javax.inject.Provider<DossierRepository> dossierManagerProvider,
			final javax.inject.Provider<AnalyticsTracker> analyticsManagerProvider) {
		// These asserts check only when JVM assertions are enabled; otherwise a null provider is
		// stored and fails at the first injectMembers call.
		assert dossierManagerProvider != null;
		this.dossierManagerProvider = dossierManagerProvider;
		assert analyticsManagerProvider != null;
		this.analyticsManagerProvider = analyticsManagerProvider;
	}

	public static dagger.MembersInjector<InspirationSyncActivity> create(
			final javax.inject.Provider<DossierRepository> dossierManagerProvider,
			final javax.inject.Provider<AnalyticsTracker> analyticsManagerProvider) {
		return new InspirationSyncActivityMembersInjector(dossierManagerProvider, analyticsManagerProvider);
	}

	@Override
	public void injectMembers(final InspirationSyncActivity instance) {
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// If dossierManagerProvider.get() throws, the next line never runs and analyticsManager
		// keeps its previous value.
		instance.dossierManager = dossierManagerProvider.get();
		instance.analyticsManager = analyticsManagerProvider.get();
	}
}

/*
 * Dagger members injector for InspirationFragment. It keeps a DossierRepository provider and an
 * AnalyticsTracker provider. Each injectMembers call fetches one value from each and assigns them
 * to the fragment's dossierManager and analyticsManager fields. The static create method builds
 * the same object as the constructor.
 */
package com.telnetro.bruynzeelkeukens.inspiration;

import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker;
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository;

/**
 * A {@link dagger.MembersInjector} which can inject members into
 * instances of {@link InspirationFragment}.
 */
public final class InspirationMembersInjector
		implements dagger.MembersInjector<InspirationFragment> {

	private final javax.inject.Provider<DossierRepository> dossierManagerProvider;

	private final javax.inject.Provider<AnalyticsTracker> analyticsManagerProvider;

	public InspirationMembersInjector(
			final javax.inject.Provider<DossierRepository> dossierManagerProvider,
			final javax.inject.Provider<AnalyticsTracker> analyticsManagerProvider) {
		// These asserts run only when JVM assertions are enabled; without them a null provider is
		// kept and surfaces as a NullPointerException at the first injectMembers call.
		assert dossierManagerProvider != null;
		this.dossierManagerProvider = dossierManagerProvider;
		assert analyticsManagerProvider != null;
		this.analyticsManagerProvider = analyticsManagerProvider;
	}

	public static dagger.MembersInjector<InspirationFragment> create(
			final javax.inject.Provider<DossierRepository> dossierManagerProvider,
			final javax.inject.Provider<AnalyticsTracker> analyticsManagerProvider) {
		return new InspirationMembersInjector(dossierManagerProvider, analyticsManagerProvider);
	}

	@Override
	public void injectMembers(final InspirationFragment instance) {
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// If the first get() throws, analyticsManager stays unset.
		instance.dossierManager = dossierManagerProvider.get();
		instance.analyticsManager = analyticsManagerProvider.get();
	}
}

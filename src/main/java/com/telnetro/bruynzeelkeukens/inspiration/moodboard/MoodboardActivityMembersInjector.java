/*
 * Dagger members injector for MoodboardActivity. It holds providers for DossierRepository and
 * AnalyticsTracker. On each injectMembers call it fetches a value from each provider and writes
 * them into the activity's dossierManager and analyticsManager fields. create wraps the
 * constructor as a static factory.
 */
package com.telnetro.bruynzeelkeukens.inspiration.moodboard;

import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker;
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository;

/**
 * A {@link dagger.MembersInjector} which can inject members into
 * instances of {@link MoodboardActivity}.
 */
public final class MoodboardActivityMembersInjector
		implements dagger.MembersInjector<MoodboardActivity> {

	private final javax.inject.Provider<DossierRepository> dossierManagerProvider;

	private final javax.inject.Provider<AnalyticsTracker> analyticsManagerProvider;

	public MoodboardActivityMembersInjector(
			final javax.inject.Provider<DossierRepository> dossierManagerProvider,
			final javax.inject.Provider<AnalyticsTracker> analyticsManagerProvider) {
		// These asserts run only with JVM assertions enabled; otherwise a null provider is
		// accepted here and fails with NullPointerException when injectMembers calls get().
		assert dossierManagerProvider != null;
		this.dossierManagerProvider = dossierManagerProvider;
		assert analyticsManagerProvider != null;
		this.analyticsManagerProvider = analyticsManagerProvider;
	}

	public static dagger.MembersInjector<MoodboardActivity> create(
			final javax.inject.Provider<DossierRepository> dossierManagerProvider,
			final javax.inject.Provider<AnalyticsTracker> analyticsManagerProvider) {
		return new MoodboardActivityMembersInjector(dossierManagerProvider, analyticsManagerProvider);
	}

	@Override
	public void injectMembers(final MoodboardActivity instance) {
		// A null instance fails here before either provider is asked for a value.
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// Fields are set in this order and stop at the first get() that throws.
		instance.dossierManager = dossierManagerProvider.get();
		instance.analyticsManager = analyticsManagerProvider.get();
	}
}

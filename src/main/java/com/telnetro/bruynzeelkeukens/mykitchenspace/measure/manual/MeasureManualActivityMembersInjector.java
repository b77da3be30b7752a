/*
 * Dagger members injector for MeasureManualActivity. It holds providers for PreferenceStore,
 * DossierRepository and AnalyticsTracker. Each injectMembers call takes one value from each
 * provider and assigns them to the activity's preferences, dossierManager and analyticsManager
 * fields, in that order.
 */
package com.telnetro.bruynzeelkeukens.mykitchenspace.measure.manual;

import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;
import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker;
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository;

/**
 * A {@link dagger.MembersInjector} which can inject members into
 * instances of {@link MeasureManualActivity}.
 */
public final class MeasureManualActivityMembersInjector
		implements dagger.MembersInjector<MeasureManualActivity> {

	private final javax.inject.Provider<PreferenceStore>
			preferencesProvider;

	private final javax.inject.Provider<DossierRepository> dossierManagerProvider;

	private final javax.inject.Provider<AnalyticsTracker> analyticsManagerProvider;

	public MeasureManualActivityMembersInjector(
			final javax.inject.Provider<PreferenceStore>
					preferencesProvider,
			final javax.inject.Provider<DossierRepository> dossierManagerProvider,
			final javax.inject.Provider<AnalyticsTracker> analyticsManagerProvider) {
		// The asserts run only when JVM assertions are enabled; without them a null provider is
		// stored and throws NullPointerException on its first get() inside injectMembers.
		assert preferencesProvider != null;
		this.preferencesProvider = preferencesProvider;
		assert dossierManagerProvider != null;
		this.dossierManagerProvider = dossierManagerProvider;
		assert analyticsManagerProvider != null;
		this.analyticsManagerProvider = analyticsManagerProvider;
	}

	public static dagger.MembersInjector<MeasureManualActivity> create(
			final javax.inject.Provider<PreferenceStore> preferencesProvider
			, final javax.inject.Provider<DossierRepository> dossierManagerProvider,
			final javax.inject.Provider<AnalyticsTracker> analyticsManagerProvider) {
		return new MeasureManualActivityMembersInjector(preferencesProvider, dossierManagerProvider, analyticsManagerProvider);
	}

	@Override
	public void injectMembers(final MeasureManualActivity instance) {
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
    	// Fields are filled one after another, so if a provider throws, the fields after it keep
    	// whatever value they held before.
    	instance.preferences = preferencesProvider.get();
    	instance.dossierManager = dossierManagerProvider.get();
		instance.analyticsManager = analyticsManagerProvider.get();
	}
}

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
			repositoryProvider;

	private final javax.inject.Provider<DossierRepository> toolsProvider;

	private final javax.inject.Provider<AnalyticsTracker> preferencesProvider;

	public MeasureManualActivityMembersInjector(
			final javax.inject.Provider<PreferenceStore>
					repositoryProvider,
			final javax.inject.Provider<DossierRepository> toolsProvider,
			final javax.inject.Provider<AnalyticsTracker> preferencesProvider) {
		// These checks run only with assertions enabled. Otherwise a null provider is kept and
		// fails inside injectMembers.
		assert repositoryProvider != null;
		this.repositoryProvider = repositoryProvider;
		assert toolsProvider != null;
		this.toolsProvider = toolsProvider;
		assert preferencesProvider != null;
		this.preferencesProvider = preferencesProvider;
	}

	public static dagger.MembersInjector<MeasureManualActivity> create(
			final javax.inject.Provider<PreferenceStore> repositoryProvider
			, final javax.inject.Provider<DossierRepository> toolsProvider,
			final javax.inject.Provider<AnalyticsTracker> preferencesProvider) {
		return new MeasureManualActivityMembersInjector(repositoryProvider, toolsProvider, preferencesProvider);
	}

	@Override
	public void injectMembers(final MeasureManualActivity instance) {
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
    	// Each provider is matched by type: PreferenceStore goes to preferences, DossierRepository
    	// to dossierManager, and AnalyticsTracker to analyticsManager. If one get() throws, the
    	// fields after it stay unassigned.
    	instance.preferences = repositoryProvider.get();
    	instance.dossierManager = toolsProvider.get();
		instance.analyticsManager = preferencesProvider.get();
	}
}

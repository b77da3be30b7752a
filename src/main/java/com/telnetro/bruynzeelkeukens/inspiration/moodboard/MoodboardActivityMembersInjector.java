package com.telnetro.bruynzeelkeukens.inspiration.moodboard;

import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker;
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository;

/**
 * A {@link dagger.MembersInjector} which can inject members into
 * instances of {@link MoodboardActivity}.
 */
public final class MoodboardActivityMembersInjector
		implements dagger.MembersInjector<MoodboardActivity> {

	private final javax.inject.Provider<DossierRepository> toolsProvider;

	private final javax.inject.Provider<AnalyticsTracker> preferencesProvider;

	public MoodboardActivityMembersInjector(
			final javax.inject.Provider<DossierRepository> toolsProvider,
			final javax.inject.Provider<AnalyticsTracker> preferencesProvider) {
		// Active only under -ea. Without it, a null provider is stored and fails on the first
		// injectMembers call.
		assert toolsProvider != null;
		this.toolsProvider = toolsProvider;
		assert preferencesProvider != null;
		this.preferencesProvider = preferencesProvider;
	}

	public static dagger.MembersInjector<MoodboardActivity> create(
			final javax.inject.Provider<DossierRepository> toolsProvider,
			final javax.inject.Provider<AnalyticsTracker> preferencesProvider) {
		return new MoodboardActivityMembersInjector(toolsProvider, preferencesProvider);
	}

	@Override
	public void injectMembers(final MoodboardActivity instance) {
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// Providers are matched by type, so toolsProvider feeds dossierManager and
		// preferencesProvider feeds analyticsManager. Fields are set in this order and stop at the
		// first get() that throws.
		instance.dossierManager = toolsProvider.get();
		instance.analyticsManager = preferencesProvider.get();
	}
}

package com.telnetro.bruynzeelkeukens.inspiration;

import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker;
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository;

/**
 * A {@link dagger.MembersInjector} which can inject members into
 * instances of {@link InspirationFragment}.
 */
public final class InspirationMembersInjector
		implements dagger.MembersInjector<InspirationFragment> {

	private final javax.inject.Provider<DossierRepository> toolsProvider;

	private final javax.inject.Provider<AnalyticsTracker> preferencesProvider;

	public InspirationMembersInjector(
			final javax.inject.Provider<DossierRepository> toolsProvider,
			final javax.inject.Provider<AnalyticsTracker> preferencesProvider) {
		// Checked only when assertions are enabled. Otherwise a null provider surfaces as a
		// NullPointerException inside injectMembers.
		assert toolsProvider != null;
		this.toolsProvider = toolsProvider;
		assert preferencesProvider != null;
		this.preferencesProvider = preferencesProvider;
	}

	public static dagger.MembersInjector<InspirationFragment> create(
			final javax.inject.Provider<DossierRepository> toolsProvider,
			final javax.inject.Provider<AnalyticsTracker> preferencesProvider) {
		return new InspirationMembersInjector(toolsProvider, preferencesProvider);
	}

	@Override
	public void injectMembers(final InspirationFragment instance) {
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// toolsProvider feeds dossierManager and preferencesProvider feeds analyticsManager, so
		// keep them paired by type. If the first get() throws, analyticsManager stays unset.
		instance.dossierManager = toolsProvider.get();
		instance.analyticsManager = preferencesProvider.get();
	}
}

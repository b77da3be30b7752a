/*
 * Dagger members injector for ScreenshotActivity. It holds a PreferenceStore provider and a
 * DossierRepository provider. Each injectMembers call fetches one value from each and assigns them
 * to the activity's preferences and dossierManager fields; a null activity is rejected before
 * either provider is used.
 */
package com.telnetro.bruynzeelkeukens.mykitchenspace.measure.manual;

import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository;

/**
 * A {@link dagger.MembersInjector} which can inject members into
 * instances of {@link ScreenshotActivity}.
 */
public final class ScreenshotActivityMembersInjector
		implements dagger.MembersInjector<ScreenshotActivity> {

	private final javax.inject.Provider<PreferenceStore>
			preferencesProvider;

	private final javax.inject.Provider<DossierRepository> dossierManagerProvider;

	public ScreenshotActivityMembersInjector(
			final javax.inject.Provider<PreferenceStore>
					preferencesProvider,
			final javax.inject.Provider<DossierRepository> dossierManagerProvider) {
		// These asserts check only when JVM assertions are enabled; otherwise a null provider is
		// kept and fails with NullPointerException at the first injectMembers call.
		assert preferencesProvider != null;
		this.preferencesProvider = preferencesProvider;
		assert dossierManagerProvider != null;
		this.dossierManagerProvider = dossierManagerProvider;
	}

	public static dagger.MembersInjector<ScreenshotActivity> create(
			final javax.inject.Provider<PreferenceStore> preferencesProvider
			, final javax.inject.Provider<DossierRepository> dossierManagerProvider) {
		return new ScreenshotActivityMembersInjector(preferencesProvider, dossierManagerProvider);
	}

	@Override
	public void injectMembers(final ScreenshotActivity instance) {
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
    	// If the first get() throws, dossierManager is never set.
    	instance.preferences = preferencesProvider.get();
    	instance.dossierManager = dossierManagerProvider.get();
	}
}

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
			repositoryProvider;

	private final javax.inject.Provider<DossierRepository> toolsProvider;

	public ScreenshotActivityMembersInjector(
			final javax.inject.Provider<PreferenceStore>
					repositoryProvider,
			final javax.inject.Provider<DossierRepository> toolsProvider) {
		// Skipped unless assertions are enabled. A null provider then fails only at the first
		// injectMembers call.
		assert repositoryProvider != null;
		this.repositoryProvider = repositoryProvider;
		assert toolsProvider != null;
		this.toolsProvider = toolsProvider;
	}

	public static dagger.MembersInjector<ScreenshotActivity> create(
			final javax.inject.Provider<PreferenceStore> repositoryProvider
			, final javax.inject.Provider<DossierRepository> toolsProvider) {
		return new ScreenshotActivityMembersInjector(repositoryProvider, toolsProvider);
	}

	@Override
	public void injectMembers(final ScreenshotActivity instance) {
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
    	// repositoryProvider supplies preferences and toolsProvider supplies dossierManager,
    	// matched by type. If the first get() throws, dossierManager is never set.
    	instance.preferences = repositoryProvider.get();
    	instance.dossierManager = toolsProvider.get();
	}
}

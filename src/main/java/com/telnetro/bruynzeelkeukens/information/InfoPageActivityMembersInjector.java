/*
 * Dagger members injector for InfoPageActivity: each injectMembers call fetches an ApiService from
 * the held provider and stores it in the activity's apiClient field.
 */
package com.telnetro.bruynzeelkeukens.information;

import com.telnetro.bruynzeelkeukens.data.ApiService;

/**
 * A {@link dagger.MembersInjector} which can inject members into
 * instances of {@link InfoPageActivity}.
 */
public final class InfoPageActivityMembersInjector
		implements dagger.MembersInjector<InfoPageActivity> {

	private final javax.inject.Provider<ApiService> dataProvider;

	public InfoPageActivityMembersInjector(
			final javax.inject.Provider<ApiService> dataProvider) {
		// This assert runs only when JVM assertions are enabled; otherwise a null provider is kept
		// and fails with NullPointerException at the first injectMembers call.
		assert dataProvider != null;
		this.dataProvider = dataProvider;
	}

	public static dagger.MembersInjector<InfoPageActivity> create(
			final javax.inject.Provider<ApiService> dataProvider) {
		return new InfoPageActivityMembersInjector(dataProvider);
	}

	@Override
	public void injectMembers(final InfoPageActivity  instance) {
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		instance.apiClient = dataProvider.get();
	}
}

package com.telnetro.bruynzeelkeukens.appointment;

import dagger.MembersInjector;

/**
 * Fills MoreInfoFragment's preferences and storeManager fields. get() is called on each injection,
 * so instance sharing is up to the providers.
 */
public final class AppointmentFragmentMembersInjector implements MembersInjector<MoreInfoFragment> {
    private final javax.inject.Provider<com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore> repositoryProvider;
    private final javax.inject.Provider<com.telnetro.bruynzeelkeukens.dossier.StoreService> sessionProvider;

    public AppointmentFragmentMembersInjector(javax.inject.Provider<com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore> repositoryProvider, javax.inject.Provider<com.telnetro.bruynzeelkeukens.dossier.StoreService> sessionProvider) {
        // Asserts run only when assertions are enabled. Otherwise a null provider fails later, in
        // injectMembers.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    public static MembersInjector<MoreInfoFragment> create(javax.inject.Provider<com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore> repositoryProvider, javax.inject.Provider<com.telnetro.bruynzeelkeukens.dossier.StoreService> sessionProvider) {
        return new AppointmentFragmentMembersInjector(repositoryProvider, sessionProvider);
    }

    @Override
    public void injectMembers(MoreInfoFragment instance) {
        // A null target is rejected before either provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.preferences = this.repositoryProvider.get();
        instance.storeManager = this.sessionProvider.get();
    }
}

/*
 * Fills the preferences and storeManager fields of a MoreInfoFragment from a preference store
 * provider and a store service provider. DaggerAppComponent builds one instance through create and
 * reuses it for every fragment it injects. Each injectMembers call asks both providers again, so
 * any sharing of objects comes from the providers themselves.
 */
package com.telnetro.bruynzeelkeukens.appointment;

import dagger.MembersInjector;

public final class AppointmentFragmentMembersInjector implements MembersInjector<MoreInfoFragment> {
    private final javax.inject.Provider<com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore> preferencesProvider;
    private final javax.inject.Provider<com.telnetro.bruynzeelkeukens.dossier.StoreService> storeManagerProvider;

    public AppointmentFragmentMembersInjector(javax.inject.Provider<com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore> preferencesProvider, javax.inject.Provider<com.telnetro.bruynzeelkeukens.dossier.StoreService> storeManagerProvider) {
        // The asserts take effect only with assertions enabled; without them a null provider is
        // kept and fails at the first injectMembers.
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert storeManagerProvider != null;
        this.storeManagerProvider = storeManagerProvider;
    }

    public static MembersInjector<MoreInfoFragment> create(javax.inject.Provider<com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore> preferencesProvider, javax.inject.Provider<com.telnetro.bruynzeelkeukens.dossier.StoreService> storeManagerProvider) {
        return new AppointmentFragmentMembersInjector(preferencesProvider, storeManagerProvider);
    }

    @Override
    public void injectMembers(MoreInfoFragment instance) {
        // A null fragment is rejected before either provider is asked, so nothing is created for
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.preferences = this.preferencesProvider.get();
        instance.storeManager = this.storeManagerProvider.get();
    }
}

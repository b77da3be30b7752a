package com.telnetro.bruynzeelkeukens.appointment;

import dagger.MembersInjector;

/**
 * Fills AppointmentActivity's two fields. get() is called on each injection, so whether instances
 * are shared is up to the providers.
 */
public final class AppointmentActivityMembersInjector implements MembersInjector<AppointmentActivity> {
    private final javax.inject.Provider<com.telnetro.bruynzeelkeukens.dossier.StoreService> presenterProvider;
    private final javax.inject.Provider<com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker> navigatorProvider;

    public AppointmentActivityMembersInjector(javax.inject.Provider<com.telnetro.bruynzeelkeukens.dossier.StoreService> presenterProvider, javax.inject.Provider<com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker> navigatorProvider) {
        // Asserts run only when assertions are enabled. Otherwise a null provider surfaces later,
        // in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<AppointmentActivity> create(javax.inject.Provider<com.telnetro.bruynzeelkeukens.dossier.StoreService> presenterProvider, javax.inject.Provider<com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker> navigatorProvider) {
        return new AppointmentActivityMembersInjector(presenterProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(AppointmentActivity instance) {
        // A null target is rejected before either provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.storeManager = this.presenterProvider.get();
        instance.analyticsManager = this.navigatorProvider.get();
    }
}

/*
 * Fills the storeManager and analyticsManager fields of an AppointmentActivity from two providers
 * that are stored when the injector is built. DaggerAppComponent makes one injector through create
 * and calls injectMembers each time it is asked to inject an activity. Each call asks both
 * providers again, so whether two activities share a service depends on how those providers were
 * wrapped.
 */
package com.telnetro.bruynzeelkeukens.appointment;

import dagger.MembersInjector;

public final class AppointmentActivityMembersInjector implements MembersInjector<AppointmentActivity> {
    private final javax.inject.Provider<com.telnetro.bruynzeelkeukens.dossier.StoreService> storeManagerProvider;
    private final javax.inject.Provider<com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker> analyticsManagerProvider;

    public AppointmentActivityMembersInjector(javax.inject.Provider<com.telnetro.bruynzeelkeukens.dossier.StoreService> storeManagerProvider, javax.inject.Provider<com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker> analyticsManagerProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later, at the first injectMembers call.
        assert storeManagerProvider != null;
        this.storeManagerProvider = storeManagerProvider;
        assert analyticsManagerProvider != null;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static MembersInjector<AppointmentActivity> create(javax.inject.Provider<com.telnetro.bruynzeelkeukens.dossier.StoreService> storeManagerProvider, javax.inject.Provider<com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker> analyticsManagerProvider) {
        return new AppointmentActivityMembersInjector(storeManagerProvider, analyticsManagerProvider);
    }

    @Override
    public void injectMembers(AppointmentActivity instance) {
        // A null activity is rejected before either provider is asked, so no service is created
        // for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.storeManager = this.storeManagerProvider.get();
        instance.analyticsManager = this.analyticsManagerProvider.get();
    }
}

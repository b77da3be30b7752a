/*
 * Sets up process-wide services when the app starts: translations, crash reporting, dependency
 * injection, the local Realm database and the AppConfig hook. The Dagger component is built
 * lazily. The first call to getAppComponent creates it, and onCreate makes that call through
 * initDependencies; later calls reuse the same component.
 */
package com.telnetro.bruynzeelkeukens;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;

import co.lokalise.android.sdk.LokaliseSDK;

import com.telnetro.bruynzeelkeukens.component.AppComponent;
import com.telnetro.bruynzeelkeukens.component.DaggerAppComponent;
import com.telnetro.bruynzeelkeukens.di.ApiClientModule;
import com.telnetro.bruynzeelkeukens.di.ApplicationContextProvider;
import com.telnetro.bruynzeelkeukens.di.NetworkModule;
import com.telnetro.bruynzeelkeukens.di.ServiceModule;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

public final class BRKApplication extends Application {

    /**
     * Lazy holder for the application component; it is built on first access.
     */
    private final Lazy appComponentLazy;

    private final void initLokalise() {
        LokaliseSDK.init("YOUR_LOKALISE_SDK_TOKEN", "YOUR_LOKALISE_PROJECT_ID",this);
        // Fetches translations once the SDK has been initialised with this context.
        LokaliseSDK.updateTranslations();
    }

    private final void initRealm() {

        Realm.init(this);
        // If the stored schema no longer matches, Realm deletes the database file instead of
        // migrating, so local data is lost on such an update.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build());
    }

    private final void initCrashReporting() {

        CrashlyticsCore core = new CrashlyticsCore.Builder()
                .disabled(false)
                .build();
        Fabric.with(this, new Crashlytics.Builder().core(core)
                .build(), new Crashlytics());
    }

    private final void initDependencies() {

        getAppComponent().inject(this);
    }

    private final void initLeakCanary() {

        AppConfig.INSTANCE.initialize(this);
    }

    /**
     * @return The instance of the application's component, created at first usage
     */
    public final AppComponent getAppComponent() {
        return (AppComponent) appComponentLazy.getValue();
    }



    public BRKApplication() {
        super();
        // Kotlin's lazy with no mode given is synchronized, so concurrent first calls still build
        // only one component.
        this.appComponentLazy = LazyKt.lazy(() -> {
            return this.buildAppComponent();
        });
    }

    private final AppComponent buildAppComponent() {

        return DaggerAppComponent.builder().setApplicationContextProvider(new ApplicationContextProvider(this))
                .setServiceModule(new ServiceModule())
                .setNetworkModule(new NetworkModule())
                .setApiClientModule(new ApiClientModule())
                .build();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initLokalise();

        initCrashReporting();

        // Crash reporting is set up before injection, and Realm.init runs only after it, so
        // injected objects must not open Realm while being constructed.
        initDependencies();

        initRealm();

        initLeakCanary();
    }
}

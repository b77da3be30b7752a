package com.telnetro.bruynzeelkeukens;

import android.app.Application;
import android.content.Context;

import b.c.b.m;

import co.lokalise.android.sdk.LokaliseSDK;

import com.telnetro.bruynzeelkeukens.component.AppComponent;
import com.telnetro.bruynzeelkeukens.component.DaggerAppComponent;
import com.telnetro.bruynzeelkeukens.di.ApiClientModule;
import com.telnetro.bruynzeelkeukens.di.ApplicationContextProvider;
import com.telnetro.bruynzeelkeukens.di.NetworkModule;
import com.telnetro.bruynzeelkeukens.di.ServiceModule;

import io.realm.s;
import io.realm.v;

/**
 * Application entry point; onCreate sets up translations, crash reporting, dependency injection,
 * storage and leak detection in that order.
 */
public final class BRKApplication extends Application {

    /**
     * Lazy holder for the application component; it is built on first access.
     */
    private final b.b_2 appComponentLazy;

    private final void initLokalise() {
        LokaliseSDK.init("YOUR_LOKALISE_SDK_TOKEN", "YOUR_LOKALISE_PROJECT_ID",(Context) this);
        LokaliseSDK.updateTranslations();
    }

    private final void initRealm() {

        s.a((Context) this);
        s.b(new v.a_2().a().b());
    }

    private final void initCrashReporting() {

        com.c.a.c.i core = new com.c.a.c.i.a_2()
                .a(false)
                .a();
        io.a.a.a.c_2.a((Context) this, new com.c.a.a_2.a_3().a(core)
                .a(), new com.c.a.a_2());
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
        b.b_2 lazy = this.appComponentLazy;
        b.e.e_2 delegate = delegates[0];

        return (AppComponent) lazy.a();
    }



    public BRKApplication() {
        super();
        // The component is built on the first getAppComponent call, not in the constructor.
        this.appComponentLazy = b.c_2.a((b.c.a.a_2) () -> {
            return this.buildAppComponent();
        });
    }

    private final AppComponent buildAppComponent() {

        return DaggerAppComponent.builder().applicationContextProvider(new ApplicationContextProvider(this))
                .serviceModule(new ServiceModule())
                .networkModule(new NetworkModule())
                .apiClientModule(new ApiClientModule())
                .build();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initLokalise();

        initCrashReporting();

        // This is the first getAppComponent call, so the component is built here and then injects
        // this application.
        initDependencies();

        initRealm();

        initLeakCanary();
    }

    /**
     * Names the lazily delegated appComponent property by name and getter signature.
     */
    static final b.e.e_2[] delegates = new b.e.e_2[]{(b.e.e_2) m.a(new b.c.b.k(m.a(BRKApplication.class), "appComponent", "getAppComponent()Lcom/telnetro/bruynzeelkeukens/di/component/AppComponent;"))};
}

package com.telnetro.bruynzeelkeukens.component;

import android.content.Context;

import okhttp3.OkHttpClient;

import com.telnetro.bruynzeelkeukens.BRKApplication;
import com.telnetro.bruynzeelkeukens.MainActivity;
import com.telnetro.bruynzeelkeukens.MainActivity_MembersInjector;
import com.telnetro.bruynzeelkeukens.appointment.AppointmentActivity;
import com.telnetro.bruynzeelkeukens.appointment.AppointmentActivityMembersInjector;
import com.telnetro.bruynzeelkeukens.appointment.AppointmentFragmentMembersInjector;
import com.telnetro.bruynzeelkeukens.appointment.MoreInfoFragment;
import com.telnetro.bruynzeelkeukens.checklist.ChecklistActivity;
import com.telnetro.bruynzeelkeukens.checklist.ChecklistActivity_MembersInjector;
import com.telnetro.bruynzeelkeukens.checklist.ChecklistFragment_MembersInjector;
import com.telnetro.bruynzeelkeukens.checklist.ChecklistIntroFragment;
import com.telnetro.bruynzeelkeukens.dashboard.DashboardActivity_MembersInjector;
import com.telnetro.bruynzeelkeukens.dashboard.DashboardFragment;
import com.telnetro.bruynzeelkeukens.data.ApiService;
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;
import com.telnetro.bruynzeelkeukens.di.ApiClientModule;
import com.telnetro.bruynzeelkeukens.di.ApiClientModule_ProvideApiClientFactory;
import com.telnetro.bruynzeelkeukens.di.ApplicationContextProvider;
import com.telnetro.bruynzeelkeukens.di.ApplicationContextProvider_Factory;
import com.telnetro.bruynzeelkeukens.di.NetworkModule;
import com.telnetro.bruynzeelkeukens.di.NetworkModule_ProvideGsonFactory;
import com.telnetro.bruynzeelkeukens.di.NetworkModule_ProvideOkHttpClientFactory;
import com.telnetro.bruynzeelkeukens.di.NetworkModule_ProvideRetrofitFactory;
import com.telnetro.bruynzeelkeukens.di.ServiceModule;
import com.telnetro.bruynzeelkeukens.di.ServiceModule_ProvideContentRepositoryFactory;
import com.telnetro.bruynzeelkeukens.di.ServiceModule_ProvideLocalStorageFactory;
import com.telnetro.bruynzeelkeukens.di.ServiceModule_ProvideOrderRepositoryFactory;
import com.telnetro.bruynzeelkeukens.di.ServiceModule_ProvidePreferenceServiceFactory;
import com.telnetro.bruynzeelkeukens.dossier.AnalyticsTracker;
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository;
import com.telnetro.bruynzeelkeukens.dossier.StoreService;
import com.telnetro.bruynzeelkeukens.information.InfoPageActivity;
import com.telnetro.bruynzeelkeukens.information.InfoPageActivityMembersInjector;
import com.telnetro.bruynzeelkeukens.inspiration.InspirationFragment;
import com.telnetro.bruynzeelkeukens.inspiration.InspirationMembersInjector;
import com.telnetro.bruynzeelkeukens.inspiration.InspirationSyncActivity;
import com.telnetro.bruynzeelkeukens.inspiration.InspirationSyncActivityMembersInjector;
import com.telnetro.bruynzeelkeukens.inspiration.moodboard.MoodboardActivity;
import com.telnetro.bruynzeelkeukens.inspiration.moodboard.MoodboardActivityMembersInjector;
import com.telnetro.bruynzeelkeukens.mykitchenspace.MyKitchenSpaceFragment;
import com.telnetro.bruynzeelkeukens.mykitchenspace.measure.manual.MeasureManualActivity;
import com.telnetro.bruynzeelkeukens.mykitchenspace.measure.manual.MeasureManualActivityMembersInjector;
import com.telnetro.bruynzeelkeukens.mykitchenspace.measure.manual.ScreenshotActivity;
import com.telnetro.bruynzeelkeukens.mykitchenspace.measure.manual.ScreenshotActivityMembersInjector;
import com.telnetro.bruynzeelkeukens.mykitchenspace.photos.MyKitchenPhotoOverviewActivity;
import com.telnetro.bruynzeelkeukens.mykitchenspace.photos.MyKitchenPhotoOverviewActivityMembersInjector;
import com.telnetro.bruynzeelkeukens.onboarding.OnboardingActivity;
import com.telnetro.bruynzeelkeukens.onboarding.OnboardingActivityMembersInjector;
import com.telnetro.bruynzeelkeukens.photos.PhotoDetailActivity;
import com.telnetro.bruynzeelkeukens.photos.PhotoDetailActivityMembersInjector;
import com.telnetro.bruynzeelkeukens.photos.PhotoPickerActivity;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Built only through Builder. initialize wires every provider and injector once, and each inject
 * method then just delegates to its prebuilt injector.
 */
public final class DaggerAppComponent implements AppComponent {
    private MembersInjector<MainActivity> mainActivityInjector;
    private MembersInjector<DashboardFragment> dashboardFragmentInjector;
    private MembersInjector<ChecklistIntroFragment> checklistFragmentInjector;
    private MembersInjector<InspirationFragment> inspirationFragmentInjector;
    private MembersInjector<MoreInfoFragment> appointmentFragmentInjector;
    private MembersInjector<MeasureManualActivity> measureManualActivityInjector;
    private MembersInjector<ScreenshotActivity> screenshotActivityInjector;
    private MembersInjector<MyKitchenPhotoOverviewActivity> photoOverviewInjector;
    private MembersInjector<MoodboardActivity> moodboardActivityInjector;
    private MembersInjector<PhotoDetailActivity> photoDetailActivityInjector;
    private MembersInjector<ChecklistActivity> checklistActivityInjector;
    private MembersInjector<AppointmentActivity> appointmentActivityInjector;
    private MembersInjector<InfoPageActivity> infoPageActivityInjector;
    private MembersInjector<OnboardingActivity> onboardingActivityInjector;
    private MembersInjector<InspirationSyncActivity> inspirationSyncActivityInjector;
    private javax.inject.Provider<Context> contextProvider;
    private javax.inject.Provider<PreferenceStore> dataRepositoryProvider;
    private javax.inject.Provider<Gson> gsonProvider;
    private javax.inject.Provider<OkHttpClient> okHttpClientProvider;
    private javax.inject.Provider<Retrofit> retrofitProvider;
    private javax.inject.Provider<ApiService> apiServiceProvider;
    private javax.inject.Provider<DossierRepository> sessionProvider;
    private javax.inject.Provider<AnalyticsTracker> preferencesProvider;
    private javax.inject.Provider<StoreService> presenterProvider;
    /**
     * Private: only Builder.build calls this, after every module field has been filled.
     */
    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. Each provider must exist before it is passed to a factory.
     * okHttpClientProvider needs dataRepositoryProvider and gsonProvider, retrofitProvider needs
     * okHttpClientProvider and gsonProvider, and apiServiceProvider needs retrofitProvider. Moving
     * a line above its inputs passes null into that factory.
     */
    private void initialize(final Builder builder) {
        // Used as built, without the DoubleCheck.provider wrapping applied to the providers below.
        this.contextProvider = ApplicationContextProvider_Factory.create(builder.appModule);
        this.dataRepositoryProvider = DoubleCheck.provider(ServiceModule_ProvidePreferenceServiceFactory.create(builder.dataModule, this.contextProvider));
        this.gsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
        this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule, this.dataRepositoryProvider, this.gsonProvider));
        this.retrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, this.okHttpClientProvider, this.gsonProvider));
        // The ApiService provider is taken from analyticsModule, an ApiClientModule.
        this.apiServiceProvider = DoubleCheck.provider(ApiClientModule_ProvideApiClientFactory.create(builder.analyticsModule, this.retrofitProvider));
        // sessionProvider supplies the DossierRepository and is built from apiServiceProvider and
        // dataRepositoryProvider, so it must follow both.
        this.sessionProvider = DoubleCheck.provider(ServiceModule_ProvideContentRepositoryFactory.create(builder.dataModule, this.apiServiceProvider, this.dataRepositoryProvider));
        // preferencesProvider supplies the AnalyticsTracker and depends only on contextProvider.
        this.preferencesProvider = DoubleCheck.provider(ServiceModule_ProvideLocalStorageFactory.create(builder.dataModule, this.contextProvider));
        this.mainActivityInjector = MainActivity_MembersInjector.create(this.dataRepositoryProvider, this.sessionProvider, this.preferencesProvider);
        this.dashboardFragmentInjector = DashboardActivity_MembersInjector.create(this.dataRepositoryProvider);
        this.checklistFragmentInjector = ChecklistFragment_MembersInjector.create(this.dataRepositoryProvider, this.preferencesProvider);
        this.inspirationFragmentInjector = InspirationMembersInjector.create(this.sessionProvider, this.preferencesProvider);
        // presenterProvider supplies the StoreService. It must stay above
        // appointmentFragmentInjector and appointmentActivityInjector, which both take it.
        this.presenterProvider = DoubleCheck.provider(ServiceModule_ProvideOrderRepositoryFactory.create(builder.dataModule, this.apiServiceProvider, this.dataRepositoryProvider));
        this.appointmentFragmentInjector = AppointmentFragmentMembersInjector.create(this.dataRepositoryProvider, this.presenterProvider);
        this.measureManualActivityInjector = MeasureManualActivityMembersInjector.create(this.dataRepositoryProvider, this.sessionProvider, this.preferencesProvider);
        this.screenshotActivityInjector = ScreenshotActivityMembersInjector.create(this.dataRepositoryProvider, this.sessionProvider);
        this.photoOverviewInjector = MyKitchenPhotoOverviewActivityMembersInjector.create(this.sessionProvider);
        this.moodboardActivityInjector = MoodboardActivityMembersInjector.create(this.sessionProvider, this.preferencesProvider);
        this.photoDetailActivityInjector = PhotoDetailActivityMembersInjector.create(this.sessionProvider);
        this.checklistActivityInjector = ChecklistActivity_MembersInjector.create(this.apiServiceProvider, this.dataRepositoryProvider, this.preferencesProvider);
        // AppointmentActivity gets the StoreService from presenterProvider and the
        // AnalyticsTracker from preferencesProvider.
        this.appointmentActivityInjector = AppointmentActivityMembersInjector.create(this.presenterProvider, this.preferencesProvider);
        this.infoPageActivityInjector = InfoPageActivityMembersInjector.create(this.apiServiceProvider);
        this.onboardingActivityInjector = OnboardingActivityMembersInjector.create(this.dataRepositoryProvider);
        this.inspirationSyncActivityInjector = InspirationSyncActivityMembersInjector.create(this.sessionProvider, this.preferencesProvider);
    }

    @Override
    public void inject(BRKApplication brkApplication) {
        // BRKApplication, MyKitchenSpaceFragment and PhotoPickerActivity receive nothing from this
        // component. The no-op injector leaves them unchanged.
        MembersInjectors.noOp().injectMembers(brkApplication);
    }

    @Override
    public void inject(MainActivity mainActivity) {
        this.mainActivityInjector.injectMembers(mainActivity);
    }

    @Override
    public void inject(AppointmentActivity activity) {
        this.appointmentActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(MoreInfoFragment moreInfoFragment) {
        this.appointmentFragmentInjector.injectMembers(moreInfoFragment);
    }

    @Override
    public void inject(ChecklistActivity checklistActivity) {
        this.checklistActivityInjector.injectMembers(checklistActivity);
    }

    @Override
    public void inject(ChecklistIntroFragment fragment) {
        this.checklistFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(DashboardFragment dashboardFragment) {
        this.dashboardFragmentInjector.injectMembers(dashboardFragment);
    }

    @Override
    public void inject(InfoPageActivity infoPageActivity) {
        this.infoPageActivityInjector.injectMembers(infoPageActivity);
    }

    @Override
    public void inject(InspirationSyncActivity inspirationSyncActivity) {
        this.inspirationSyncActivityInjector.injectMembers(inspirationSyncActivity);
    }

    @Override
    public void inject(InspirationFragment inspirationFragment) {
        this.inspirationFragmentInjector.injectMembers(inspirationFragment);
    }

    @Override
    public void inject(MoodboardActivity moodboardActivity) {
        this.moodboardActivityInjector.injectMembers(moodboardActivity);
    }

    @Override
    public void inject(MyKitchenSpaceFragment fragment) {
        MembersInjectors.noOp().injectMembers(fragment);
    }

    @Override
    public void inject(MeasureManualActivity manualActivity) {
        this.measureManualActivityInjector.injectMembers(manualActivity);
    }

    @Override
    public void inject(ScreenshotActivity manualActivity) {
        this.screenshotActivityInjector.injectMembers(manualActivity);
    }

    @Override
    public void inject(MyKitchenPhotoOverviewActivity photoOverviewActivity) {
        this.photoOverviewInjector.injectMembers(photoOverviewActivity);
    }

    @Override
    public void inject(OnboardingActivity activey) {
        this.onboardingActivityInjector.injectMembers(activey);
    }

    @Override
    public void inject(PhotoDetailActivity photoDetailActivity) {
        this.photoDetailActivityInjector.injectMembers(photoDetailActivity);
    }

    @Override
    public void inject(PhotoPickerActivity photoPickerActivity) {
        MembersInjectors.noOp().injectMembers(photoPickerActivity);
    }

    /**
     * appModule must be set. The other three modules fall back to fresh default instances in
     * build.
     */
    public static final class Builder {
        private NetworkModule networkModule;
        private ServiceModule dataModule;
        private ApplicationContextProvider appModule;
        private ApiClientModule analyticsModule;

        private Builder() {
        }

        public AppComponent build() {
            // No default exists for appModule, so build fails with an IllegalStateException naming
            // the class.
            if (this.appModule == null) {
                throw new IllegalStateException(ApplicationContextProvider.class.getCanonicalName() + " must be set");
            }
            // Defaults fill only unset modules. Modules passed to the setters are kept.
            if (this.dataModule == null) {
                this.dataModule = new ServiceModule();
            }
            if (this.networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (this.analyticsModule == null) {
                this.analyticsModule = new ApiClientModule();
            }
            // Each build call makes a new component whose provider graph is separate, though it
            // shares the same module objects.
            return new DaggerAppComponent(this);
        }

        public Builder setAnalyticsModule(ApiClientModule analyticsModule) {
            // Setters reject null at once via checkNotNull. Calling a setter again replaces the
            // earlier module.
            this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
            return this;
        }

        public Builder setAppModule(ApplicationContextProvider appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder setNetworkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder setDataModule(ServiceModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }
    }
}

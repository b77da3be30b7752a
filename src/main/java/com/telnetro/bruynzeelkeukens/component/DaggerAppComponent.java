/*
 * Builds the app's object graph and fills the fields of screens when they ask for it. Builder
 * collects four modules and defaults three of them, then build hands itself to the constructor,
 * where initialize wires a chain of providers. Context feeds preferences and analytics, and
 * preferences plus Gson feed the HTTP client, which leads through Retrofit to the API service and
 * then to the two repositories. Each members injector is made once from these shared providers,
 * and every inject overload forwards to its injector or to a no-op. Every provider except the
 * context one is wrapped so that it makes its value once per component.
 */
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

public final class DaggerAppComponent implements AppComponent {
    /**
     * initialize assigns all fifteen injector fields, so none of them is null once the constructor
     * returns, and each one is reused for every inject call of its type.
     */
    private MembersInjector<MainActivity> mainActivityInjector;
    private MembersInjector<DashboardFragment> dashboardFragmentInjector;
    private MembersInjector<ChecklistIntroFragment> checklistIntroFragmentInjector;
    private MembersInjector<InspirationFragment> inspirationFragmentInjector;
    private MembersInjector<MoreInfoFragment> moreInfoFragmentInjector;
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
    /**
     * This one preference store instance reaches eight of the fifteen injectors, as well as the
     * HTTP client, the dossier repository and the store service.
     */
    private javax.inject.Provider<PreferenceStore> preferenceStoreProvider;
    private javax.inject.Provider<Gson> gsonProvider;
    private javax.inject.Provider<OkHttpClient> okHttpClientProvider;
    private javax.inject.Provider<Retrofit> retrofitProvider;
    private javax.inject.Provider<ApiService> apiServiceProvider;
    private javax.inject.Provider<DossierRepository> dossierRepositoryProvider;
    private javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
    private javax.inject.Provider<StoreService> storeServiceProvider;
    /**
     * The constructor is private, so a component is only made through builder().build(), which has
     * already filled in the module defaults.
     */
    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each component built this way holds its own wrapped providers, so every single instance is
     * shared within one component only, not across components.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. Each provider must exist before it is passed to a factory.
     * okHttpClientProvider needs preferenceStoreProvider and gsonProvider, retrofitProvider needs
     * okHttpClientProvider and gsonProvider, and apiServiceProvider needs retrofitProvider. Moving
     * a line above its inputs passes null into that factory.
     */
    private void initialize(final Builder builder) {
        // Used as built, without the DoubleCheck.provider wrapping applied to the providers below.
        this.contextProvider = ApplicationContextProvider_Factory.create(builder.applicationContextProvider);
        // DoubleCheck.provider calls the wrapped factory on the first get and returns that same
        // object on every later get, and it is safe to call from several threads.
        this.preferenceStoreProvider = DoubleCheck.provider(ServiceModule_ProvidePreferenceServiceFactory.create(builder.serviceModule, this.contextProvider));
        this.gsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
        // The client and Retrofit both read the one wrapped gsonProvider, so they share a single
        // Gson instance.
        this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule, this.preferenceStoreProvider, this.gsonProvider));
        this.retrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, this.okHttpClientProvider, this.gsonProvider));
        // Every user of the API goes through this single wrapped provider: the dossier repository,
        // the store service, the checklist injector and the info page injector.
        this.apiServiceProvider = DoubleCheck.provider(ApiClientModule_ProvideApiClientFactory.create(builder.apiClientModule, this.retrofitProvider));
        // dossierRepositoryProvider is built from apiServiceProvider and preferenceStoreProvider, so
        // it must follow both.
        this.dossierRepositoryProvider = DoubleCheck.provider(ServiceModule_ProvideContentRepositoryFactory.create(builder.serviceModule, this.apiServiceProvider, this.preferenceStoreProvider));
        // analyticsTrackerProvider depends only on contextProvider.
        this.analyticsTrackerProvider = DoubleCheck.provider(ServiceModule_ProvideLocalStorageFactory.create(builder.serviceModule, this.contextProvider));
        // Injectors come after the providers they take. Each one only receives provider references
        // here; what gets created, and when, depends on those providers.
        this.mainActivityInjector = MainActivity_MembersInjector.create(this.preferenceStoreProvider, this.dossierRepositoryProvider, this.analyticsTrackerProvider);
        // DashboardFragment receives only the preference store.
        this.dashboardFragmentInjector = DashboardActivity_MembersInjector.create(this.preferenceStoreProvider);
        // ChecklistIntroFragment receives the preference store and the analytics tracker.
        this.checklistIntroFragmentInjector = ChecklistFragment_MembersInjector.create(this.preferenceStoreProvider, this.analyticsTrackerProvider);
        this.inspirationFragmentInjector = InspirationMembersInjector.create(this.dossierRepositoryProvider, this.analyticsTrackerProvider);
        // storeServiceProvider must stay above moreInfoFragmentInjector and
        // appointmentActivityInjector, which both take it.
        this.storeServiceProvider = DoubleCheck.provider(ServiceModule_ProvideOrderRepositoryFactory.create(builder.serviceModule, this.apiServiceProvider, this.preferenceStoreProvider));
        // MoreInfoFragment receives preferences and the store service, through
        // AppointmentFragmentMembersInjector.
        this.moreInfoFragmentInjector = AppointmentFragmentMembersInjector.create(this.preferenceStoreProvider, this.storeServiceProvider);
        this.measureManualActivityInjector = MeasureManualActivityMembersInjector.create(this.preferenceStoreProvider, this.dossierRepositoryProvider, this.analyticsTrackerProvider);
        this.screenshotActivityInjector = ScreenshotActivityMembersInjector.create(this.preferenceStoreProvider, this.dossierRepositoryProvider);
        // The photo overview and photo detail injectors both take only the dossier repository.
        this.photoOverviewInjector = MyKitchenPhotoOverviewActivityMembersInjector.create(this.dossierRepositoryProvider);
        this.moodboardActivityInjector = MoodboardActivityMembersInjector.create(this.dossierRepositoryProvider, this.analyticsTrackerProvider);
        this.photoDetailActivityInjector = PhotoDetailActivityMembersInjector.create(this.dossierRepositoryProvider);
        // ChecklistActivity's injector is the only one here that takes the API service together
        // with preferences and analytics.
        this.checklistActivityInjector = ChecklistActivity_MembersInjector.create(this.apiServiceProvider, this.preferenceStoreProvider, this.analyticsTrackerProvider);
        this.appointmentActivityInjector = AppointmentActivityMembersInjector.create(this.storeServiceProvider, this.analyticsTrackerProvider);
        // InfoPageActivity takes only the API service, so injecting it can start the chain down
        // through Retrofit and the HTTP client.
        this.infoPageActivityInjector = InfoPageActivityMembersInjector.create(this.apiServiceProvider);
        this.onboardingActivityInjector = OnboardingActivityMembersInjector.create(this.preferenceStoreProvider);
        this.inspirationSyncActivityInjector = InspirationSyncActivityMembersInjector.create(this.dossierRepositoryProvider, this.analyticsTrackerProvider);
    }

    @Override
    public void inject(BRKApplication brkApplication) {
        // MembersInjectors.noOp accepts the instance and sets nothing, since the application class
        // has no fields listed for injection here.
        MembersInjectors.noOp().injectMembers(brkApplication);
    }

    @Override
    public void inject(MainActivity mainActivity) {
        // Forwards to the injector made in initialize. That field is never reassigned, so every
        // MainActivity is filled from the same providers.
        this.mainActivityInjector.injectMembers(mainActivity);
    }

    @Override
    public void inject(AppointmentActivity activity) {
        // The activity receives the same wrapped store service instance that MoreInfoFragment
        // gets.
        this.appointmentActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(MoreInfoFragment moreInfoFragment) {
        this.moreInfoFragmentInjector.injectMembers(moreInfoFragment);
    }

    @Override
    public void inject(ChecklistActivity checklistActivity) {
        this.checklistActivityInjector.injectMembers(checklistActivity);
    }

    @Override
    public void inject(ChecklistIntroFragment fragment) {
        this.checklistIntroFragmentInjector.injectMembers(fragment);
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
        // MyKitchenSpaceFragment has no injector field, so this call sets nothing.
        MembersInjectors.noOp().injectMembers(fragment);
    }

    @Override
    public void inject(MeasureManualActivity manualActivity) {
        this.measureManualActivityInjector.injectMembers(manualActivity);
    }

    @Override
    public void inject(ScreenshotActivity screenshotActivity) {
        this.screenshotActivityInjector.injectMembers(screenshotActivity);
    }

    @Override
    public void inject(MyKitchenPhotoOverviewActivity photoOverviewActivity) {
        this.photoOverviewInjector.injectMembers(photoOverviewActivity);
    }

    @Override
    public void inject(OnboardingActivity onboardingActivity) {
        this.onboardingActivityInjector.injectMembers(onboardingActivity);
    }

    @Override
    public void inject(PhotoDetailActivity photoDetailActivity) {
        this.photoDetailActivityInjector.injectMembers(photoDetailActivity);
    }

    @Override
    public void inject(PhotoPickerActivity photoPickerActivity) {
        // PhotoPickerActivity is likewise handed to the no-op injector and left unchanged.
        MembersInjectors.noOp().injectMembers(photoPickerActivity);
    }

    /**
     * applicationContextProvider must be set. The other three modules fall back to fresh default
     * instances in build.
     */
    public static final class Builder {
        /**
         * Each module field stays null until its setter runs or build fills in a default.
         */
        private NetworkModule networkModule;
        private ServiceModule serviceModule;
        private ApplicationContextProvider applicationContextProvider;
        private ApiClientModule apiClientModule;

        /**
         * A Builder can only be obtained through DaggerAppComponent.builder().
         */
        private Builder() {
        }

        public AppComponent build() {
            // No default exists for applicationContextProvider, so build fails with an
            // IllegalStateException naming the class.
            if (this.applicationContextProvider == null) {
                throw new IllegalStateException(ApplicationContextProvider.class.getCanonicalName() + " must be set");
            }
            // Defaults are written into this builder itself, so calling build a second time reuses
            // the same module instances for the new component.
            if (this.serviceModule == null) {
                this.serviceModule = new ServiceModule();
            }
            if (this.networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (this.apiClientModule == null) {
                this.apiClientModule = new ApiClientModule();
            }
            // The constructor reads all four module fields directly from this builder during
            // initialize.
            return new DaggerAppComponent(this);
        }

        public Builder setApiClientModule(ApiClientModule apiClientModule) {
            // checkNotNull throws NullPointerException on null, so a setter cannot reset a module
            // to its default. The last non-null value set is the one used.
            this.apiClientModule = Preconditions.checkNotNull(apiClientModule);
            return this;
        }

        public Builder setApplicationContextProvider(ApplicationContextProvider applicationContextProvider) {
            // This is the only setter build requires. Calling it again replaces the earlier value.
            this.applicationContextProvider = Preconditions.checkNotNull(applicationContextProvider);
            return this;
        }

        public Builder setNetworkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder setServiceModule(ServiceModule serviceModule) {
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }
    }
}

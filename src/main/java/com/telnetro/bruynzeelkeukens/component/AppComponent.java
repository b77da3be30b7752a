/*
 * Declares one inject overload for each application, activity or fragment type that can ask to
 * have its fields filled. Callers pass an instance that already exists, and DaggerAppComponent
 * sends each overload to the matching members injector. For the three types with nothing to fill,
 * the call does nothing. Java picks the overload from the static type of the argument, so a
 * reference typed as a superclass selects that superclass's method.
 */
package com.telnetro.bruynzeelkeukens.component;

import com.telnetro.bruynzeelkeukens.BRKApplication;
import com.telnetro.bruynzeelkeukens.MainActivity;
import com.telnetro.bruynzeelkeukens.appointment.AppointmentActivity;
import com.telnetro.bruynzeelkeukens.appointment.MoreInfoFragment;
import com.telnetro.bruynzeelkeukens.checklist.ChecklistActivity;
import com.telnetro.bruynzeelkeukens.checklist.ChecklistIntroFragment;
import com.telnetro.bruynzeelkeukens.dashboard.DashboardFragment;
import com.telnetro.bruynzeelkeukens.information.InfoPageActivity;
import com.telnetro.bruynzeelkeukens.inspiration.InspirationFragment;
import com.telnetro.bruynzeelkeukens.inspiration.InspirationSyncActivity;
import com.telnetro.bruynzeelkeukens.inspiration.moodboard.MoodboardActivity;
import com.telnetro.bruynzeelkeukens.mykitchenspace.MyKitchenSpaceFragment;
import com.telnetro.bruynzeelkeukens.mykitchenspace.measure.manual.MeasureManualActivity;
import com.telnetro.bruynzeelkeukens.mykitchenspace.measure.manual.ScreenshotActivity;
import com.telnetro.bruynzeelkeukens.mykitchenspace.photos.MyKitchenPhotoOverviewActivity;
import com.telnetro.bruynzeelkeukens.onboarding.OnboardingActivity;
import com.telnetro.bruynzeelkeukens.photos.PhotoDetailActivity;
import com.telnetro.bruynzeelkeukens.photos.PhotoPickerActivity;

public interface AppComponent {

    /**
     * DaggerAppComponent answers this with a no-op injector, which leaves the application instance
     * untouched.
     */
    void inject(BRKApplication brkApplication);

    void inject(MainActivity mainActivity);

    /**
     * The implementation sets storeManager and analyticsManager through
     * AppointmentActivityMembersInjector.
     */
    void inject(AppointmentActivity activity);

    /**
     * The implementation sets preferences and storeManager through
     * AppointmentFragmentMembersInjector.
     */
    void inject(MoreInfoFragment moreInfoFragment);

    void inject(ChecklistActivity checklistActivity);

    void inject(ChecklistIntroFragment fragment);

    void inject(DashboardFragment dashboardFragment);

    void inject(InfoPageActivity infoPageActivity);

    void inject(InspirationSyncActivity inspirationSyncActivity);

    void inject(InspirationFragment inspirationFragment);

    void inject(MoodboardActivity moodboardActivity);

    /**
     * This call is a no-op in DaggerAppComponent, the same as for PhotoPickerActivity.
     */
    void inject(MyKitchenSpaceFragment fragment);

    void inject(MeasureManualActivity manualActivity);

    void inject(ScreenshotActivity screenshotActivity);

    void inject(MyKitchenPhotoOverviewActivity photoOverviewActivity);

    void inject(OnboardingActivity onboardingActivity);

    void inject(PhotoDetailActivity photoDetailActivity);

    void inject(PhotoPickerActivity photoPickerActivity);

}

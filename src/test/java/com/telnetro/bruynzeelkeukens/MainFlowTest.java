/*
 * Drives MainActivity and OnboardingActivity under Robolectric against the per-test backend from
 * AppTestBase. It checks onboarding, dossier creation and lookup, dashboard navigation by buttons
 * and menu, the reset dialog and the tablet layout. Started activities are not launched
 * automatically, so each test reads the next intent from the shadow and builds that screen itself.
 * Asynchronous work is flushed by idling the main looper, directly or through waitFor and
 * awaitText, and on-screen texts are found by walking view trees with findText.
 */
package com.telnetro.bruynzeelkeukens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.miratra.realm.RealmExtensionsKt;
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;
import com.telnetro.bruynzeelkeukens.data.realm.Dossier;
import com.telnetro.bruynzeelkeukens.data.state.States;
import com.telnetro.bruynzeelkeukens.information.InfoPageActivity;
import com.telnetro.bruynzeelkeukens.onboarding.OnboardingActivity;
import java.net.URI;
import nl.bruynzeel.keukenidee.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The start, onboarding, the dossier at start, the dashboard and the reset. */
public class MainFlowTest extends AppTestBase {
    /**
     * A new PreferenceStore for each test object, over the same application the activities use.
     */
    private final PreferenceStore preferences = new PreferenceStore(app());

    private MainActivity startMain() {
        // setup runs create, start, post-create, resume and visible, so the activity's start-up
        // work has begun when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The text view showing this text somewhere under the root, or null. */
    static TextView findText(View root, CharSequence text) {
        // Searches depth-first in child order and returns the first match; comparing string forms
        // lets styled text match plain text.
        if (root instanceof TextView && text.toString().equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private TextView awaitText(MainActivity activity, int textId) {
        String text = activity.getString(textId);
        // Searches again after waiting, since waitFor only reports that the text has appeared.
        waitFor(() -> findText(activity.getWindow().getDecorView(), text) != null);
        return findText(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void firstStartShowsOnboardingUntilItIsSkipped() {
        // No onboarding flag is stored yet, so the first start hands over to OnboardingActivity
        // and finishes itself.
        MainActivity first = startMain();
        Intent onboardingIntent = shadowOf(first).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), onboardingIntent.getComponent().getClassName());
        assertTrue(first.isFinishing());

        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, onboardingIntent).setup().get();
        ViewPager pager = onboarding.findViewById(R.id.viewpager);
        TextView swipe = onboarding.findViewById(R.id.swipe_text);
        View skip = onboarding.findViewById(R.id.cta_skip);
        String[] swipeTexts = onboarding.getResources().getStringArray(R.array.onboarding_swipe_texts);
        String[] descriptions = onboarding.getResources().getStringArray(R.array.onboarding_descriptions);
        // One title per page, in page order, checked against each page's title view.
        int[] titles = {R.string.app_name, R.string.menu_my_kitchen_space, R.string.menu_checklist,
                R.string.menu_inspiration, R.string.menu_more_info};
        // Pages 0 to 3 show their swipe text with skip hidden. A click on the swipe text moves the
        // pager one page, which the next pass checks with getCurrentItem.
        for (int page = 0; page < 5; page++) {
            assertEquals(page, pager.getCurrentItem());
            // FragmentPagerAdapter tags each page's fragment with the pager id and the position.
            View pageView = onboarding.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page).getView();
            assertEquals(descriptions[page], ((TextView) pageView.findViewById(R.id.description)).getText().toString());
            assertEquals(onboarding.getString(titles[page]), ((TextView) pageView.findViewById(R.id.title)).getText().toString());
            assertNotNull(((ImageView) pageView.findViewById(R.id.top_image)).getDrawable());
            if (page < 4) {
                assertEquals(View.VISIBLE, swipe.getVisibility());
                assertEquals(swipeTexts[page], swipe.getText().toString());
                assertEquals(View.GONE, skip.getVisibility());
                swipe.performClick();
                // Idle so the page change and the new page's fragment settle before the next pass
                // reads them.
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
        }
        // On page 4 the swipe text is gone and only skip is offered; clicking it stores the flag
        // and starts MainActivity.
        assertEquals(View.GONE, swipe.getVisibility());
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        assertTrue(preferences.isOnboarding());
        assertEquals(MainActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());

        MainActivity second = startMain();
        // With the flag stored, a later start opens no other screen.
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void dossierIsCreatedAtStartAndRetriedWhenTheBackendIsDown() {
        preferences.setOnboarding(true);
        // The port is kept so the restarted server answers at the URL already set in backend.url.
        int port = URI.create(server.url()).getPort();
        server.stop();
        MainActivity main = startMain();
        TextView error = awaitText(main, R.string.create_dossier_error);
        assertNull(preferences.getDossierUuid());

        // Assigning the field lets stopBackend stop this new server.
        server = backend.BackendServer.start(port);
        // The retry button is the snackbar action beside the error text, found through their
        // shared parent.
        View action = ((View) error.getParent()).findViewById(android.support.design.R.id.snackbar_action);
        action.performClick();
        waitFor(() -> main.getString(R.string.create_dossier_success).equals(ShadowToast.getTextOfLatestToast()));
        // Success needs both the toast and a dossier on the backend under the UUID the app stored.
        assertNotNull(server.dossier(preferences.getDossierUuid()));
    }

    @Test
    public void unknownStoredDossierOffersAReset() {
        preferences.setOnboarding(true);
        // A UUID the backend does not know leads to the not-found snackbar. Its action clears the
        // onboarding flag and starts onboarding.
        preferences.getDossierUuidPref().set("unknown-uuid");
        MainActivity main = startMain();
        TextView notFound = awaitText(main, R.string.dossier_not_found_error);
        ((View) notFound.getParent()).findViewById(android.support.design.R.id.snackbar_action).performClick();
        assertEquals(OnboardingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!preferences.isOnboarding());
    }

    @Test
    public void dashboardShowsStatesAndOpensEveryScreen() {
        States states = new States();
        // Setting states two and four makes buttons 1 and 3 (checklist and more) show their state
        // icon, as the i % 2 check expects, while my space and inspiration hide it.
        states.setSecondState(1);
        states.setFourthState(1);
        preferences.setStates(states);
        MainActivity main = startDashboard(preferences);
        TextView title = main.findViewById(R.id.toolbar_title);
        assertEquals(main.getString(R.string.menu_dashboard), title.getText().toString());
        // The version line formats its string resource with 1.2.
        assertEquals(main.getString(R.string.menu_version, "1.2"), ((TextView) main.findViewById(R.id.version)).getText().toString());
        int[] buttons = {R.id.my_space, R.id.checklist, R.id.inspiration, R.id.more};
        int[] titles = {R.string.menu_my_kitchen_space, R.string.menu_checklist, R.string.menu_inspiration, R.string.menu_more_info};
        int[] helps = {R.string.help_my_kitchen_space, R.string.help_checklist, R.string.help_inspiration, R.string.help_info};
        // Each pass opens a screen from its dashboard button and checks its title. It then opens
        // the help bubble with that screen's own text, goes back, and expects the dashboard title
        // again.
        for (int i = 0; i < 4; i++) {
            View button = main.findViewById(R.id.root).findViewById(buttons[i]);
            assertEquals(i % 2 == 1 ? View.VISIBLE : View.GONE, button.findViewById(R.id.state_icon).getVisibility());
            button.performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(main.getString(titles[i]), title.getText().toString());
            main.findViewById(R.id.help).performClick();
            assertNotNull(helpBubble(main, helps[i]));
            main.onBackPressed();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(main.getString(R.string.menu_dashboard), title.getText().toString());
        }
        NavigationView navigation = main.findViewById(R.id.navigation);
        for (int i = 0; i < 4; i++) {
            // Menu items share ids with the dashboard buttons, so the same ids drive the
            // navigation menu, and the title changes without going back in between.
            navigation.getMenu().performIdentifierAction(buttons[i], 0);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(main.getString(titles[i]), title.getText().toString());
        }
        // About starts InfoPageActivity as its own screen instead of changing the title.
        navigation.getMenu().performIdentifierAction(R.id.about, 0);
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(InfoPageActivity.class.getName(), about.getComponent().getClassName());
        navigation.getMenu().performIdentifierAction(R.id.dashboard, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.menu_dashboard), title.getText().toString());
    }

    /** The shown popup window view holding this help text, or null. */
    static TextView helpBubble(android.app.Activity activity, int help) {
        // The help bubble is looked for in every view the window manager holds, not only in the
        // activity's decor view, and the first match is returned.
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        for (View view : windows.getViews()) {
            TextView found = findText(view, activity.getString(help));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void resetAsksThenWipesEverything() {
        MainActivity main = startDashboard(preferences);
        String uuid = preferences.getDossierUuid();

        main.findViewById(R.id.reset).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After the negative answer the dossier UUID and the onboarding flag stay, and no screen
        // starts.
        assertEquals(uuid, preferences.getDossierUuid());
        assertTrue(preferences.isOnboarding());
        assertNull(shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.reset).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After the positive answer the onboarding flag is cleared and onboarding starts.
        assertTrue(!preferences.isOnboarding());
        assertEquals(OnboardingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The wiped app starts a fresh dossier at once.
        waitFor(() -> preferences.getDossierUuid() != null);
        assertNotEquals(uuid, preferences.getDossierUuid());
        // After the wipe, the local database holds exactly one Dossier, and its id is the newly
        // stored UUID.
        assertEquals(preferences.getDossierUuid(), RealmExtensionsKt.findFirstCopy(new Dossier()).getId());
        assertEquals(1, RealmExtensionsKt.findAllCopy(new Dossier()).size());
    }

    /**
     * The sw800dp landscape qualifiers select the tablet layout. There the menu stays shown at x =
     * 0, the dashboard starts at or after the menu's width, and the toolbar has no navigation
     * icon.
     */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void tabletShowsTheMenuBesideTheDashboard() {
        MainActivity main = startDashboard(preferences);
        NavigationView navigation = main.findViewById(R.id.navigation);
        assertTrue(navigation.isShown());
        int[] menuAt = new int[2];
        int[] rootAt = new int[2];
        navigation.getLocationOnScreen(menuAt);
        main.findViewById(R.id.root).getLocationOnScreen(rootAt);
        assertEquals(0, menuAt[0]);
        assertTrue(rootAt[0] >= navigation.getWidth());
        assertNull(((Toolbar) main.findViewById(R.id.toolbar)).getNavigationIcon());

        TextView title = main.findViewById(R.id.toolbar_title);
        navigation.getMenu().performIdentifierAction(R.id.checklist, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.menu_checklist), title.getText().toString());
        // Back from a screen opened through the menu returns to the dashboard here too.
        main.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.menu_dashboard), title.getText().toString());

        View reset = main.findViewById(R.id.reset);
        assertTrue(reset.isShown());
        reset.performClick();
        // On a tablet the reset button is visible, and its click opens the confirmation dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

/*
 * Opens the drawer's info pages and checks what they show once loaded from the test server. Each
 * page is opened through the navigation menu, InfoPageActivity is built from the intent
 * MainActivity started, and the test waits for the progress view to hide before reading the
 * toolbar title and text. The tests also cover a stopped server, which ends in an error toast and
 * closing, and an unknown page type, which closes during setup.
 */
package com.telnetro.bruynzeelkeukens.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.TextView;
import com.telnetro.bruynzeelkeukens.AppTestBase;
import com.telnetro.bruynzeelkeukens.MainActivity;
import com.telnetro.bruynzeelkeukens.appointment.MoreInfoFragment;
import nl.bruynzeel.keukenidee.R;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The drawer's about and disclaimer pages, loaded from the stand-in backend. */
public class InfoPageTest extends AppTestBase {
    private MainActivity main;

    @Before
    public void startDashboard() {
        // The preferences come from an injected MoreInfoFragment, so the dashboard starts with the
        // app graph's own instance.
        MoreInfoFragment more = new MoreInfoFragment();
        app().getAppComponent().inject(more);
        main = startDashboard(more.preferences);
    }

    private InfoPageActivity open(int item) {
        // performIdentifierAction runs the menu item's handler without opening the drawer.
        main.<NavigationView>findViewById(R.id.navigation).getMenu().performIdentifierAction(item, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(InfoPageActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(InfoPageActivity.class, intent).setup().get();
    }

    @Test
    public void drawerItemsShowTheirOwnPages() {
        InfoPageActivity about = open(R.id.about);
        // A hidden progress view marks the end of loading, whether it succeeded or failed.
        waitFor(() -> about.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals("Over de app", about.<TextView>findViewById(R.id.toolbar_title).getText().toString());
        String text = about.<TextView>findViewById(R.id.info).getText().toString();
        assertTrue(text, text.startsWith("Met deze app plan je stap voor stap je nieuwe keuken."));
        assertTrue(text.contains("verzamel inspiratie en"));
        // No "<" means the HTML from the backend was rendered rather than shown as source.
        assertFalse(text.contains("<"));

        InfoPageActivity disclaimer = open(R.id.disclaimer);
        waitFor(() -> disclaimer.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals("Disclaimer", disclaimer.<TextView>findViewById(R.id.toolbar_title).getText().toString());
        text = disclaimer.<TextView>findViewById(R.id.info).getText().toString();
        assertTrue(text, text.startsWith("De informatie in deze app is met zorg samengesteld"));
        assertFalse(text.contains("<b>"));
        assertFalse(disclaimer.isFinishing());
    }

    @Test
    public void failingBackendOrUnknownPageShowsToastAndCloses() {
        server.stop();
        InfoPageActivity disclaimer = open(R.id.disclaimer);
        // With the server stopped, the page closes on its own after the failed load.
        waitFor(disclaimer::isFinishing);
        assertEquals(disclaimer.getString(R.string.disclaimer_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, disclaimer.findViewById(R.id.progress).getVisibility());

        InfoPageActivity unknown = Robolectric.buildActivity(InfoPageActivity.class,
                InfoPageActivity.Companion.createIntent(main, R.string.menu_about, 2)).setup().get();
        assertTrue(unknown.isFinishing());
        assertEquals("Onbekende pagina type", ShadowToast.getTextOfLatestToast());
    }
}

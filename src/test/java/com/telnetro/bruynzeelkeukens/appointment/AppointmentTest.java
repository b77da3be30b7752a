/*
 * Runs the appointment form end to end under Robolectric. Each test starts on the dashboard and
 * opens "more", which loads the stores into Realm. It then starts AppointmentActivity from the
 * MoreInfoFragment button and checks the form, the body the test server received and the dashboard
 * afterwards. The helpers fill the form through its popups and date picker, and read which fields
 * show the error background. The `started` field ties openAppointment to the later receiveResult
 * calls, so MainActivity gets the result of the exact intent it launched.
 */
package com.telnetro.bruynzeelkeukens.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.miratra.realm.RealmExtensionsKt;
import com.telnetro.bruynzeelkeukens.AppTestBase;
import com.telnetro.bruynzeelkeukens.DoneActivity;
import com.telnetro.bruynzeelkeukens.MainActivity;
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;
import com.telnetro.bruynzeelkeukens.data.realm.StoreAttributes;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import nl.bruynzeel.keukenidee.R;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The appointment form as a user runs it from the dashboard, against the stand-in backend. */
public class AppointmentTest extends AppTestBase {
    /**
     * The fields marked() inspects, in the order it reports them; the expected lists in the
     * validation test depend on this order.
     */
    private static final int[] FIELDS = {R.id.store, R.id.date, R.id.gender, R.id.initials, R.id.prefix, R.id.last_name,
            R.id.street, R.id.number, R.id.zip, R.id.city, R.id.phone, R.id.email};

    /**
     * Shared with the dashboard, so tests can read the dossier uuid and progress states the app
     * writes.
     */
    private PreferenceStore preferences;
    private MainActivity main;
    /**
     * The last intent MainActivity started for the appointment screen; receiveResult needs this
     * same intent to route a result back.
     */
    private Intent started;

    /** Dashboard → "more", which refreshes the stores from the backend. */
    @Before
    public void openMoreInfo() {
        preferences = new PreferenceStore(app());
        main = startDashboard(preferences);
        dashboardButton(R.id.more).performClick();
        // Setup blocks until Realm holds exactly three stores, so every test starts with the
        // backend's stores stored locally.
        waitFor(() -> RealmExtensionsKt.findAllCopy(new StoreAttributes()).size() == 3);
    }

    private View dashboardButton(int id) {
        // Found through the fragment tag, so this only works while the dashboard fragment is
        // attached; it is used again only after waiting for the dashboard to come back.
        return main.getSupportFragmentManager().findFragmentByTag("DashboardFragment").getView().findViewById(id);
    }

    private AppointmentActivity openAppointment() {
        main.getSupportFragmentManager().findFragmentByTag("MoreInfoFragment").getView().findViewById(R.id.make_appointment).performClick();
        // getNextStartedActivity consumes the recorded intent, so each call here must follow
        // exactly one click on the button.
        started = shadowOf(main).getNextStartedActivity();
        assertEquals(AppointmentActivity.class.getName(), started.getComponent().getClassName());
        // Built from the captured intent so the activity gets whatever extras MoreInfoFragment put
        // into it.
        return Robolectric.buildActivity(AppointmentActivity.class, started).setup().get();
    }

    /** Taps the store field: the names its popup lists. */
    private static List<String> storePopup(AppointmentActivity appointment) {
        // The popup is read only after the tap, since the tap is what shows it; the adapter's
        // items are taken to be the store names as strings.
        appointment.findViewById(R.id.store).performClick();
        ListAdapter adapter = appointment.getStorePopup().getListView().getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add((String) adapter.getItem(i));
        }
        return names;
    }

    private static void type(AppointmentActivity appointment, int field, String text) {
        ((EditText) appointment.findViewById(field)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks the second store, 5 March 2027 and "Mevrouw" through their popups and picker, then types the rest. */
    private static void fillForm(AppointmentActivity appointment, String lastName, String email) {
        appointment.findViewById(R.id.store).performClick();
        // Index 1 is the second store in the popup's title order.
        appointment.getStorePopup().performItemClick(1);
        appointment.findViewById(R.id.date).performClick();
        // Idling the main looper commits the picker's fragment transaction, so the tag lookup
        // below finds it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DatePickerDialogFragment picker = (DatePickerDialogFragment) appointment.getSupportFragmentManager().findFragmentByTag("date_time_picker_dialog");
        DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
        // onDateSet is called directly with a zero-based month, as DatePicker reports it, so month
        // 2 shows as 03 in the text checked later.
        picker.onDateSet(dialog.getDatePicker(), 2027, 2, 5);
        dialog.dismiss();
        appointment.findViewById(R.id.gender).performClick();
        // The gender popup offers exactly two choices; index 1 is the one the success test reads
        // back as "Mevrouw".
        assertEquals(2, appointment.getGenderPopup().getListView().getAdapter().getCount());
        appointment.getGenderPopup().performItemClick(1);
        type(appointment, R.id.initials, "J.");
        // The prefix is left empty here because it is optional; the success test types it
        // separately.
        type(appointment, R.id.last_name, lastName);
        type(appointment, R.id.street, "Kerkstraat");
        type(appointment, R.id.number, "12a");
        type(appointment, R.id.zip, "1234 AB");
        type(appointment, R.id.city, "Utrecht");
        type(appointment, R.id.phone, "0612345678");
        type(appointment, R.id.email, email);
    }

    private static List<Integer> marked(AppointmentActivity appointment) {
        List<Integer> marked = new ArrayList<>();
        for (int field : FIELDS) {
            // A field counts as marked only when its background was inflated from the error
            // drawable; the drawable shadow records that resource id.
            if (shadowOf(appointment.findViewById(field).getBackground()).getCreatedFromResId() == R.drawable.custom_edit_background_space_error) {
                marked.add(field);
            }
        }
        return marked;
    }

    @Test
    public void appointmentIsPlannedWithTheChosenStore() {
        List<String> inTitleOrder = Arrays.asList("Keukenhuis Aan de Gracht", "Keukenstudio De Linde", "Kookplein Zuid");
        AppointmentActivity first = openAppointment();
        assertEquals(inTitleOrder, storePopup(first));
        // The result is handed to MainActivity by hand, because the test drives both activities
        // separately.
        first.onBackPressed();
        shadowOf(main).receiveResult(started, Activity.RESULT_CANCELED, null);

        // A stale stored title shows when the second visit's refresh has replaced it.
        RealmExtensionsKt.upsert(new Gson().fromJson("{\"nid\": 13, \"title\": \"Oude winkel\"}", StoreAttributes.class));
        // This second opening triggers another store refresh over the stale title upserted just
        // before.
        AppointmentActivity appointment = openAppointment();
        // Passes only once the popup lists exactly the three backend titles and no longer includes
        // "Oude winkel".
        waitFor(() -> inTitleOrder.equals(storePopup(appointment)));
        // Closed so that fillForm's tap on the store field opens it again.
        appointment.getStorePopup().dismiss();
        fillForm(appointment, "Dijk", "jan@example.nl");
        assertEquals("Keukenstudio De Linde", text(appointment, R.id.store));
        assertEquals("Lindelaan 14, 3811 KX Amersfoort", text(appointment, R.id.chosen_store));
        assertEquals("05-03-2027", text(appointment, R.id.date));
        assertEquals("Mevrouw", text(appointment, R.id.gender));
        type(appointment, R.id.prefix, "van");
        appointment.findViewById(R.id.cta_plan).performClick();
        waitFor(appointment::isFinishing);

        // server.appointments() holds the posted bodies; the form values sit under
        // attributes.data.
        JsonObject sent = server.appointments().get(0).getAsJsonObject("attributes").getAsJsonObject("data");
        // The store is sent as a numeric id; the second-listed store is expected to have id 11 on
        // the test server.
        assertEquals(11, sent.get("my_store").getAsInt());
        String[][] expected = {{"preference_date", "05-03-2027"}, {"gender", "Mevrouw"}, {"initials", "J."}, {"middle_name", "van"},
                {"last_name", "Dijk"}, {"street", "Kerkstraat"}, {"housenumber", "12a"}, {"zipcode", "1234 AB"}, {"city", "Utrecht"},
                {"phone", "0612345678"}, {"mail", "jan@example.nl"},
                {"dossier", server.dossier(preferences.getDossierUuid()).getAsJsonObject("attributes").get("field_dossier_pincode").getAsString()}};
        for (String[] field : expected) {
            // The field name doubles as the assertion message, so a failure names the key that
            // differs.
            assertEquals(field[0], field[1], sent.get(field[0]).getAsString());
        }
        DoneActivity done = Robolectric.buildActivity(DoneActivity.class, shadowOf(appointment).getNextStartedActivity()).setup().get();
        assertTrue(text(done, R.id.done_description).contains("Keukenstudio De Linde"));

        // After a successful plan the form reports RESULT_OK; passing it on lets the dashboard
        // show the done icon on the "more" button.
        assertEquals(Activity.RESULT_OK, shadowOf(appointment).getResultCode());
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, null);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("DashboardFragment") != null);
        assertEquals(View.VISIBLE, dashboardButton(R.id.more).findViewById(R.id.state_icon).getVisibility());
    }

    @Test
    public void planMarksEveryEmptyOrInvalidFieldAndSendsNothing() {
        AppointmentActivity appointment = openAppointment();
        // Submitting the untouched form must mark every required field at once, not just the first
        // one.
        appointment.findViewById(R.id.cta_plan).performClick();
        List<Integer> all = new ArrayList<>();
        for (int field : FIELDS) {
            // Every field except the prefix is required, so the expected list is FIELDS without
            // it, in the same order.
            if (field != R.id.prefix) {
                all.add(field);
            }
        }
        assertEquals(all, marked(appointment));

        // An empty last name and an email with no top-level domain should be the only two fields
        // left marked.
        fillForm(appointment, "", "jan@example");
        appointment.findViewById(R.id.cta_plan).performClick();
        assertEquals(Arrays.asList(R.id.last_name, R.id.email), marked(appointment));
        // Invalid input is rejected before any request: the progress view never shows and the
        // server records nothing.
        assertEquals(View.GONE, appointment.findViewById(R.id.progress).getVisibility());
        assertTrue(server.appointments().isEmpty());
        assertFalse(appointment.isFinishing());
    }

    @Test
    public void refusedSubmitKeepsTheForm() {
        AppointmentActivity appointment = openAppointment();
        fillForm(appointment, "Dijk", "jan@example.nl");
        // The server is stopped after the form is filled, so the store list was loaded but the
        // submit fails.
        server.stop();
        appointment.findViewById(R.id.cta_plan).performClick();
        // Progress shows as soon as the request starts, before the failure comes back.
        assertEquals(View.VISIBLE, appointment.findViewById(R.id.progress).getVisibility());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app().getString(R.string.appointment_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, appointment.findViewById(R.id.progress).getVisibility());
        assertFalse(appointment.isFinishing());
        assertNull(shadowOf(appointment).getNextStartedActivity());
        assertEquals("Dijk", text(appointment, R.id.last_name));
        // The failed submit leaves the fourth progress state at 0.
        assertEquals(0, preferences.getStates().getFourthState());
    }

    @Test
    public void withNoStoresStoredAndAnErrorReplyTheStoreFieldOpensNoList() throws IOException {
        // A query that adds no conditions deletes every stored store, so the field has nothing
        // local to fall back on.
        RealmExtensionsKt.deleteWhere(new StoreAttributes(), query -> Unit.INSTANCE);
        // The app still points at server.url(), so a new server on the same port answers all of
        // its requests with 500.
        int port = URI.create(server.url()).getPort();
        server.stop();
        AtomicInteger answered = new AtomicInteger();
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            answered.incrementAndGet();
        });
        failing.start();
        try {
            AppointmentActivity appointment = openAppointment();
            appointment.findViewById(R.id.store).performClick();
            // Waits until the failing server has answered the one store request set off by the
            // first tap.
            waitFor(() -> answered.get() == 1);
            // A further half second lets the app handle the error reply before the second tap;
            // waitFor serves here as a plain delay.
            long settled = System.currentTimeMillis() + 500;
            waitFor(() -> System.currentTimeMillis() > settled);
            appointment.findViewById(R.id.store).performClick();
            assertFalse(appointment.getStorePopup().isShowing());
            assertTrue(RealmExtensionsKt.findAllCopy(new StoreAttributes()).isEmpty());
        } finally {
            // Stopped in finally with no delay, so the port is freed even if an assertion fails.
            failing.stop(0);
        }
    }
}

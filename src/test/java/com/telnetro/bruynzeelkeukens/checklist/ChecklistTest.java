/*
 * Runs the checklist from the dashboard. It opens ChecklistFragment, starts ChecklistActivity from
 * its start button, and steps the ViewPager with the next and previous buttons while answering
 * radio, free-text and checkbox questions. Pages are found by the fragment tag the pager gives
 * each position, and the main looper is idled after every tap so page changes finish before the
 * next lookup. The tests check that answers survive reopening, the ten answers sent to the dossier
 * on the server, the dashboard's done icon, a refused submit and which question the screen opens
 * on.
 */
package com.telnetro.bruynzeelkeukens.checklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.miratra.realm.RealmExtensionsKt;
import com.telnetro.bruynzeelkeukens.AppTestBase;
import com.telnetro.bruynzeelkeukens.DoneActivity;
import com.telnetro.bruynzeelkeukens.MainActivity;
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;
import com.telnetro.bruynzeelkeukens.data.realm.checklist.ChecklistItem;
import com.telnetro.bruynzeelkeukens.dossier.ChecklistSetup;
import io.realm.Sort;
import nl.bruynzeel.keukenidee.R;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The checklist as a user runs it from the dashboard, against the stand-in backend. */
public class ChecklistTest extends AppTestBase {
    private PreferenceStore preferences;
    private MainActivity main;
    /**
     * The intent that started the checklist; receiveResult needs it to pass the checklist's result
     * back to MainActivity.
     */
    private Intent started;

    @Before
    public void openDashboard() {
        preferences = new PreferenceStore(app());
        main = startDashboard(preferences);
    }

    private View dashboardButton(int id) {
        return main.getSupportFragmentManager().findFragmentByTag("DashboardFragment").getView().findViewById(id);
    }

    /** The intro's start button, and the checklist screen it starts. */
    private ChecklistActivity start() {
        main.getSupportFragmentManager().findFragmentByTag("ChecklistFragment").getView().findViewById(R.id.start).performClick();
        started = shadowOf(main).getNextStartedActivity();
        assertEquals(ChecklistActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ChecklistActivity.class, started).setup().get();
    }

    private static int current(ChecklistActivity checklist) {
        return ((ViewPager) checklist.findViewById(R.id.pager)).getCurrentItem();
    }

    /** The page the pager shows. */
    private static View page(ChecklistActivity checklist) {
        // The tag follows the "android:switcher:<pager id>:<position>" form that
        // FragmentPagerAdapter gives its pages; the page fragment may be added after the pager
        // moves, hence the wait.
        String tag = "android:switcher:" + R.id.pager + ":" + current(checklist);
        waitFor(() -> checklist.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return checklist.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static ViewGroup checkboxes(ChecklistActivity checklist) {
        // The first child of answers_root holds one checkbox per option, in option order.
        return (ViewGroup) ((ViewGroup) page(checklist).findViewById(R.id.answers_root)).getChildAt(0);
    }

    private static void tap(ChecklistActivity checklist, int button, int times) {
        for (int i = 0; i < times; i++) {
            page(checklist).findViewById(button).performClick();
            // Idling after each tap lets the page change and fragment commit finish, so the next
            // page() call sees the new position.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void answersSurviveReopeningAndAreSubmitted() {
        dashboardButton(R.id.checklist).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("ChecklistFragment") != null);
        ChecklistActivity checklist = start();
        assertEquals(0, current(checklist));
        // The label counts from 1 while the pager position counts from 0.
        assertEquals("Vraag 1 van 10", ((TextView) page(checklist).findViewById(R.id.navigation)).getText().toString());
        assertEquals(app().getString(R.string.checklist_question_1), ((TextView) page(checklist).findViewById(R.id.question)).getText().toString());
        ((RadioGroup) page(checklist).findViewById(R.id.radio_group)).getChildAt(1).performClick();
        // Moving on from the radio question to question 2, the free-text page.
        tap(checklist, R.id.next, 1);
        ((EditText) page(checklist).findViewById(R.id.free_input)).setText("Vier personen");
        // From position 1, five taps reach position 6, the checkbox question.
        tap(checklist, R.id.next, 5);
        assertEquals(6, current(checklist));
        checkboxes(checklist).getChildAt(0).performClick();
        checkboxes(checklist).getChildAt(2).performClick();
        // Leaving the page before going back; the two ticks are expected again on reopening.
        tap(checklist, R.id.next, 1);
        checklist.onBackPressed();
        // The cancelled result is delivered by hand, since the test drives both activities itself.
        shadowOf(main).receiveResult(started, Activity.RESULT_CANCELED, null);

        // Reopened on question 3, the first left empty; the earlier answers show again.
        checklist = start();
        // Position 2 is question 3, the first with no answer.
        assertEquals(2, current(checklist));
        tap(checklist, R.id.previous, 1);
        assertEquals("Vier personen", ((EditText) page(checklist).findViewById(R.id.free_input)).getText().toString());
        tap(checklist, R.id.previous, 1);
        RadioGroup radios = page(checklist).findViewById(R.id.radio_group);
        assertEquals("Bestaande woning", ((RadioButton) radios.findViewById(radios.getCheckedRadioButtonId())).getText().toString());
        // From position 0, six taps return to the checkbox question at position 6.
        tap(checklist, R.id.next, 6);
        assertTrue(((CheckBox) checkboxes(checklist).getChildAt(0)).isChecked());
        assertFalse(((CheckBox) checkboxes(checklist).getChildAt(1)).isChecked());
        assertTrue(((CheckBox) checkboxes(checklist).getChildAt(2)).isChecked());

        // 6 + 3 = 9, the last page, which carries the finish button.
        tap(checklist, R.id.next, 3);
        page(checklist).findViewById(R.id.finish).performClick();
        ChecklistActivity finishing = checklist;
        waitFor(finishing::isFinishing);
        JsonObject answers = server.dossier(preferences.getDossierUuid()).getAsJsonObject("attributes");
        // Questions 1, 2 and 7 hold answers; the ticked options are joined with ", " in option
        // order, and unanswered questions are sent as empty strings.
        String[] expected = {"Bestaande woning", "Vier personen", "", "", "", "", "Oven, Vaatwasser", "", "", ""};
        for (int i = 0; i < 10; i++) {
            // The answer keys are numbered from 1 while the array is indexed from 0.
            assertEquals(expected[i], answers.get("field_question_answer_" + (i + 1)).getAsString());
        }
        Intent done = shadowOf(checklist).getNextStartedActivity();
        DoneActivity doneActivity = Robolectric.buildActivity(DoneActivity.class, done).setup().get();
        assertEquals(app().getString(R.string.checklist_done_title), ((TextView) doneActivity.findViewById(R.id.done_title)).getText().toString());

        // The checklist's own result code is passed back, and the dashboard then shows the
        // checklist done icon.
        shadowOf(main).receiveResult(started, shadowOf(checklist).getResultCode(), null);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("DashboardFragment") != null);
        assertEquals(View.VISIBLE, dashboardButton(R.id.checklist).findViewById(R.id.state_icon).getVisibility());
    }

    @Test
    public void refusedSubmitKeepsTheChecklistOpen() {
        dashboardButton(R.id.checklist).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("ChecklistFragment") != null);
        ChecklistActivity checklist = start();
        // Nine taps reach the last page with no question answered.
        tap(checklist, R.id.next, 9);
        server.stop();
        View finish = page(checklist).findViewById(R.id.finish);
        finish.performClick();
        // Finish stays disabled while the submit is pending and is enabled again after the error
        // toast.
        assertFalse(finish.isEnabled());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app().getString(R.string.checklist_api_error), ShadowToast.getTextOfLatestToast());
        assertTrue(finish.isEnabled());
        assertEquals(View.GONE, checklist.findViewById(R.id.progress).getVisibility());
        assertFalse(checklist.isFinishing());
        assertNull(shadowOf(checklist).getNextStartedActivity());
        // The failed submit leaves the second progress state at 0.
        assertEquals(0, preferences.getStates().getSecondState());
    }

    @Test
    public void opensOnTheFirstUnansweredQuestion() {
        // Items are seeded straight into Realm, and every item below position 10 gets a subtitle,
        // which this test treats as an answer.
        new ChecklistSetup(app()).seedItems();
        for (ChecklistItem item : RealmExtensionsKt.findAllSortedCopy(new ChecklistItem(), "position", Sort.ASCENDING)) {
            if (item.getPosition() < 10) {
                item.setSubtitle("Antwoord " + item.getPosition());
                RealmExtensionsKt.upsert(item);
            }
        }
        // Built with no intent, straight from the stored items.
        ChecklistActivity checklist = Robolectric.buildActivity(ChecklistActivity.class).setup().get();
        // Position 10 is the only empty item, so the pager opens on index 9.
        assertEquals(9, current(checklist));
        // The last page swaps the next button for the finish button.
        assertEquals(View.VISIBLE, page(checklist).findViewById(R.id.finish).getVisibility());
        assertEquals(View.GONE, page(checklist).findViewById(R.id.next).getVisibility());

        // With every question answered it opens on the first.
        ChecklistItem last = RealmExtensionsKt.findFirstCopyWhere(new ChecklistItem(), query -> {
            query.equalTo("position", 10);
            return kotlin.Unit.INSTANCE;
        });
        last.setSubtitle("Montage");
        RealmExtensionsKt.upsert(last);
        checklist = Robolectric.buildActivity(ChecklistActivity.class).setup().get();
        // Once all ten items have a subtitle, the pager starts on the first page.
        assertEquals(0, current(checklist));
    }
}

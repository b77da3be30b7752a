/*
 * Drives the dashboard's "my space" entry under Robolectric with native graphics. The screenshot
 * screen finds nothing to show, finishes, and starts the manual measuring screen. There, lines are
 * drawn by dispatching touch events to the drawing view and are sized through a dialog fragment. A
 * save is checked in three places: the PNG written under the public Pictures folder, the floor
 * plan on the test backend's dossier, and the image the screenshot screen shows when it is opened
 * again. Each helper idles the main looper after acting, so posted work has run before the next
 * assertion.
 */
package com.telnetro.bruynzeelkeukens.mykitchenspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.telnetro.bruynzeelkeukens.AppTestBase;
import com.telnetro.bruynzeelkeukens.AppUtils;
import com.telnetro.bruynzeelkeukens.MainActivity;
import com.telnetro.bruynzeelkeukens.appointment.MoreInfoFragment;
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository;
import com.telnetro.bruynzeelkeukens.inspiration.InspirationFragment;
import com.telnetro.bruynzeelkeukens.mykitchenspace.measure.manual.MeasureManualActivity;
import com.telnetro.bruynzeelkeukens.mykitchenspace.measure.manual.ScreenshotActivity;
import java.io.File;
import java.util.concurrent.TimeUnit;
import nl.bruynzeel.keukenidee.R;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Measuring the space from the dashboard: drawing, sizing, saving and showing the floor plan. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeasureSpaceTest extends AppTestBase {
    private PreferenceStore preferences;
    private DossierRepository repository;
    private MainActivity main;

    @Before
    public void startDashboard() {
        // The preference store and dossier repository are fields of these two fragments, so they
        // are read from fragments once the app component has injected them. The dashboard is then
        // started with that same store object.
        MoreInfoFragment more = new MoreInfoFragment();
        app().getAppComponent().inject(more);
        preferences = more.preferences;
        InspirationFragment inspiration = new InspirationFragment();
        app().getAppComponent().inject(inspiration);
        repository = inspiration.dossierManager;
        main = startDashboard(preferences);
    }

    /** The measure button of "my space": the activity it starts. */
    private Intent tapMeasure() {
        main.findViewById(R.id.my_space).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees only
        // the activities started since the previous call.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ScreenshotActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Dashboard "my space", then measure: with nothing to show, the screenshot screen hands over to measuring. */
    private MeasureManualActivity openMeasuring() {
        main.findViewById(R.id.my_space).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // setup() runs create, start and resume. By the time it returns, the screen has already
        // chosen to finish, which the next line asserts.
        ScreenshotActivity screenshot = Robolectric.buildActivity(ScreenshotActivity.class, tapMeasure()).setup().get();
        assertTrue(screenshot.isFinishing());
        Intent intent = shadowOf(screenshot).getNextStartedActivity();
        assertEquals(MeasureManualActivity.class.getName(), intent.getComponent().getClassName());
        MeasureManualActivity measure = Robolectric.buildActivity(MeasureManualActivity.class, intent).setup().get();
        // Idling runs what the new measuring screen posted on the main looper before any test
        // draws on it.
        shadowOf(Looper.getMainLooper()).idle();
        return measure;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both the current uptime, and meta state is 0. x and y are
        // in the view's own coordinates, as dispatchTouchEvent on that view receives them.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static void draw(MeasureManualActivity measure, float x1, float y1, float x2, float y2) {
        View view = measure.findViewById(R.id.measure_space_view);
        touch(view, MotionEvent.ACTION_DOWN, x1, y1);
        // A move to the midpoint before the move to the end makes the line a down, two moves and
        // an up, like a real drag.
        touch(view, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2);
        touch(view, MotionEvent.ACTION_MOVE, x2, y2);
        touch(view, MotionEvent.ACTION_UP, x2, y2);
        // Idling after the up attaches any dialog the finished line opens before the caller looks
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View editDialog(MeasureManualActivity measure) {
        DialogFragment dialog = (DialogFragment) measure.getSupportFragmentManager().findFragmentByTag("dialog_edit_size");
        // A missing dialog fails here as an assertion rather than as a NullPointerException in the
        // caller.
        assertNotNull(dialog);
        return dialog.getView();
    }

    /** Types a size in the open size dialog and saves it. */
    private static void typeSize(MeasureManualActivity measure, String typed) {
        View dialog = editDialog(measure);
        dialog.<EditText>findViewById(R.id.edit_size_edit_text).setText(typed);
        dialog.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void openSizeDialog(MeasureManualActivity measure, int line) {
        label(measure, line).findViewById(R.id.edit_line).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The size button laid over a line; child 0 is the drawing itself. */
    private static View label(MeasureManualActivity measure, int line) {
        ViewGroup group = measure.findViewById(R.id.measure_space_viewgroup);
        return group.getChildAt(line + 1);
    }

    private static String size(MeasureManualActivity measure, int line) {
        // This is the label text as shown, such as "2,5 m": a comma as the decimal separator and a
        // space before the unit.
        return label(measure, line).<TextView>findViewById(R.id.line_size).getText().toString();
    }

    @Test
    public void drawSizeSaveAndSeeTheFloorPlan() {
        // The state icon starts hidden; the last step checks that it shows after a finished
        // measurement.
        assertEquals(View.GONE, main.findViewById(R.id.my_space).findViewById(R.id.state_icon).getVisibility());
        MeasureManualActivity measure = openMeasuring();
        // Confirms the drawing view was laid out before touches are sent to it.
        assertTrue(measure.findViewById(R.id.measure_space_view).getWidth() > 0);

        // The first line opens the size dialog by itself; ends snap to the 120 px grid.
        draw(measure, 5, 118, 238, 125);
        // Snapping turns (5,118)-(238,125) into (0,120)-(240,120), a 240 px line. Typing 2,5
        // therefore sets the scale at 2.5 m per 240 px.
        typeSize(measure, "2,5");
        assertEquals("2,5 m", size(measure, 0));

        // The second line gets its size from the first one's scale, and is deleted through its dialog.
        draw(measure, 125, 242, 240, 240);
        // Snapped to (120,240)-(240,240), this line is 120 px, half the first one. So 2.5 × 120 /
        // 240 gives 1,25 m with nothing typed.
        assertEquals("1,25 m", size(measure, 1));
        openSizeDialog(measure, 1);
        // Delete in the dialog removes the second line, so only the first reaches the saved image,
        // as pixel (150,244) checks later.
        editDialog(measure).findViewById(R.id.delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With the permission granted up front, save writes straight away instead of asking,
        // unlike the denied case in deniedPermissionAndNoLinesSaveNothing.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        measure.findViewById(R.id.save).performClick();
        // idleFor advances the looper clock by a second so delayed work posted by the save runs.
        // The test then waits until the screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        waitFor(measure::isFinishing);
        assertEquals(measure.getString(R.string.measure_manual_done_show_screenshot), ShadowToast.getTextOfLatestToast());

        // The saved path comes from preferences and must sit in the app-named folder under the
        // public Pictures directory.
        File png = new File(preferences.getMySpacePath());
        File pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), measure.getString(R.string.app_name));
        assertEquals(pictures, png.getParentFile());
        Bitmap saved = BitmapFactory.decodeFile(png.getPath());
        // (30,124) lies on the first line at y 120 and is opaque. (150,244) lies on the deleted
        // line at y 240 and is fully transparent, so the image keeps no trace of that line.
        assertEquals(255, Color.alpha(saved.getPixel(30, 124)));
        assertEquals(0, Color.alpha(saved.getPixel(150, 244)));

        // After the save, the backend holds an image object rather than null in the dossier's
        // floor plan relationship, and the first state in preferences reads 1.
        JsonObject floorPlan = server.dossier(preferences.getDossierUuid()).getAsJsonObject("relationships").getAsJsonObject("field_image_floorplan");
        assertTrue(floorPlan.get("data").isJsonObject());
        assertEquals(1, preferences.getStates().getFirstState());

        ScreenshotActivity screenshot = Robolectric.buildActivity(ScreenshotActivity.class, tapMeasure()).setup().get();
        // With a path stored, the screenshot screen stays open and shows the saved image, with the
        // same width and the same opaque and clear pixels.
        assertFalse(screenshot.isFinishing());
        Bitmap shown = ((BitmapDrawable) screenshot.<ImageView>findViewById(R.id.screenshot_image).getDrawable()).getBitmap();
        assertEquals(saved.getWidth(), shown.getWidth());
        assertEquals(255, Color.alpha(shown.getPixel(30, 124)));
        assertEquals(0, Color.alpha(shown.getPixel(150, 244)));

        screenshot.findViewById(R.id.renew).performClick();
        // The renew button asks for confirmation. Its positive button starts measuring anew and
        // finishes the screenshot screen.
        AlertDialog renew = (AlertDialog) ShadowDialog.getLatestDialog();
        renew.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MeasureManualActivity.class.getName(), shadowOf(screenshot).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screenshot.isFinishing());

        // Back on the dashboard, the state icon that was hidden at the start is now visible.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_space).findViewById(R.id.state_icon).getVisibility());
    }

    @Test
    public void sizesReadWithCommaOrDotAndScaleTheNextLine() {
        MeasureManualActivity measure = openMeasuring();
        // This draws a 240 px line at y 120. "1.75" with a dot is accepted and shown with a comma.
        draw(measure, 0, 120, 240, 120);
        typeSize(measure, "1.75");
        assertEquals("1,75 m", size(measure, 0));
        openSizeDialog(measure, 0);
        // Reopening the dialog fills in the current size, again with a comma.
        assertEquals("1,75", editDialog(measure).<EditText>findViewById(R.id.edit_size_edit_text).getText().toString());
        // "2,4" resets the scale to 2.4 m per 240 px.
        typeSize(measure, "2,4");

        draw(measure, 0, 240, 120, 240);
        // A 120 px line at that scale gives 2.4 × 120 / 240 = 1.2, shown without a trailing zero
        // as "1,2 m".
        assertEquals("1,2 m", size(measure, 1));
        openSizeDialog(measure, 1);
        // Text that is not a number leaves the size as it was.
        typeSize(measure, "twee");
        assertEquals("1,2 m", size(measure, 1));
    }

    @Test
    public void deniedPermissionAndNoLinesSaveNothing() {
        MeasureManualActivity measure = openMeasuring();
        draw(measure, 0, 120, 240, 120);
        typeSize(measure, "3");
        measure.findViewById(R.id.save).performClick();
        // Without the permission, save requests WRITE_EXTERNAL_STORAGE. The test answers that
        // request itself with a denial and expects the no-permission toast.
        ShadowActivity.PermissionsRequest request = shadowOf(measure).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        measure.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(measure.getString(R.string.measure_manual_no_permission), ShadowToast.getTextOfLatestToast());

        // Clear removes the drawn line, so the next save, now with permission, has nothing to
        // save. A snackbar shows, the screen stays open, and neither the stored path nor the
        // backend floor plan is set.
        measure.findViewById(R.id.clear).performClick();
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        measure.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        TextView snackbar = measure.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(measure.getString(R.string.measure_manual_no_lines), snackbar.getText().toString());
        assertFalse(measure.isFinishing());
        assertNull(preferences.getMySpacePath());
        assertTrue(server.dossier(preferences.getDossierUuid()).getAsJsonObject("relationships")
                .getAsJsonObject("field_image_floorplan").get("data").isJsonNull());
    }

    @Test
    public void unwritablePicturesFolderEndsTheSaveWithAnError() throws java.io.IOException {
        MeasureManualActivity measure = openMeasuring();
        draw(measure, 0, 120, 240, 120);
        typeSize(measure, "3");
        // The app-named Pictures folder is replaced by a plain file of that name, so no folder can
        // be made there. delete removes a file or empty folder an earlier test left, and mkdirs
        // makes sure Pictures exists for createNewFile.
        File pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), measure.getString(R.string.app_name));
        pictures.delete();
        pictures.getParentFile().mkdirs();
        assertTrue(pictures.createNewFile());
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        measure.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // The failed write shows the save error toast, hides the progress view, and leaves the
        // screen open with no path stored.
        assertEquals(measure.getString(R.string.measure_manual_save_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, measure.findViewById(R.id.progress).getVisibility());
        assertFalse(measure.isFinishing());
        assertNull(preferences.getMySpacePath());
    }

    @Test
    public void loggedInDossiersFloorPlanLoadsFromTheBackend() {
        // Another device measured this dossier: its floor plan is on the backend only.
        JsonObject other = server.createDossier("Ander dossier");
        // The uuid is switched to the new dossier first. A solid blue 60×40 bitmap is then
        // uploaded as a JPEG, and the login uses the pin code the server gave that dossier.
        preferences.getDossierUuidPref().set(other.get("id").getAsString());
        Bitmap plan = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        plan.eraseColor(Color.BLUE);
        Outcome upload = new Outcome();
        repository.uploadFloorPlanImage(new AppUtils().encodeJpegBase64(plan), "plan.jpg", upload);
        assertEquals("success", upload.await());
        Outcome login = new Outcome();
        repository.loginWithPin(other.getAsJsonObject("attributes").get("field_dossier_pincode").getAsString(), login);
        assertEquals("success", login.await());
        // With no local path, the screenshot screen has to get the plan from the backend.
        assertNull(preferences.getMySpacePath());

        main.findViewById(R.id.my_space).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ScreenshotActivity screenshot = Robolectric.buildActivity(ScreenshotActivity.class, tapMeasure()).setup().get();
        // The progress view shows while the image loads and is hidden once it is in place.
        assertEquals(View.VISIBLE, screenshot.findViewById(R.id.progress).getVisibility());
        waitFor(() -> screenshot.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertFalse(screenshot.isFinishing());
        ImageView image = screenshot.findViewById(R.id.screenshot_image);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // JPEG is lossy, so the centre pixel is checked as mostly blue rather than as exactly
        // Color.BLUE.
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 50);
    }
}

/*
 * Covers the inspiration screen reached from the dashboard: the description showing the dossier's
 * pincode, InspirationSyncActivity, which switches the app to the dossier whose pincode is
 * entered, and the mood board's photo list. openInspiration must run first in each test, because
 * it sets controller and main for the other helpers. The sync helper pauses MainActivity and the
 * tests resume it afterwards, so the description is read again after the sync. Photo picking and
 * URL reading come from RoomPhotosTest.
 */
package com.telnetro.bruynzeelkeukens.inspiration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.telnetro.bruynzeelkeukens.photos.RoomPhotosTest.pick;
import static com.telnetro.bruynzeelkeukens.photos.RoomPhotosTest.photoUrl;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.gson.JsonArray;
import com.telnetro.bruynzeelkeukens.AppTestBase;
import com.telnetro.bruynzeelkeukens.AppUtils;
import com.telnetro.bruynzeelkeukens.MainActivity;
import com.telnetro.bruynzeelkeukens.checklist.ChecklistActivity;
import com.telnetro.bruynzeelkeukens.data.ApiService;
import com.telnetro.bruynzeelkeukens.data.dossier.InspirationImagesToApi;
import com.telnetro.bruynzeelkeukens.data.dossier.PatchToApi;
import com.telnetro.bruynzeelkeukens.data.model.ImageAttributesToApi;
import com.telnetro.bruynzeelkeukens.data.model.ImageToApi;
import com.telnetro.bruynzeelkeukens.data.model.ToApi;
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;
import com.telnetro.bruynzeelkeukens.inspiration.moodboard.MoodboardActivity;
import com.telnetro.bruynzeelkeukens.photos.PhotoDetailActivity;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import nl.bruynzeel.keukenidee.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Inspiration from the dashboard: the pincode text, the sync code and the mood board. */
public class InspirationTest extends AppTestBase {
    private final PreferenceStore preferences = new PreferenceStore(app());
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    private void openInspiration() {
        // Set before MainActivity starts, so its start-up treats onboarding as done and the
        // dashboard buttons are present.
        preferences.setOnboarding(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The app creates its own dossier on start; the tests need its uuid before going further.
        waitFor(() -> preferences.getDossierUuid() != null);
        main.findViewById(R.id.inspiration).performClick();
        waitFor(() -> main.findViewById(R.id.description) != null);
    }

    private String description() {
        return ((TextView) main.findViewById(R.id.description)).getText().toString();
    }

    private String pincode(String uuid) {
        return server.dossier(uuid).getAsJsonObject("attributes").get("field_dossier_pincode").getAsString();
    }

    private InspirationSyncActivity openSync() {
        main.findViewById(R.id.sync_code).performClick();
        // Paused as it would be when another activity covers it; the tests resume it after the
        // sync.
        controller.pause();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(InspirationSyncActivity.class, intent).setup().get();
    }

    private static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepts the confirm dialog that the sync asks for before switching dossier.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private MoodboardActivity openMoodboard() {
        main.findViewById(R.id.inspiration_dossier).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        MoodboardActivity moodboard = Robolectric.buildActivity(MoodboardActivity.class, intent).setup().get();
        // The adapter has 40 items both before and after photos are added or removed, so the count
        // does not follow the number of photos; position 0 holds the description.
        waitFor(() -> moodboard.getPhotoAdapter().getItemCount() == 40);
        return moodboard;
    }

    private List<String> inspirationUrls(String uuid) {
        JsonArray data = server.dossier(uuid).getAsJsonObject("relationships")
                .getAsJsonObject("field_images_inspiration").getAsJsonArray("data");
        List<String> urls = new ArrayList<>();
        // The server returns relative URLs, so they are prefixed with server.url() to match what
        // the list loads.
        data.forEach(image -> urls.add(server.url() + image.getAsJsonObject().getAsJsonObject("attributes").get("url").getAsString()));
        return urls;
    }

    /** Another dossier on the backend, with two inspiration photos of its own. */
    private String otherDossierWithPhotos() throws IOException {
        ChecklistActivity checklist = new ChecklistActivity();
        // A bare ChecklistActivity is used only to receive injection, giving access to the app's
        // ApiService.
        app().getAppComponent().inject(checklist);
        ApiService api = checklist.apiClient;
        String uuid = server.createDossier("Ander dossier").get("id").getAsString();
        List<Integer> fids = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            // A 4 by 4 bitmap encoded as base64 JPEG is enough to make an upload.
            String data = new AppUtils().encodeJpegBase64(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
            ToApi<ImageToApi> image = new ToApi<>(new ImageToApi(new ImageAttributesToApi(data, "public://app_room/" + name)));
            // Each upload returns a file id; both ids are then patched onto the other dossier's
            // inspiration list.
            fids.add(api.uploadImage(image).execute().body().getData().getAttributes().getFid());
        }
        api.updateDossierInspiration(uuid, new ToApi<>(new PatchToApi<>(uuid, new InspirationImagesToApi(fids)))).execute();
        return uuid;
    }

    @Test
    public void syncingWithAnotherPincodeReplacesTheDossier() throws IOException {
        openInspiration();
        String own = preferences.getDossierUuid();
        assertTrue(description().contains(pincode(own)));
        String other = otherDossierWithPhotos();

        InspirationSyncActivity sync = openSync();
        EditText code = sync.findViewById(R.id.code);
        // The sync button stays disabled until a code is entered.
        assertFalse(sync.findViewById(R.id.sync_code).isEnabled());
        code.setText(pincode(other));
        assertTrue(sync.findViewById(R.id.sync_code).isEnabled());
        sync.findViewById(R.id.sync_code).performClick();
        confirm();
        // The switch is done when the stored uuid becomes the other dossier's.
        waitFor(() -> other.equals(preferences.getDossierUuid()));
        assertEquals(sync.getString(R.string.inspiration_sync_code_success), ((TextView) sync.findViewById(R.id.feedback)).getText().toString());
        assertEquals(R.drawable.ic_check_circle_18dp, shadowOf(((ImageView) sync.findViewById(R.id.check)).getDrawable()).getCreatedFromResId());
        assertFalse(sync.isFinishing());
        // The screen closes about a second after success; it is still open before the clock is
        // moved forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(sync.isFinishing());

        controller.resume();
        assertTrue(description().contains(pincode(other)));
        assertFalse(description().contains(pincode(own)));
        MoodboardActivity moodboard = openMoodboard();
        RecyclerView list = moodboard.findViewById(R.id.list);
        // The mood board shows the other dossier's two photos in its first two photo slots and
        // nothing after them.
        assertEquals(inspirationUrls(other).get(0), photoUrl(list, 1));
        assertEquals(inspirationUrls(other).get(1), photoUrl(list, 2));
        assertNull(photoUrl(list, 3));
    }

    @Test
    public void wrongPincodeShowsTheErrorAndKeepsTheDossier() {
        openInspiration();
        String own = preferences.getDossierUuid();
        InspirationSyncActivity sync = openSync();
        EditText code = sync.findViewById(R.id.code);
        code.setText("XXXXXX");
        // The keyboard's done action starts the same confirm flow as the sync button.
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        confirm();
        // The button is enabled again once the reply has been handled.
        waitFor(() -> sync.findViewById(R.id.sync_code).isEnabled());
        assertEquals(sync.getString(R.string.inspiration_sync_code_error), ((TextView) sync.findViewById(R.id.feedback)).getText().toString());
        assertEquals(R.drawable.ic_error_18dp, shadowOf(((ImageView) sync.findViewById(R.id.check)).getDrawable()).getCreatedFromResId());
        // After the same one-second window a failed sync leaves the screen open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(sync.isFinishing());
        assertEquals(own, preferences.getDossierUuid());
        controller.resume();
        assertTrue(description().contains(pincode(own)));
    }

    @Test
    public void moodBoardAddsTwoPhotosAndDeletesOne() throws IOException {
        openInspiration();
        String uuid = preferences.getDossierUuid();
        MoodboardActivity moodboard = openMoodboard();
        RecyclerView list = moodboard.findViewById(R.id.list);
        assertEquals(moodboard.getString(R.string.mood_board_photos_description),
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.description)).getText().toString());
        assertNull(photoUrl(list, 1));

        // Two different colours give two distinct images to upload.
        pick(moodboard, 0xffff0000);
        waitFor(() -> photoUrl(list, 1) != null);
        pick(moodboard, 0xff00ff00);
        waitFor(() -> photoUrl(list, 2) != null);
        List<String> urls = inspirationUrls(uuid);
        assertEquals(urls.get(0), photoUrl(list, 1));
        assertEquals(urls.get(1), photoUrl(list, 2));
        assertNull(photoUrl(list, 3));
        // The item count is still 40 with two photos added.
        assertEquals(40, moodboard.getPhotoAdapter().getItemCount());

        // Tapping the first photo slot opens its detail screen.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detailIntent = shadowOf(moodboard).getNextStartedActivity();
        PhotoDetailActivity detail = Robolectric.buildActivity(PhotoDetailActivity.class, detailIntent).setup().get();
        detail.findViewById(R.id.delete).performClick();
        waitFor(detail::isFinishing);
        // After the delete the server keeps only the second photo.
        assertEquals(List.of(urls.get(1)), inspirationUrls(uuid));
        // The OK result from the detail screen is delivered by hand, and the list then reloads so
        // the remaining photo moves to slot 1.
        shadowOf(moodboard).receiveResult(detailIntent, Activity.RESULT_OK, null);
        waitFor(() -> photoUrl(list, 2) == null);
        assertEquals(urls.get(1), photoUrl(list, 1));
        assertEquals(40, moodboard.getPhotoAdapter().getItemCount());
    }
}

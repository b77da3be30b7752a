/*
 * Runs the room photo grid from the dashboard under Robolectric against the test backend. A picked
 * image is fed back as the picker's activity result, and each cell's photo URL is compared, in
 * order, with the room images the backend holds for the dossier. The grid keeps 18 cells however
 * many photos exist: filled cells come first, and empty ones report a null URL. Photos are deleted
 * in the detail screen, and handing its OK result back to the overview makes the grid show what
 * remains.
 */
package com.telnetro.bruynzeelkeukens.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.telnetro.bruynzeelkeukens.AppTestBase;
import com.telnetro.bruynzeelkeukens.MainActivity;
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;
import com.telnetro.bruynzeelkeukens.mykitchenspace.photos.MyKitchenPhotoOverviewActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import nl.bruynzeel.keukenidee.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Room photos, from the dashboard: pick, upload, grid, detail, delete. */
public class RoomPhotosTest extends AppTestBase {
    private final PreferenceStore preferences = new PreferenceStore(app());

    private MyKitchenPhotoOverviewActivity openRoomPhotos() {
        MainActivity main = startDashboard(preferences);
        main.findViewById(R.id.my_space).performClick();
        // The photos button is polled for until the "my space" click has shown it, then clicked.
        waitFor(() -> main.findViewById(R.id.photos) != null);
        main.findViewById(R.id.photos).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        MyKitchenPhotoOverviewActivity photos = Robolectric.buildActivity(MyKitchenPhotoOverviewActivity.class, intent).setup().get();
        // Waiting for 18 items means the grid has its full set of cells, which every test later
        // asserts again.
        waitFor(() -> photos.getPhotoAdapter().getItemCount() == 18);
        return photos;
    }

    /** Taps "add photo" and hands back an image file made here as the picker's result. */
    public static void pick(Activity activity, int color) throws IOException {
        activity.findViewById(R.id.add_photo).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // The started intent wraps the GET_CONTENT intent in its EXTRA_INTENT, as a chooser does.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) picker.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // An 8×8 PNG of the given colour, in a temp file deleted when the JVM exits, is handed
        // back with RESULT_OK as the picker's data URI.
        File file = File.createTempFile("pick", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The url of the photo cell at position, once the grid has drawn a frame. */
    public static String photoUrl(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        PhotoAdapter.PhotoViewHolder holder = (PhotoAdapter.PhotoViewHolder) list.findViewHolderForAdapterPosition(position);
        return holder.getPhotoModel().getUrl();
    }

    private JsonArray roomImages() {
        return server.dossier(preferences.getDossierUuid()).getAsJsonObject("relationships")
                .getAsJsonObject("field_images_room").getAsJsonArray("data");
    }

    private String url(int index) {
        // The backend gives each image a URL path of /files/<uuid>/<filename>, so the server's
        // base address is put in front to match what the cells load.
        return server.url() + roomImages().get(index).getAsJsonObject().getAsJsonObject("attributes").get("url").getAsString();
    }

    @Test
    public void picksTwoPhotosShowsThemAndDeletesOne() throws IOException {
        MyKitchenPhotoOverviewActivity photos = openRoomPhotos();
        RecyclerView list = photos.findViewById(R.id.list);
        pick(photos, 0xffff0000);
        waitFor(() -> photoUrl(list, 0) != null);
        pick(photos, 0xff00ff00);
        waitFor(() -> photoUrl(list, 1) != null);
        // Cells follow the backend's order of room images, and cell 2 stays empty.
        assertEquals(url(0), photoUrl(list, 0));
        assertEquals(url(1), photoUrl(list, 1));
        assertNull(photoUrl(list, 2));
        assertEquals(18, photos.getPhotoAdapter().getItemCount());

        // This URL is kept before deleting, because afterwards the remaining photo moves to index
        // 0.
        String remaining = url(1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detailIntent = shadowOf(photos).getNextStartedActivity();
        assertEquals(url(0), detailIntent.getStringExtra("url"));
        PhotoDetailActivity detail = Robolectric.buildActivity(PhotoDetailActivity.class, detailIntent).setup().get();
        detail.findViewById(R.id.delete).performClick();
        waitFor(detail::isFinishing);
        // The detail screen finishes with RESULT_OK once the backend has dropped the image. One
        // room image is left, the former second.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals(1, roomImages().size());
        assertEquals(remaining, url(0));

        // Handing the detail's result back to the overview makes it reload. Cell 1 empties and the
        // remaining photo moves to cell 0, with the grid still at 18 cells.
        shadowOf(photos).receiveResult(detailIntent, Activity.RESULT_OK, null);
        waitFor(() -> photoUrl(list, 1) == null);
        assertEquals(remaining, photoUrl(list, 0));
        assertEquals(18, photos.getPhotoAdapter().getItemCount());
    }

    @Test
    public void refusedUploadShowsTheErrorAndKeepsTheGrid() throws IOException {
        MyKitchenPhotoOverviewActivity photos = openRoomPhotos();
        // With the server stopped, the upload cannot connect. The error toast shows and the grid
        // keeps its 18 empty cells.
        server.stop();
        pick(photos, 0xff0000ff);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(photos.getString(R.string.my_space_photos_upload_error), ShadowToast.getTextOfLatestToast());
        assertEquals(18, photos.getPhotoAdapter().getItemCount());
        assertNull(photoUrl(photos.findViewById(R.id.list), 0));
    }

    @Test
    public void cellReboundToAPickedPhotoKeepsItWhenTheEarlierLoadEnds() {
        MyKitchenPhotoOverviewActivity photos = openRoomPhotos();
        PhotoAdapter adapter = photos.getPhotoAdapter();
        RecyclerView.ViewHolder cell = ((RecyclerView) photos.findViewById(R.id.list)).findViewHolderForAdapterPosition(0);
        Bitmap picked = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The backend answers /files/404 with a 404 because no image has that uuid, so this first
        // load fails.
        adapter.setItems(Collections.singletonList(new PhotoItem(server.url() + "/files/404")));
        adapter.bindViewHolder(cell, 0);
        // Before that load ends, the same cell is rebound to a photo held as a bitmap with no URL.
        adapter.setItems(Collections.singletonList(new PhotoItem(null, picked)));
        adapter.bindViewHolder(cell, 0);
        // One second of wall time lets the failed load finish. Afterwards no toast may show, and
        // the cell must still hold the picked bitmap.
        long loaded = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > loaded);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(picked, ((BitmapDrawable) ((android.widget.ImageView) cell.itemView.findViewById(R.id.photo)).getDrawable()).getBitmap());
    }
}

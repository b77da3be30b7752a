package com.telnetro.bruynzeelkeukens.dossier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.miratra.realm.RealmExtensionsKt;
import com.telnetro.bruynzeelkeukens.AppTestBase;
import com.telnetro.bruynzeelkeukens.AppUtils;
import com.telnetro.bruynzeelkeukens.appointment.MoreInfoFragment;
import com.telnetro.bruynzeelkeukens.checklist.ChecklistActivity;
import com.telnetro.bruynzeelkeukens.component.AppComponent;
import com.telnetro.bruynzeelkeukens.data.ApiService;
import com.telnetro.bruynzeelkeukens.data.appointment.AppointmentAttributesToApi;
import com.telnetro.bruynzeelkeukens.data.appointment.AppointmentDataToApi;
import com.telnetro.bruynzeelkeukens.data.appointment.AppointmentToApi;
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;
import com.telnetro.bruynzeelkeukens.data.realm.Dossier;
import com.telnetro.bruynzeelkeukens.data.realm.DossierImageData;
import com.telnetro.bruynzeelkeukens.data.realm.DossierInspirationImages;
import com.telnetro.bruynzeelkeukens.data.realm.DossierRoomImages;
import com.telnetro.bruynzeelkeukens.data.realm.ImageAttributes;
import com.telnetro.bruynzeelkeukens.data.realm.StoreAttributes;
import com.telnetro.bruynzeelkeukens.data.realm.checklist.ChecklistItem;
import com.telnetro.bruynzeelkeukens.inspiration.InspirationFragment;
import io.realm.Sort;
import java.util.List;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;

/** The data layer as the app's DI builds it, against the stand-in backend and Realm. */
public class DataLayerTest extends AppTestBase {
    private DossierRepository repository;
    private StoreService storeService;
    private PreferenceStore preferences;
    private ApiService api;

    @Before
    public void inject() {
        AppComponent component = app().getAppComponent();
        InspirationFragment inspiration = new InspirationFragment();
        component.inject(inspiration);
        repository = inspiration.dossierManager;
        MoreInfoFragment more = new MoreInfoFragment();
        component.inject(more);
        storeService = more.storeManager;
        preferences = more.preferences;
        ChecklistActivity checklist = new ChecklistActivity();
        component.inject(checklist);
        api = checklist.apiClient;
    }

    private String createDossier() {
        Outcome created = new Outcome();
        repository.createDossier(created);
        assertEquals("success", created.await());
        return preferences.getDossierUuid();
    }

    private static String image() {
        return new AppUtils().encodeJpegBase64(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void createsFetchesAndMissesDossiers() {
        String uuid = createDossier();
        assertNotNull(server.dossier(uuid));
        assertEquals(uuid, RealmExtensionsKt.findFirstCopy(new Dossier()).getId());

        Outcome found = new Outcome();
        repository.fetchDossier(found);
        assertEquals("found", found.await());

        preferences.getDossierUuidPref().set("no-such-uuid");
        Outcome missing = new Outcome();
        repository.fetchDossier(missing);
        assertEquals("notFound", missing.await());

        server.stop();
        Outcome down = new Outcome();
        repository.fetchDossier(down);
        assertEquals("error", down.await());
    }

    @Test
    public void loginWithPincodeReplacesLocalData() {
        createDossier();
        storeService.fetchStores(null);
        waitFor(() -> !RealmExtensionsKt.findAllCopy(new StoreAttributes()).isEmpty());
        JsonObject other = server.createDossier("Ander dossier");
        String pincode = other.getAsJsonObject("attributes").get("field_dossier_pincode").getAsString();

        Outcome wrong = new Outcome();
        repository.loginWithPin("XXXXXX", wrong);
        assertEquals("error", wrong.await());

        Outcome login = new Outcome();
        repository.loginWithPin(pincode, login);
        assertEquals("success", login.await());
        assertEquals(other.get("id").getAsString(), preferences.getDossierUuid());
        assertEquals(1, RealmExtensionsKt.findAllCopy(new Dossier()).size());
        assertEquals(pincode, RealmExtensionsKt.findFirstCopy(new Dossier()).getAttributes().getPincode());
        assertTrue(RealmExtensionsKt.findAllCopy(new StoreAttributes()).isEmpty());
    }

    @Test
    public void uploadsImagesAndDeletesOne() {
        String uuid = createDossier();
        for (int i = 0; i < 2; i++) {
            Outcome room = new Outcome();
            repository.uploadRoomImage(image(), "kamer" + i + ".jpg", room);
            assertEquals("success", room.await());
        }
        Outcome inspiration = new Outcome();
        repository.uploadInspirationImage(image(), "idee.jpg", inspiration);
        assertEquals("success", inspiration.await());
        Outcome floorPlan = new Outcome();
        repository.uploadFloorPlanImage(image(), "plan.png", floorPlan);
        assertEquals("success", floorPlan.await());

        JsonObject relationships = server.dossier(uuid).getAsJsonObject("relationships");
        assertEquals(2, relationships.getAsJsonObject("field_images_room").getAsJsonArray("data").size());
        assertEquals(1, relationships.getAsJsonObject("field_images_inspiration").getAsJsonArray("data").size());
        assertTrue(relationships.getAsJsonObject("field_image_floorplan").get("data").isJsonObject());
        List<DossierImageData> rooms = RealmExtensionsKt.findFirstCopy(new DossierRoomImages()).getData();
        assertEquals(2, rooms.size());
        assertTrue(rooms.get(0).getAttributes().getUrl().endsWith("/kamer0.jpg"));
        assertEquals(1, RealmExtensionsKt.findFirstCopy(new DossierInspirationImages()).getData().size());
        assertTrue(RealmExtensionsKt.findFirstCopy(new Dossier()).getRelationships().getFloorPlan().getData().getAttributes().getUrl().endsWith("/plan.png"));

        Integer deleted = rooms.get(0).getAttributes().getFid();
        RealmExtensionsKt.deleteWhere(new ImageAttributes(), query -> {
            query.equalTo("fid", deleted);
            return Unit.INSTANCE;
        });
        Outcome delete = new Outcome();
        repository.addEmptyRoomImage(delete);
        assertEquals("success", delete.await());
        JsonArray left = server.dossier(uuid).getAsJsonObject("relationships").getAsJsonObject("field_images_room").getAsJsonArray("data");
        assertEquals(1, left.size());
        assertEquals(rooms.get(1).getAttributes().getFid().intValue(), left.get(0).getAsJsonObject().getAsJsonObject("attributes").get("fid").getAsInt());
        assertEquals(1, RealmExtensionsKt.findFirstCopy(new DossierRoomImages()).getData().size());
    }

    @Test
    public void sendsTheTenChecklistAnswersInQuestionOrder() {
        String uuid = createDossier();
        ChecklistSetup setup = new ChecklistSetup(app());
        setup.seedItems();
        List<ChecklistItem> items = RealmExtensionsKt.findAllSortedCopy(new ChecklistItem(), "position", Sort.ASCENDING);
        assertEquals(10, items.size());
        assertEquals(setup.loadQuestion(1), items.get(0).getTitle());
        items.get(0).setSubtitle(items.get(0).getOptions().get(1).getText());
        items.get(2).setSubtitle("Twee kinderen");
        RealmExtensionsKt.upsert(items.get(0));
        RealmExtensionsKt.upsert(items.get(2));

        String[] result = new String[1];
        setup.submit(api, preferences, new ChecklistSetup.Listener() {
            @Override public void onSuccess() { result[0] = "success"; }
            @Override public void onFailure() { result[0] = "failure"; }
        });
        waitFor(() -> result[0] != null);
        assertEquals("success", result[0]);
        JsonObject attributes = server.dossier(uuid).getAsJsonObject("attributes");
        assertEquals(items.get(0).getSubtitle(), attributes.get("field_question_answer_1").getAsString());
        assertEquals("", attributes.get("field_question_answer_2").getAsString());
        assertEquals("Twee kinderen", attributes.get("field_question_answer_3").getAsString());
        assertEquals("", attributes.get("field_question_answer_10").getAsString());
        assertEquals("Twee kinderen", RealmExtensionsKt.findFirstCopy(new Dossier()).getAttributes().getQuestionAnswer3());
    }

    @Test
    public void storesAreKeptOnceAndAppointmentsReachTheServer() {
        for (int i = 0; i < 2; i++) {
            String[] result = new String[1];
            storeService.fetchStores(new StoreService.Callback() {
                @Override public void onSuccess() { result[0] = "success"; }
                @Override public void onFailure() { result[0] = "failure"; }
            });
            waitFor(() -> result[0] != null);
            assertEquals("success", result[0]);
        }
        List<StoreAttributes> stores = RealmExtensionsKt.findAllSortedCopy(new StoreAttributes(), "title", Sort.ASCENDING);
        assertEquals(3, stores.size());
        assertTrue(server.appointments().isEmpty());

        AppointmentDataToApi data = new AppointmentDataToApi(stores.get(0).getNid(), "05-03-2027", "Man", "J.", "van",
                "Dijk", "Kerkstraat", "12", "1234 AB", "Utrecht", "0612345678", "jan@example.nl", null);
        String[] result = new String[1];
        storeService.submitAppointment(new AppointmentToApi(new AppointmentAttributesToApi(data)), new StoreService.Callback() {
            @Override public void onSuccess() { result[0] = "success"; }
            @Override public void onFailure() { result[0] = "failure"; }
        });
        waitFor(() -> result[0] != null);
        assertEquals("success", result[0]);
        JsonObject sent = server.appointments().get(0).getAsJsonObject("attributes").getAsJsonObject("data");
        assertEquals(stores.get(0).getNid(), sent.get("my_store").getAsInt());
        assertEquals("jan@example.nl", sent.get("mail").getAsString());
    }
}

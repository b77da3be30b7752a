/*
 * Tests DossierRepository and StoreService directly, taking them from the app's dependency graph.
 * To get them it injects fragments that hold them as fields and reads those fields. Each Outcome
 * collects a callback's result as a string that await returns. The tests cover a dossier fetch
 * that fails once the server is stopped, and a pincode login that switches dossier and clears the
 * stored stores.
 */
package com.telnetro.bruynzeelkeukens.dossier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.miratra.realm.RealmExtensionsKt;
import com.telnetro.bruynzeelkeukens.AppTestBase;
import com.telnetro.bruynzeelkeukens.appointment.MoreInfoFragment;
import com.telnetro.bruynzeelkeukens.component.AppComponent;
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;
import com.telnetro.bruynzeelkeukens.data.realm.Dossier;
import com.telnetro.bruynzeelkeukens.data.realm.StoreAttributes;
import com.telnetro.bruynzeelkeukens.inspiration.InspirationFragment;
import org.junit.Before;
import org.junit.Test;

/** What no screen test reaches in the data layer, as the app's DI builds it, against the stand-in backend and Realm. */
public class DataLayerTest extends AppTestBase {
    private DossierRepository repository;
    private StoreService storeService;
    private PreferenceStore preferences;

    @Before
    public void inject() {
        AppComponent component = app().getAppComponent();
        InspirationFragment inspiration = new InspirationFragment();
        component.inject(inspiration);
        // The repository and services come from fragments that are only injected, never attached,
        // so they are the same objects the app's graph hands to its screens.
        repository = inspiration.dossierManager;
        MoreInfoFragment more = new MoreInfoFragment();
        component.inject(more);
        storeService = more.storeManager;
        preferences = more.preferences;
    }

    private void createDossier() {
        Outcome created = new Outcome();
        repository.createDossier(created);
        // Every test creates its dossier first, so later calls have a stored dossier to refer to.
        assertEquals("success", created.await());
    }

    @Test
    public void dossierLookupOnAFailingBackendIsAnError() {
        createDossier();
        server.stop();
        Outcome down = new Outcome();
        repository.fetchDossier(down);
        assertEquals("error", down.await());
    }

    @Test
    public void loginWithPincodeReplacesLocalData() {
        createDossier();
        // Fetched with no callback; the wait below watches Realm for the result.
        storeService.fetchStores(null);
        waitFor(() -> !RealmExtensionsKt.findAllCopy(new StoreAttributes()).isEmpty());
        // A second dossier made on the server only; its pincode is what the login uses.
        JsonObject other = server.createDossier("Ander dossier");
        String pincode = other.getAsJsonObject("attributes").get("field_dossier_pincode").getAsString();

        Outcome login = new Outcome();
        repository.loginWithPin(pincode, login);
        assertEquals("success", login.await());
        // After login the stored uuid is the other dossier's, only that one Dossier remains in
        // Realm, and the stores loaded earlier are gone.
        assertEquals(other.get("id").getAsString(), preferences.getDossierUuid());
        assertEquals(1, RealmExtensionsKt.findAllCopy(new Dossier()).size());
        assertTrue(RealmExtensionsKt.findAllCopy(new StoreAttributes()).isEmpty());
    }
}

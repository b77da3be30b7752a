/*
 * Gives each Robolectric test its own backend server, sets its URL as the backend.url system
 * property before the test runs, and clears both afterwards. Subclasses start the dashboard
 * through startDashboard and wait on asynchronous replies with waitFor or an Outcome.
 */
package com.telnetro.bruynzeelkeukens;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import backend.BackendServer;
import com.telnetro.bruynzeelkeukens.data.preferences.PreferenceStore;
import com.telnetro.bruynzeelkeukens.dossier.DossierRepository;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs each test against a fresh stand-in backend, with the app's backend.url setting on it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Replaced for each test. A test may put a new server here, and stopBackend stops whichever
     * one the field holds at the end.
     */
    protected BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.url());
    }

    @After
    public void stopBackend() {
        server.stop();
        // Clearing the property keeps a later test from reaching a stopped server's URL.
        System.clearProperty("backend.url");
    }

    protected static BRKApplication app() {
        return (BRKApplication) RuntimeEnvironment.getApplication();
    }

    /** Starts the app past onboarding, as every later start does, and waits for its dossier. */
    protected static MainActivity startDashboard(PreferenceStore preferences) {
        // With the onboarding flag set, MainActivity does not hand over to onboarding. The method
        // returns once a dossier UUID is stored.
        preferences.setOnboarding(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> preferences.getDossierUuid() != null);
        return main;
    }

    /** Replies arrive on the main looper, which Robolectric keeps paused: idle it until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // Ten-second deadline. The condition is checked after each idle and before the deadline,
        // so a condition that holds on the last pass still returns, and the 10 ms sleep gives
        // replies from other threads time to be posted.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Records which DossierRepository callback fired. */
    public static final class Outcome implements DossierRepository.DossierCallback, DossierRepository.DossierLookupCallback {
        /**
         * Null until a callback fires, and a later callback overwrites it; await fails with the
         * same timeout as waitFor.
         */
        public String result;

        public String await() {
            waitFor(() -> result != null);
            return result;
        }

        @Override public void onSuccess() { result = "success"; }
        @Override public void onError() { result = "error"; }
        @Override public void onNotFound() { result = "notFound"; }
        @Override public void onFound(com.telnetro.bruynzeelkeukens.data.realm.Dossier dossier) { result = "found"; }
    }
}

// Stand-in for the Lokalise SDK's entry point (co.lokalise.android.sdk.LokaliseSDK): fetches no
// translations, so the app's own string resources are used; it only logs the calls.
package co.lokalise.android.sdk;

import android.content.Context;
import android.util.Log;

public final class LokaliseSDK {

    private static final String TAG = "LokaliseSDK";

    private LokaliseSDK() {
    }

    public static void init(String sdkToken, String projectId, Context context) {
        Log.i(TAG, "init for project " + projectId);
    }

    public static void updateTranslations() {
        Log.i(TAG, "updateTranslations: the app's own strings are kept");
    }
}

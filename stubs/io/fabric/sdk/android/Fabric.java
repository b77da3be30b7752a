// Stand-in for Fabric (io.fabric.sdk.android.Fabric): with() starts no service; it logs the kits
// it was given, once, as the real one sets up only once.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {

    private static Fabric singleton;

    private Fabric() {
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric();
            for (Kit<?> kit : kits) {
                Log.i("Fabric", "kit " + kit.getClass().getName());
            }
        }
        return singleton;
    }
}

// Stand-in for the Lokalise SDK's context wrapper (co.lokalise.android.sdk.core
// .LokaliseContextWrapper): a plain ContextWrapper, so resources come from the wrapped context.
package co.lokalise.android.sdk.core;

import android.content.Context;
import android.content.ContextWrapper;

public final class LokaliseContextWrapper {

    private LokaliseContextWrapper() {
    }

    public static ContextWrapper wrap(Context base) {
        return new ContextWrapper(base);
    }
}

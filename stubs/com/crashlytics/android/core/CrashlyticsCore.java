// Stand-in for Crashlytics' core kit (com.crashlytics.android.core.CrashlyticsCore): it reports
// nothing, so the builder's disabled flag changes nothing.
package com.crashlytics.android.core;

import io.fabric.sdk.android.Kit;

public class CrashlyticsCore extends Kit<Void> {

    public static class Builder {

        public Builder disabled(boolean isDisabled) {
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}

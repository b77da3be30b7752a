// Stand-in for Realm's RealmConfiguration: names the realm (default.realm in the app's files
// directory); the store behind it lives in memory.
package io.realm;

import android.content.Context;

import java.io.File;

public class RealmConfiguration {

    private final File realmDirectory;
    private final String realmFileName;

    private RealmConfiguration(File realmDirectory, String realmFileName) {
        this.realmDirectory = realmDirectory;
        this.realmFileName = realmFileName;
    }

    public String getPath() {
        return new File(realmDirectory, realmFileName).getAbsolutePath();
    }

    public static class Builder {

        private final File directory;

        public Builder() {
            this(Realm.applicationContext);
        }

        Builder(Context context) {
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = context.getFilesDir();
        }

        /**
         * An in-memory store has no schema versions to migrate, so there is nothing to delete.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(directory, "default.realm");
        }
    }
}

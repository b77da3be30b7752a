// Stand-in for Realm's RealmSchema: looks up a model class's schema by its simple name. The schema
// holds every RealmObject class the process has made an instance of.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {

    private static final Map<String, Class<?>> MODEL_CLASSES = new HashMap<>();

    static synchronized void add(Class<?> modelClass) {
        MODEL_CLASSES.put(modelClass.getSimpleName(), modelClass);
    }

    RealmSchema() {
    }

    /**
     * Returns null when no model class has that name.
     */
    public RealmObjectSchema get(String className) {
        Class<?> modelClass;
        synchronized (RealmSchema.class) {
            modelClass = MODEL_CLASSES.get(className);
        }
        return modelClass == null ? null : RealmObjectSchema.of(modelClass);
    }
}

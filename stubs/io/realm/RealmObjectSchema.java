// Stand-in for Realm's RealmObjectSchema: one model class's stored fields (every instance field
// up to RealmObject, except static and transient ones) and its @PrimaryKey field, read by
// reflection.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {

    private static final Map<Class<?>, RealmObjectSchema> SCHEMAS = new HashMap<>();

    final Class<?> modelClass;
    final Map<String, Field> fields = new LinkedHashMap<>();
    Field primaryKey;

    /**
     * Schemas are read by reflection and cached per class for the whole process, unlike Realm,
     * where a class's schema comes from the stored schema of the realm it belongs to.
     */
    static synchronized RealmObjectSchema of(Class<?> modelClass) {
        RealmObjectSchema schema = SCHEMAS.get(modelClass);
        if (schema == null) {
            schema = new RealmObjectSchema(modelClass);
            SCHEMAS.put(modelClass, schema);
        }
        return schema;
    }

    private RealmObjectSchema(Class<?> modelClass) {
        this.modelClass = modelClass;
        for (Class<?> c = modelClass; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.put(field.getName(), field);
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    primaryKey = field;
                }
            }
        }
    }

    public boolean hasPrimaryKey() {
        return primaryKey != null;
    }

    Field field(String fieldName) {
        Field field = fields.get(fieldName);
        if (field == null) {
            throw new IllegalArgumentException(String.format(
                    "Invalid query: field '%s' not found in class '%s'.", fieldName, modelClass.getSimpleName()));
        }
        return field;
    }
}

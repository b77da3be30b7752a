// Stand-in for Realm's RealmQuery: conditions on a model class's stored objects, matched when
// findAll or findFirst runs.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final RealmObjectSchema schema;
    // An object matches when every condition of one group holds; or() starts the next group.
    private final List<List<Predicate<Realm.Row>>> groups = new ArrayList<>();

    private RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.schema = RealmObjectSchema.of(clazz);
        groups.add(new ArrayList<>());
    }

    public static <E extends RealmModel> RealmQuery<E> createQuery(Realm realm, Class<E> clazz) {
        realm.checkOpen();
        return new RealmQuery<>(realm, clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return matching(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return matching(fieldName, value);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return matching(fieldName, null);
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    private RealmQuery<E> matching(String fieldName, Object value) {
        Field field = schema.field(fieldName);
        groups.get(groups.size() - 1).add(row -> Objects.equals(row.get(field), value));
        return this;
    }

    private boolean matches(Realm.Row row) {
        for (List<Predicate<Realm.Row>> group : groups) {
            if (group.stream().allMatch(condition -> condition.test(row))) {
                return true;
            }
        }
        return false;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        // Only the rows that match at this moment are collected, so the results never update
        // themselves, unlike Realm, whose findAll results are live and follow later writes to the
        // realm.
        List<Realm.Row> rows = new ArrayList<>();
        for (Realm.Row row : realm.store.table(clazz)) {
            if (matches(row)) {
                rows.add(row);
            }
        }
        return new RealmResults<>(realm, schema, rows);
    }

    /**
     * Returns null when nothing matches.
     */
    public E findFirst() {
        realm.checkOpen();
        for (Realm.Row row : realm.store.table(clazz)) {
            if (matches(row)) {
                return (E) realm.managed(row);
            }
        }
        return null;
    }
}

// Stand-in for Realm's RealmResults: the objects a query found, in stored order until sorted. Each
// get returns a managed object read from its row at that moment.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final RealmObjectSchema schema;
    private final List<Realm.Row> rows;

    RealmResults(Realm realm, RealmObjectSchema schema, List<Realm.Row> rows) {
        this.realm = realm;
        this.schema = schema;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        realm.checkOpen();
        return (E) realm.managed(rows.get(location));
    }

    @Override
    public int size() {
        return rows.size();
    }

    public E first() {
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    /**
     * Returns the results sorted on the field; null sorts before any value.
     */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        Field field = schema.field(fieldName);
        Comparator<Realm.Row> order = (a, b) -> compare(a.get(field), b.get(field));
        List<Realm.Row> sorted = new ArrayList<>(rows);
        sorted.sort(sortOrder == Sort.ASCENDING ? order : order.reversed());
        return new RealmResults<>(realm, schema, sorted);
    }

    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    /**
     * Deletes every object of these results and empties them; false if there was none.
     */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        if (rows.isEmpty()) {
            return false;
        }
        for (Realm.Row row : rows) {
            if (!row.deleted) {
                realm.store.delete(row);
            }
        }
        rows.clear();
        return true;
    }
}

// Stand-in for Realm's Realm: an in-memory object store in place of the native database. Every
// Realm instance opened on one configuration shares that configuration's store; each stored object
// is its own row, and a linked object or list is kept as links to the linked objects' rows, so a
// deleted object reads as null through its links and drops out of lists.
package io.realm;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {

    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    // One store per realm file path.
    private static final Map<String, Store> STORES = new HashMap<>();

    final Store store;
    boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * One stored object: its class and its field values, a linked object held as its Row and a
     * list as a List of Rows (or of plain values).
     */
    static final class Row {
        final Class<?> modelClass;
        Map<Field, Object> values = new HashMap<>();
        boolean deleted;

        Row(Class<?> modelClass) {
            this.modelClass = modelClass;
        }

        /**
         * A link to a deleted object reads as null.
         */
        Object get(Field field) {
            Object value = values.get(field);
            return value instanceof Row && ((Row) value).deleted ? null : value;
        }
    }

    /**
     * The rows of one realm by class, and, while a write transaction runs, its writer and the steps
     * that undo its changes.
     */
    static final class Store {
        final Map<Class<?>, List<Row>> tables = new HashMap<>();
        Realm writer;
        List<Runnable> undo;

        List<Row> table(Class<?> modelClass) {
            return tables.computeIfAbsent(modelClass, c -> new ArrayList<>());
        }

        void insert(Row row) {
            List<Row> table = table(row.modelClass);
            table.add(row);
            undo.add(() -> {
                table.remove(row);
                row.deleted = true;
            });
        }

        void setValues(Row row, Map<Field, Object> values) {
            Map<Field, Object> old = row.values;
            row.values = values;
            undo.add(() -> row.values = old);
        }

        void delete(Row row) {
            List<Row> table = table(row.modelClass);
            int index = table.indexOf(row);
            table.remove(index);
            row.deleted = true;
            undo.add(() -> {
                table.add(index, row);
                row.deleted = false;
            });
        }
    }

    private Realm(Store store) {
        this.store = store;
    }

    /**
     * Unlike the native library, which sets up once per process, every call takes the given
     * context, so each new Application (Robolectric makes one per test) gets the store of its own
     * files directory.
     */
    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
        setDefaultConfiguration(new RealmConfiguration.Builder(context).build());
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * Returns a new instance each time; closing it leaves the other instances open.
     */
    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(STORES.computeIfAbsent(defaultConfiguration.getPath(), path -> new Store()));
    }

    /**
     * A write transaction still running on this instance is cancelled.
     */
    public void close() {
        if (store.writer == this) {
            cancelTransaction();
        }
        closed = true;
    }

    /**
     * Runs the transaction as one write: if it throws, all its changes are undone and the
     * exception is rethrown.
     */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        if (store.writer != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writer = this;
        store.undo = new ArrayList<>();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (store.writer == this) {
                cancelTransaction();
            }
            throw e;
        }
        store.writer = null;
        store.undo = null;
    }

    private void cancelTransaction() {
        for (int i = store.undo.size() - 1; i >= 0; i--) {
            store.undo.get(i).run();
        }
        store.writer = null;
        store.undo = null;
    }

    /**
     * Stores the object and everything it links to as new objects. An object whose primary key is
     * already stored makes it throw.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        return (E) managed(store(object, false, new IdentityHashMap<>()));
    }

    /**
     * Like copyToRealm, but an object whose primary key is already stored overwrites that stored
     * object; linked objects without a primary key are stored anew.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        if (!RealmObjectSchema.of(object.getClass()).hasPrimaryKey()) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return (E) managed(store(object, true, new IdentityHashMap<>()));
    }

    /**
     * Returns an unmanaged deep copy: linked objects and lists are copied too.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        return (E) materialize(rowOf(realmObject), null, new IdentityHashMap<>());
    }

    /**
     * Deep copies of every object; an object linked from several of them is copied once.
     */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        Map<Row, Object> cache = new IdentityHashMap<>();
        for (E realmObject : realmObjects) {
            copies.add((E) materialize(rowOf(realmObject), null, cache));
        }
        return copies;
    }

    public RealmSchema getSchema() {
        checkOpen();
        return new RealmSchema();
    }

    /**
     * Deletes every stored object of every class.
     */
    public void deleteAll() {
        checkInTransaction();
        for (List<Row> table : store.tables.values()) {
            for (Row row : new ArrayList<>(table)) {
                store.delete(row);
            }
        }
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (store.writer != this) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /**
     * A fresh managed object read from the row: it belongs to this instance, as do the objects it
     * links to.
     */
    Object managed(Row row) {
        return materialize(row, this, new IdentityHashMap<>());
    }

    private static Row rowOf(RealmModel object) {
        if (!(object instanceof RealmObject) || ((RealmObject) object).realm == null || !((RealmObject) object).isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return ((RealmObject) object).row;
    }

    private Row store(RealmModel object, boolean update, Map<Object, Row> stored) {
        if (object instanceof RealmObject && ((RealmObject) object).row != null) {
            return ((RealmObject) object).row;
        }
        Row row = stored.get(object);
        if (row != null) {
            return row;
        }
        RealmObjectSchema schema = RealmObjectSchema.of(object.getClass());
        if (schema.primaryKey != null) {
            Object key = read(schema.primaryKey, object);
            for (Row candidate : store.table(object.getClass())) {
                if (Objects.equals(candidate.values.get(schema.primaryKey), key)) {
                    row = candidate;
                    break;
                }
            }
            if (row != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key);
            }
        }
        if (row == null) {
            row = new Row(object.getClass());
            store.insert(row);
        }
        stored.put(object, row);
        Map<Field, Object> values = new HashMap<>();
        for (Field field : schema.fields.values()) {
            Object value = read(field, object);
            if (value instanceof RealmModel) {
                value = store((RealmModel) value, update, stored);
            } else if (value instanceof List || RealmList.class.isAssignableFrom(field.getType())) {
                // A list is never null once stored: a null list is stored empty.
                List<Object> items = new ArrayList<>();
                if (value != null) {
                    for (Object item : (List<?>) value) {
                        items.add(item instanceof RealmModel ? store((RealmModel) item, update, stored) : item);
                    }
                }
                value = items;
            }
            values.put(field, value);
        }
        store.setValues(row, values);
        return row;
    }

    /**
     * Builds the object of a row, and those it links to, managed by the given instance or, when
     * it is null, unmanaged.
     */
    private static Object materialize(Row row, Realm realm, Map<Row, Object> made) {
        Object object = made.get(row);
        if (object != null) {
            return object;
        }
        try {
            Constructor<?> constructor = row.modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
            if (realm != null && object instanceof RealmObject) {
                ((RealmObject) object).realm = realm;
                ((RealmObject) object).row = row;
            }
            made.put(row, object);
            for (Field field : row.values.keySet()) {
                Object value = row.get(field);
                if (value instanceof Row) {
                    value = materialize((Row) value, realm, made);
                } else if (value instanceof List) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object item : (List<?>) value) {
                        if (!(item instanceof Row)) {
                            list.add(item);
                        } else if (!((Row) item).deleted) {
                            list.add(materialize((Row) item, realm, made));
                        }
                    }
                    value = list;
                }
                field.set(object, value);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + row.modelClass.getName(), e);
        }
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

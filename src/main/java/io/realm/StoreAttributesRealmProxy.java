/*
 * Maps the StoreAttributes model onto a Realm table with three columns: an int primary key nid, a
 * string title and an address link to StoreAddress. validateTable checks an existing table against
 * that shape and returns the column indices that every accessor later uses through columnInfo.
 * copyOrUpdate is the entry for storing an object: it either updates the row whose nid matches or
 * calls copy to create one. copy and update pass a shared identity cache into
 * StoreAddressRealmProxy for the linked address, and createDetachedCopy walks the same link in the
 * opposite direction to build unmanaged objects down to a depth limit.
 */
package io.realm;

import com.telnetro.bruynzeelkeukens.data.realm.StoreAddress;
import com.telnetro.bruynzeelkeukens.data.realm.StoreAttributes;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class StoreAttributesRealmProxy extends StoreAttributes
        implements RealmObjectProxy, StoreAttributesRealmInterface {

    /**
     * Holds the table column index of each field. The first constructor resolves them by name from
     * the live table, so they follow the file's layout and not declaration order; the count passed
     * to super matches the three addColumnDetails calls.
     */
    static final class StoreAttributesColumnInfo extends ColumnInfo {

        long nidIndex;
        long titleIndex;
        long addressIndex;

        StoreAttributesColumnInfo(SharedRealm realm, Table table) {
            super(3);
            this.nidIndex = addColumnDetails(table, "nid", RealmFieldType.INTEGER);
            this.titleIndex = addColumnDetails(table, "title", RealmFieldType.STRING);
            this.addressIndex = addColumnDetails(table, "address", RealmFieldType.OBJECT);
        }

        /**
         * The superclass constructor knows nothing of the three index fields, so copy(src, this)
         * must run afterwards or all three would stay 0.
         */
        StoreAttributesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StoreAttributesColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this class, so passing column info built for another
            // model throws ClassCastException.
            final StoreAttributesRealmProxy.StoreAttributesColumnInfo src = (StoreAttributesColumnInfo) rawSrc;
            final StoreAttributesRealmProxy.StoreAttributesColumnInfo dst = (StoreAttributesColumnInfo) rawDst;
            dst.nidIndex = src.nidIndex;
            dst.titleIndex = src.titleIndex;
            dst.addressIndex = src.addressIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor, equals and
     * hashCode dereference proxyState without a null check.
     */
    private StoreAttributesColumnInfo columnInfo;
    private ProxyState<StoreAttributes> proxyState;
    /**
     * Field names in the same order used by the schema builder and the column info constructor;
     * the list is unmodifiable, so add or remove throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("nid");
        fieldNames.add("title");
        fieldNames.add("address");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    StoreAttributesRealmProxy() {
        proxyState.f();
    }

    /**
     * Returns early once proxyState is set, so a second call keeps the first context. copyOrUpdate
     * hands the realm, the matched row and the column info to this same thread-local context just
     * before constructing a proxy, which is why the proxy needs no constructor arguments.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StoreAttributesColumnInfo) context.c();
        this.proxyState = new ProxyState<StoreAttributes>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public void setNid(int value) {
        // In the other branch nothing is written; the key reaches the row in copy, which passes
        // the source object's getNid() to realm.a together with the class.
        if (!proxyState.e()) {
            // The primary key may only be set while the object is under construction.
            proxyState.a().e();
            throw new RealmException("Primary key field 'nid' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getNid() {
        proxyState.a().e();
        // The nid column is declared INTEGER and validateTable rejects a nullable nid, so the
        // value is cast straight to int with no null handling.
        return (int) proxyState.b().f(columnInfo.nidIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setStoreAddress(StoreAddress value) {
        // Two paths: the first accepts an unmanaged value and makes it managed before linking,
        // while the else path only links objects that are already managed, valid and from this
        // same Realm instance.
        if (proxyState.e()) {
            // If the list from d() names "address", the field is left untouched; copyOrUpdate and
            // getStoreAddress both supply an empty list, so neither excludes it.
            if (proxyState.c() && !proxyState.d().contains("address")) {
                StoreAddress storeAddressObj = value;
                // Passing an unmanaged StoreAddress through realm.a means the row links to a
                // managed copy, not to the caller's object.
                if (value != null && !RealmObject.isManaged(value)) {
                    storeAddressObj = ((Realm) (proxyState.a())).a(value);
                }
                Row row = proxyState.b();
                if (storeAddressObj == null) {
                    row.o(columnInfo.addressIndex);
                } else {
                    if (!RealmObject.isValid(storeAddressObj))
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    // Realm instances are compared by reference, so a second instance opened on
                    // the same file still counts as a different Realm.
                    if (((RealmObjectProxy) storeAddressObj).realmGet$proxyState().a() != proxyState.a())
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    row.b().b(columnInfo.addressIndex, row.c(), ((RealmObjectProxy) storeAddressObj).realmGet$proxyState().b().c(), true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.addressIndex);
                return;
            }
            // Unlike the branch above, a plain new StoreAddress() here throws
            // IllegalArgumentException instead of being copied in.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().a() != proxyState.a()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.b().b(columnInfo.addressIndex, ((RealmObjectProxy) value).realmGet$proxyState().b().c());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public StoreAddress getStoreAddress() {
        proxyState.a().e();
        // A positive check on the address column means no link is stored, and null is returned;
        // otherwise a StoreAddress is fetched through the realm using the index read from the row.
        if (proxyState.b().a(columnInfo.addressIndex)) {
            return null;
        }
        return proxyState.a().a(StoreAddress.class, proxyState.b().m(columnInfo.addressIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void setTitle(String value) {
        // When e() holds but c() does not, the new title is dropped without error. Null goes
        // through separate calls in both branches because the string call is only used for
        // non-null values.
        if (proxyState.e()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.titleIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.titleIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                // Null is allowed here because validateTable demands that the stored title column
                // pass the same table.a check that makes a nid column fail as nullable.
                proxyState.b().c(columnInfo.titleIndex);
                return;
            }
            proxyState.b().a(columnInfo.titleIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTitle() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.titleIndex);
    }

    /**
     * Field order and types match the column info constructor; the address field names its target
     * class, StoreAddress, as its link target.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StoreAttributes");
        builder.a("nid", RealmFieldType.INTEGER, true, true, true);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("address", RealmFieldType.OBJECT, "StoreAddress");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks run in a fixed order and the first mismatch throws RealmMigrationNeededException.
     * Example: a table with 2 columns always throws; a table with 4 columns only logs when
     * allowExtraColumns is true and throws otherwise. The column info is built before the key
     * checks because they compare the table's key column with nidIndex.
     */
    public static StoreAttributesColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_StoreAttributes")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'StoreAttributes' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_StoreAttributes");
        final long columnCount = table.c();
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        // Maps each column name to its type so later checks can detect a missing field separately
        // from a wrong type.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        final StoreAttributesColumnInfo columnInfo = new StoreAttributesColumnInfo(sharedRealm, table);

        if (!table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary key not defined for field 'nid' in existing Realm file. @PrimaryKey was added.");
        }
        // Example: if the key column is the one named title, the message reports a change from
        // title to nid.
        if (table.d() != columnInfo.nidIndex) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key annotation definition was changed, from field " + table.b(table.d()) + " to field nid");
        }
        if (!columnTypes.containsKey("nid")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'nid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nid") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'nid' in existing Realm file.");
        }
        // nid must not accept null, must be INTEGER and must carry a search index, besides being
        // the primary key.
        if (table.a(columnInfo.nidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'nid' does support null values in the existing Realm file. Use corresponding boxed type for field 'nid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!table.i(table.a("nid"))) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Index not defined for field 'nid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.a(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("address")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("address") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'StoreAddress' for field 'address'");
        }
        // The linked StoreAddress table must exist before the link target of the address column
        // can be compared with it.
        if (!sharedRealm.a("class_StoreAddress")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_StoreAddress' for field 'address'");
        }
        Table table_1 = sharedRealm.b("class_StoreAddress");
        // The table found for the address column must match the StoreAddress table; the message
        // prints both table names.
        if (!table.d(columnInfo.addressIndex).a(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmObject for field 'address': '" + table.d(columnInfo.addressIndex).j() + "' expected - was '" + table_1.j() + "'");
        }

        return columnInfo;
    }

    public static String getTableName() {
        // Same name that validateTable looks up, class_ followed by the model name.
        return "class_StoreAttributes";
    }

    /**
     * Order matters: objects from another thread's Realm are rejected, objects already in a Realm
     * whose f() path equals this one are returned as is, then the cache is consulted. With update
     * true, the nid lookup decides the route; example: nid 5 absent makes canUpdate false, so copy
     * runs and creates a row with key 5.
     */
    public static StoreAttributes copyOrUpdate(Realm realm, StoreAttributes object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StoreAttributes) cachedRealmObject;
        } else {
            StoreAttributes realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.a(StoreAttributes.class);
                long pkColumnIndex = table.d();
                long rowIndex = table.b(pkColumnIndex, ((StoreAttributesRealmInterface) object).getNid());
                // NO_MATCH means no row carries this nid, so the update request falls back to
                // copy.
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // The finally call to objectContext.f() runs even when the proxy
                        // constructor throws.
                        objectContext.a(realm, table.e(rowIndex), realm.f.c(StoreAttributes.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.StoreAttributesRealmProxy();
                        // Cached before update runs so a nested reference back to the same source
                        // object resolves to this proxy instead of a second lookup.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    public static StoreAttributes copy(Realm realm, StoreAttributes newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A source object already copied during this call returns the existing managed object,
        // which stops loops between linked objects.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StoreAttributes) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            StoreAttributes realmObject = realm.a(StoreAttributes.class, ((StoreAttributesRealmInterface) newObject).getNid(), false, Collections.<String>emptyList());
            // The new row is cached before the address is copied, so an address graph that leads
            // back here reuses this row rather than creating another with the same nid.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((StoreAttributesRealmInterface) realmObject).setTitle(((StoreAttributesRealmInterface) newObject).getTitle());


            // A cached address is reused as is; otherwise StoreAddressRealmProxy.copyOrUpdate
            // receives the same update flag and cache, and a null address is written explicitly.
            StoreAddress addressObj = ((StoreAttributesRealmInterface) newObject).getStoreAddress();
            if (addressObj != null) {
                StoreAddress cacheaddress = (StoreAddress) cache.get(addressObj);
                if (cacheaddress != null) {
                    ((StoreAttributesRealmInterface) realmObject).setStoreAddress(cacheaddress);
                } else {
                    ((StoreAttributesRealmInterface) realmObject).setStoreAddress(StoreAddressRealmProxy.copyOrUpdate(realm, addressObj, update, cache));
                }
            } else {
                ((StoreAttributesRealmInterface) realmObject).setStoreAddress(null);
            }
            return realmObject;
        }
    }

    /**
     * Returns null when the object is null or currentDepth exceeds maxDepth. Example: with
     * maxDepth 0, nid and title are copied but address becomes null, because its copy is requested
     * at depth 1.
     */
    public static StoreAttributes createDetachedCopy(StoreAttributes realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        StoreAttributes unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new StoreAttributes();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or shallower is reused as is; one first
            // reached deeper is refilled with the smaller depth, so its address gets a larger
            // depth budget.
            if (currentDepth >= cachedObject.minDepth) {
                return (StoreAttributes) cachedObject.object;
            }
            unmanagedObject = (StoreAttributes) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((StoreAttributesRealmInterface) unmanagedObject).setNid(((StoreAttributesRealmInterface) realmObject).getNid());
        ((StoreAttributesRealmInterface) unmanagedObject).setTitle(((StoreAttributesRealmInterface) realmObject).getTitle());

        // Deep copy of address
        ((StoreAttributesRealmInterface) unmanagedObject).setStoreAddress(StoreAddressRealmProxy.createDetachedCopy(((StoreAttributesRealmInterface) realmObject).getStoreAddress(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * nid is not written because the row was found by that key; the address goes through
     * StoreAddressRealmProxy.copyOrUpdate with update always true, unlike copy, which passes the
     * caller's flag.
     */
    static StoreAttributes update(Realm realm, StoreAttributes realmObject, StoreAttributes newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((StoreAttributesRealmInterface) realmObject).setTitle(((StoreAttributesRealmInterface) newObject).getTitle());
        StoreAddress addressObj = ((StoreAttributesRealmInterface) newObject).getStoreAddress();
        if (addressObj == null) {
            ((StoreAttributesRealmInterface) realmObject).setStoreAddress(null);
        } else {
            StoreAddress cacheaddress = (StoreAddress) cache.get(addressObj);
            if (cacheaddress != null) {
                ((StoreAttributesRealmInterface) realmObject).setStoreAddress(cacheaddress);
            } else {
                ((StoreAttributesRealmInterface) realmObject).setStoreAddress(StoreAddressRealmProxy.copyOrUpdate(realm, addressObj, true, cache));
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first so an invalid object prints a fixed string without reading any column.
        // Example output for a valid object: StoreAttributes =
        // proxy[{nid:7},{title:null},{address:StoreAddress}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StoreAttributes = proxy[");
        stringBuilder.append("{nid:");
        stringBuilder.append(getNid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(getStoreAddress() != null ? "StoreAddress" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StoreAttributesRealmProxy aStoreAttributes = (StoreAttributesRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aStoreAttributes.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().j();
        String otherTableName = aStoreAttributes.proxyState.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aStoreAttributes.proxyState.b().c()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().j();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}

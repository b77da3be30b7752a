/*
 * Maps a stored StoreAddress record, with four string fields (zip, countryCode, address and city),
 * onto a StoreAddress subclass whose getters and setters read and write columns through
 * proxyState, using the column indices held in StoreAddressColumnInfo. realm$injectObjectContext
 * fills proxyState and columnInfo from the context returned by BaseRealm.g.get(), and the
 * accessors dereference both. The static copyOrUpdate picks between update, which refreshes an
 * existing row found by its zip key, and copy, which creates a new row. createDetachedCopy builds
 * plain StoreAddress copies. validateTable checks an existing table against the expected columns
 * and primary key, and it yields the column indices the proxies use.
 */
package io.realm;

import com.telnetro.bruynzeelkeukens.data.realm.StoreAddress;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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

public class StoreAddressRealmProxy extends StoreAddress
        implements RealmObjectProxy, StoreAddressRealmProxyInterface {

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Lists the field names in the same order as the schema builder and the column info: zip,
     * countryCode, address, city. The list is wrapped as unmodifiable, so callers cannot change
     * it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>();
        field_names.add("zip");
        field_names.add("countryCode");
        field_names.add("address");
        field_names.add("city");
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    /**
     * Holds per-instance column indices and is set only in realm$injectObjectContext. Every getter
     * and setter reads it, so it must be populated before any accessor runs.
     */
    private StoreAddressColumnInfo columnInfo;
    private ProxyState<StoreAddress> proxyState;

    /**
     * Calls proxyState.f() on a field that is assigned only in realm$injectObjectContext.
     */
    StoreAddressRealmProxy() {
        proxyState.f();
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$zip() {
        // Calls proxyState.a().e() before each read. The value then comes from the row returned by
        // proxyState.b(), at the column index cached for zip.
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.zipIndex);
    }

    @Override
    public void realmSet$zip(String value) {
        // Leaves zip unchanged in both branches. When proxyState.e() is true the call returns at
        // once; otherwise it runs proxyState.a().e() and then always throws. For this reason copy
        // hands the key to realm.a at creation, and update never calls this setter.
        if (proxyState.e()) {
            // Ignored while the object is still being constructed.
            return;
        } else {
            proxyState.a().e();
            throw new RealmException("Primary key field 'zip' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$countryCode() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.countryCodeIndex);
    }

    @Override
    public void realmSet$countryCode(String value) {
        // Has two paths. When proxyState.e() is true, the write happens only if proxyState.c() is
        // also true, and it goes through row.b() with the row index row.c() and a trailing true.
        // Otherwise it calls proxyState.a().e() first and writes through the row directly.
        if (proxyState.e()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                // Splits on null because null and non-null values go through different calls (a
                // three-argument form here, and c(index) in the other branch).
                if (value == null) {
                    row.b().a(columnInfo.countryCodeIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.countryCodeIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.countryCodeIndex);
            } else {
                proxyState.b().a(columnInfo.countryCodeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.addressIndex);
    }

    @Override
    public void realmSet$address(String value) {
        // Follows the same two-path pattern as realmSet$countryCode, but against addressIndex.
        if (proxyState.e()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.addressIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.addressIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.addressIndex);
            } else {
                proxyState.b().a(columnInfo.addressIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$city() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.cityIndex);
    }

    @Override
    public void realmSet$city(String value) {
        // Follows the same two-path pattern as realmSet$countryCode, but against cityIndex.
        if (proxyState.e()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.cityIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.cityIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.cityIndex);
            } else {
                proxyState.b().a(columnInfo.cityIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call keeps the first context's
        // columnInfo and proxyState.
        if (proxyState != null) {
            return;
        }

        // Reads columnInfo and four further values from the shared context. copyOrUpdate fills
        // that same context through objectContext.a(...) just before it constructs a proxy.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.g.get();
        columnInfo = (StoreAddressColumnInfo) realmObjectContext.c();
        proxyState = new ProxyState<StoreAddress>(this);
        proxyState.a(realmObjectContext.a());
        proxyState.a(realmObjectContext.b());
        proxyState.a(realmObjectContext.d());
        proxyState.a(realmObjectContext.e());
    }

    @Override
    @SuppressWarnings("cast")
    public  ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static StoreAddress copyOrUpdate(Realm realm, StoreAddress object, boolean update, Map<y,RealmObjectProxy> cache) {
        // Throws when the source is already a proxy whose realm field c differs from this realm's
        // c. Unmanaged sources, or proxies whose proxyState.a() is null, skip this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().a();
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
        }
        // Returns the source unchanged when its proxyState.a().f() equals realm.f(), so no
        // duplicate row is created.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        // Uses the cache, keyed by the source object, so the same source reached twice during one
        // copy yields the same result object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StoreAddress) cachedRealmObject;
        } else {
            StoreAddress realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.a(StoreAddress.class);
                long pkColumnIndex = table.d();
                // Reads zip from the source and uses it to look up the row. A null key goes
                // through table.j(pk), and a non-null key through table.a(pk, value).
                String value = ((StoreAddressRealmProxyInterface) object).realmGet$zip();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.j(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                // -1 means no row with this primary key exists
                if (rowIndex != -1L) {
                    try {
                        // Fills the shared context with this realm, the found row and the
                        // StoreAddress column info, then constructs the proxy. The cache entry is
                        // added, and objectContext.f() in the finally block runs even if
                        // construction throws.
                        objectContext.a(realm, table.e(rowIndex), realm.f.c(StoreAddress.class), false, Collections.<String>emptyList());
                        realmObject = new StoreAddressRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    // Finding no row turns an update request into a plain copy, which creates the
                    // row.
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

    /**
     * Creates a new row, or returns the cached result for this source.
     */
    public static StoreAddress copy(Realm realm, StoreAddress newObject, boolean update, Map<y,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StoreAddress) cachedRealmObject;
        } else {
            // Passes zip to realm.a at creation rather than setting it afterwards, because
            // realmSet$zip throws unless proxyState.e() is true. The other three fields are copied
            // next.
            StoreAddress realmObject = realm.a(StoreAddress.class, ((StoreAddressRealmProxyInterface) newObject).realmGet$zip(), false, Collections.<String>emptyList());
            // Records the new object right after creation, before its fields are filled, so a
            // later lookup of the same source returns this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            StoreAddressRealmProxyInterface realmObjectSource = (StoreAddressRealmProxyInterface) newObject;
            StoreAddressRealmProxyInterface realmObjectCopy = (StoreAddressRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$countryCode(realmObjectSource.realmGet$countryCode());
            realmObjectCopy.realmSet$address(realmObjectSource.realmGet$address());
            realmObjectCopy.realmSet$city(realmObjectSource.realmGet$city());
            return realmObject;
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth, or when there is no object. For example,
     * with maxDepth 0 a call at depth 0 copies the object, while a call at depth 1 returns null.
     */
    public static StoreAddress createDetachedCopy(StoreAddress realmObject, int currentDepth, int maxDepth, Map<y, RealmObjectProxy.CacheData<y>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks up the cache by the managed object, so each source maps to a single detached
        // StoreAddress.
        RealmObjectProxy.CacheData<y> cachedObject = cache.get(realmObject);
        StoreAddress unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StoreAddress();
            cache.put(realmObject, new RealmObjectProxy.CacheData<y>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy, refilling it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (StoreAddress) cachedObject.b;
            } else {
                unmanagedObject = (StoreAddress) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        StoreAddressRealmProxyInterface unmanagedCopy = (StoreAddressRealmProxyInterface) unmanagedObject;
        StoreAddressRealmProxyInterface realmSource = (StoreAddressRealmProxyInterface) realmObject;
        // Sets zip here because the target is a plain StoreAddress, not a proxy, so the
        // primary-key setter above does not apply.
        unmanagedCopy.realmSet$zip(realmSource.realmGet$zip());
        unmanagedCopy.realmSet$countryCode(realmSource.realmGet$countryCode());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());

        return unmanagedObject;
    }

    /**
     * Overwrites countryCode, address and city on the existing proxy with the source values,
     * including nulls. zip is left alone because the row was matched on it and its setter throws.
     */
    static StoreAddress update(Realm realm, StoreAddress realmObject, StoreAddress newObject, Map<y, RealmObjectProxy> cache) {
        StoreAddressRealmProxyInterface realmObjectTarget = (StoreAddressRealmProxyInterface) realmObject;
        StoreAddressRealmProxyInterface realmObjectSource = (StoreAddressRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$countryCode(realmObjectSource.realmGet$countryCode());
        realmObjectTarget.realmSet$address(realmObjectSource.realmGet$address());
        realmObjectTarget.realmSet$city(realmObjectSource.realmGet$city());
        return realmObject;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // Returns "Invalid object" when z.a(this) is false, and no getter is called in that case.
        if (!z.a(this)) {
            return "Invalid object";
        }
        // Builds text such as StoreAddress = proxy[{zip:1000},{countryCode:null},{address:Main
        // 1},{city:null}], writing the word null for missing fields.
        StringBuilder stringBuilder = new StringBuilder("StoreAddress = proxy[");
        stringBuilder.append("{zip:");
        stringBuilder.append(realmGet$zip() != null ? realmGet$zip() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryCode:");
        stringBuilder.append(realmGet$countryCode() != null ? realmGet$countryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so objects that are equal hash alike.
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().j();
        long rowIndex = proxyState.b().c();

        // Folds each value in with the usual 31 multiplier. For example, with both names null and
        // rowIndex 5: 17 becomes 527, then 16337, then 31*16337+5 = 506452. The long rowIndex is
        // folded to an int by XOR-ing its high and low halves.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain StoreAddress never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        StoreAddressRealmProxy aStoreAddress = (StoreAddressRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aStoreAddress.proxyState.a().f();
        // Treats two null values as equal and one null value as unequal, and does the same for the
        // table name below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().j();
        String otherTableName = aStoreAddress.proxyState.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Completes the identity check: the same realm value, the same table and the same row
        // index, with field contents never compared.
        if (proxyState.b().c() != aStoreAddress.proxyState.b().c()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StoreAddress");
        // zip is the only field given true for the first two flags, and every field is registered
        // as STRING. The same four names are used in FIELD_NAMES and StoreAddressColumnInfo.
        builder.a("zip", RealmFieldType.STRING, true, true, false);
        builder.a("countryCode", RealmFieldType.STRING, false, false, false);
        builder.a("address", RealmFieldType.STRING, false, false, false);
        builder.a("city", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static StoreAddressColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Throws a migration exception unless the table named by getTableName exists.
        if (!sharedRealm.a("class_StoreAddress")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'StoreAddress' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_StoreAddress");
        final long columnCount = table.c();
        // Checks the column count first. Fewer than 4 columns always throws; more than 4 is logged
        // when allowExtraColumns is true and throws otherwise. For example, 5 columns with
        // allowExtraColumns true log a message, and validation continues.
        if (columnCount != 4) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        // Maps every column name to its type, extra columns included, so the per-field checks
        // below can look fields up by name.
        java.util.Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        final StoreAddressColumnInfo columnInfo = new StoreAddressColumnInfo(sharedRealm, table);

        // Checks the primary key before the field checks. It must exist, and its column table.d()
        // must match zipIndex; otherwise the message names the field the key is actually on.
        if (!table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary key not defined for field 'zip' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.d() != columnInfo.zipIndex) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key annotation definition was changed, from field " + table.b(table.d()) + " to field zip");
        }
        // Checks each of the four fields in turn for presence, the STRING type and table.a(index).
        // The first failure throws, so later fields are not checked.
        if (!columnTypes.containsKey("zip")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'zip' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("zip") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'zip' in existing Realm file.");
        }
        if (!table.a(columnInfo.zipIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "@PrimaryKey field 'zip' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Also requires table.i to hold for the zip column, found by name, on top of the
        // primary-key checks.
        if (!table.i(table.a("zip"))) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Index not defined for field 'zip' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("countryCode")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'countryCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("countryCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'countryCode' in existing Realm file.");
        }
        if (!table.a(columnInfo.countryCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'countryCode' is required. Either set @Required to field 'countryCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("address")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("address") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'address' in existing Realm file.");
        }
        if (!table.a(columnInfo.addressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'address' is required. Either set @Required to field 'address' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("city")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'city' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("city") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'city' in existing Realm file.");
        }
        if (!table.a(columnInfo.cityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'city' is required. Either set @Required to field 'city' or migrate using RealmObjectSchema.setNullable().");
        }
        // Returns the indices computed from this table; they are only returned when every check
        // has passed.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_StoreAddress";
    }

    /**
     * Holds the column index for each of the four fields.
     */
    static final class StoreAddressColumnInfo extends ColumnInfo {
        long zipIndex;
        long countryCodeIndex;
        long addressIndex;
        long cityIndex;

        StoreAddressColumnInfo(SharedRealm realm, Table table) {
            // Passes 4 to the superclass, matching the four indices resolved below through
            // a(table, name, type).
            super(4);
            zipIndex = a(table, "zip", RealmFieldType.STRING);
            countryCodeIndex = a(table, "countryCode", RealmFieldType.STRING);
            addressIndex = a(table, "address", RealmFieldType.STRING);
            cityIndex = a(table, "city", RealmFieldType.STRING);
        }

        /**
         * Copy constructor: after super(src, mutable), it copies the four indices through a(src,
         * this).
         */
        StoreAddressColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            // Returns a fresh instance carrying this one's indices and the given mutable flag.
            return new StoreAddressColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Casts both arguments, so any ColumnInfo that is not a StoreAddressColumnInfo fails
            // with ClassCastException.
            final StoreAddressColumnInfo src = (StoreAddressColumnInfo) rawSrc;
            final StoreAddressColumnInfo dst = (StoreAddressColumnInfo) rawDst;
            dst.zipIndex = src.zipIndex;
            dst.countryCodeIndex = src.countryCodeIndex;
            dst.addressIndex = src.addressIndex;
            dst.cityIndex = src.cityIndex;
        }
    }

}

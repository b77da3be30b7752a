/*
 * Maps the persisted Store type, a string primary key id plus a link to a StoreAttributes object,
 * onto a table row. StoreColumnInfo holds the column positions for both fields, which
 * validateTable computes after checking the stored table's field count, types, primary key, index
 * and linked class. Instance accessors read and write through the proxyState and columnInfo that
 * m() fills from BaseRealm.objectContext; both are null until then, so m() must run before any
 * getter or setter. The static helpers copy unmanaged objects into a Realm or detach managed ones,
 * sharing an identity cache so an object reached twice, including through a cycle, is copied once.
 */
package io.realm;

import com.telnetro.bruynzeelkeukens.data.realm.Store;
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

public class StoreRealmProxy extends Store
    implements RealmObjectProxy, StoreRealmProxyInterface {

  /**
   * Holds one column index per Store field; the super(2) size matches the two columns registered
   * below.
   */
  static final class StoreColumnInfo extends ColumnInfo {
    long idIndex;
    long attributesIndex;

    /**
     * Registers each field by its name together with the type it is expected to have in the table.
     */
    StoreColumnInfo(SharedRealm realm, Table table) {
      super(2);
      this.idIndex = addColumnDetails(table, "id", RealmFieldType.STRING);
      this.attributesIndex = addColumnDetails(table, "attributes", RealmFieldType.OBJECT);
    }

    /**
     * copy(src, this) carries both index fields across from src, which must be a StoreColumnInfo
     * or the cast inside copy fails.
     */
    StoreColumnInfo(ColumnInfo src, boolean mutableColumnInfo) {
      super(src, mutableColumnInfo);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutableColumnInfo) {
      return new StoreColumnInfo(this, mutableColumnInfo);
    }

    /**
     * Both arguments are cast, so passing a ColumnInfo of any other class throws
     * ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final StoreColumnInfo src = (StoreColumnInfo) rawSrc;
      final StoreColumnInfo dst = (StoreColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.attributesIndex = src.attributesIndex;
    }
  }

  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  private StoreColumnInfo columnInfo;
  private ProxyState<Store> proxyState;
  /**
   * Field names in schema order, wrapped unmodifiable so the shared static list cannot be altered
   * by callers.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("id");
    fieldNames.add("attributes");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  StoreRealmProxy() {
    proxyState.f();
  }

  @SuppressWarnings("cast")
  @Override
  public void m() {
    // The null check makes every call after the first a no-op, so the proxy keeps the column info
    // and state from the context present at its first call; copyOrUpdate sets that context with
    // objectContext.a(...) just before constructing a proxy.
    if (proxyState == null) {
      final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
      this.columnInfo = (StoreColumnInfo) context.c();
      this.proxyState = new ProxyState<Store>(this);
      proxyState.a(context.a());
      proxyState.a(context.b());
      proxyState.a(context.d());
      proxyState.a(context.e());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String getId() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.idIndex);
  }

  /**
   * The primary key is never written through this proxy: when proxyState.e() is true the call
   * returns with no change, otherwise it throws RealmException. createDetachedCopy still calls
   * setId, but on a plain Store rather than on a proxy.
   */
  @Override
  public void setId(String value) {
    if (proxyState.e()) {
      // Primary key cannot be changed after object was created.
      return;
    }
    proxyState.a().e();
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public StoreAttributes getAttributes() {
    proxyState.a().e();
    // A null link yields null; otherwise the linked row is wrapped as a StoreAttributes with an
    // empty exclusion list.
    if (proxyState.b().a(columnInfo.attributesIndex)) {
      return null;
    }
    return proxyState.a().a(StoreAttributes.class, proxyState.b().m(columnInfo.attributesIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setAttributes(StoreAttributes value) {
    if (proxyState.e()) {
      // In this branch the write is skipped when proxyState.c() is false, and also when
      // "attributes" appears in the list from proxyState.d().
      if (!proxyState.c() || proxyState.d().contains("attributes")) {
        return;
      }
      // A value for which RealmObject.b is false is first passed through the Realm's a(value) and
      // replaced by its result before being linked.
      if (value != null && !RealmObject.b(value)) {
        value = ((Realm) proxyState.a()).a(value);
      }

      final Row row = proxyState.b();
      if (value == null) {
        row.o(columnInfo.attributesIndex);
        return;
      }
      if (RealmObject.a(value)) {
        // Realms are compared by identity, so a value held by a different Realm instance is
        // rejected even if both refer to the same file.
        if (((RealmObjectProxy)value).k_().a() != proxyState.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.b().b(columnInfo.attributesIndex, row.c(), ((RealmObjectProxy)value).k_().b().c(), true);
        return;
      }
      throw new IllegalArgumentException("'value' is not a valid managed object.");
    } else {
      // Unlike the branch above, a value failing RealmObject.b is rejected here instead of being
      // copied in first.
      proxyState.a().e();
      if (value == null) {
        proxyState.b().o(columnInfo.attributesIndex);
        return;
      }
      if (!RealmObject.b(value) || !RealmObject.a(value)) {
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
      if (((RealmObjectProxy)value).k_().a() != proxyState.a()) {
        throw new IllegalArgumentException("'value' belongs to a different Realm.");
      }
      proxyState.b().b(columnInfo.attributesIndex, ((RealmObjectProxy)value).k_().b().c());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public ProxyState<?> k_() {
    return proxyState;
  }

  /**
   * id is declared STRING with flags true, true, false and attributes as OBJECT linked to the
   * StoreAttributes class; validateTable checks the stored table against these same properties.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Store");
    builder.a("id", RealmFieldType.STRING, true, true, false);
    builder.a("attributes", RealmFieldType.OBJECT, "StoreAttributes");
    return builder.a();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Checks run in a fixed order and the first mismatch throws RealmMigrationNeededException.
   * Example: a table with 3 columns throws when allowExtraColumns is false, but when it is true
   * only logs and goes on, with columnTypes built from all 3 columns.
   */
  public static StoreColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.a("class_Store")) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "The 'Store' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_Store");
    final long columnCount = table.c();
    if (columnCount != 2) {
      if (columnCount < 2) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 2 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.a("Field count is more than expected - expected 2 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 2 but was " + columnCount);
      }
    }
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.b(i), table.c(i));
    }

    // Built before the key and index checks below, which compare the table against idIndex and
    // attributesIndex.
    final StoreColumnInfo columnInfo = new StoreColumnInfo(sharedRealm, table);

    if (!table.e()) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
    }
    // The table's primary key column must be the one found for id; otherwise the message names the
    // column currently holding the key.
    if (table.d() != columnInfo.idIndex) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key annotation definition was changed, from field " + table.b(table.d()) + " to field id");
    }
    if (!columnTypes.containsKey("id")) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("id") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'id' in existing Realm file.");
    }
    // The existing file is rejected when table.a(idIndex) is false, with a message about null
    // values on the key.
    if (!table.a(columnInfo.idIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    if (!table.i(table.a("id"))) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }
    if (!columnTypes.containsKey("attributes")) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'attributes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("attributes") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'StoreAttributes' for field 'attributes'");
    }
    if (!sharedRealm.a("class_StoreAttributes")) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_StoreAttributes' for field 'attributes'");
    }
    Table table_1 = sharedRealm.b("class_StoreAttributes");
    // The link column's target table must match the StoreAttributes table, so a link to any other
    // class is rejected with both names in the message.
    if (!table.d(columnInfo.attributesIndex).a(table_1)) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmObject for field 'attributes': '" + table.d(columnInfo.attributesIndex).j() + "' expected - was '" + table_1.j() + "'");
    }

    return columnInfo;
  }

  public static String getTableName() {
    return "class_Store";
  }

  /**
   * Order matters: the check whose message reports a Realm on another thread throws first, an
   * object whose Realm f() value equals this Realm's comes back unchanged, and a cached copy is
   * reused before any lookup. With update true the id is searched in the primary key column, null
   * using a separate lookup; a hit wraps the existing row in a new proxy and update() rewrites its
   * link, while -1 falls back to copy().
   */
  public static Store copyOrUpdate(Realm realm, Store object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).k_().a() != null
        && ((RealmObjectProxy) object).k_().a().c != realm.c) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // Already managed by this Realm: nothing to copy.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).k_().a() != null
        && ((RealmObjectProxy) object).k_().a().f().equals(realm.f())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (Store) cachedRealmObject;
    }

    Store realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.a(Store.class);
      long pkColumnIndex = table.d();
      String value = ((StoreRealmProxyInterface) object).getId();
      long rowIndex;
      if (value == null) {
        rowIndex = table.j(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, value);
      }
      if (rowIndex != -1L) {
        // The finally block runs objectContext.f() even if constructing the proxy throws.
        try {
          objectContext.a(realm, table.e(rowIndex), realm.f.c(Store.class), false, Collections.<String> emptyList());
          realmObject = new io.realm.StoreRealmProxy();
          // Cached before update() follows links, so a cycle leading back to object returns this
          // proxy instead of recursing.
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

  /**
   * Creates a new row keyed by the source's id and caches it before walking the attributes link so
   * cycles stop at the cache. A null link is cleared, a cached StoreAttributes is reused,
   * otherwise StoreAttributesRealmProxy.copyOrUpdate copies it with the same update flag.
   */
  public static Store copy(Realm realm, Store newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Store) cachedRealmObject;
    } else {
      Store realmObject = realm.a(Store.class, ((StoreRealmProxyInterface) newObject).getId(), false, Collections.<String>emptyList());
      cache.put(newObject, (RealmObjectProxy) realmObject);
      StoreRealmProxyInterface realmObjectSource = (StoreRealmProxyInterface) newObject;
      StoreRealmProxyInterface realmObjectCopy = (StoreRealmProxyInterface) realmObject;

      StoreAttributes attributesObj = realmObjectSource.getAttributes();
      if (attributesObj == null) {
        realmObjectCopy.setAttributes((StoreAttributes) null);
      } else {
        StoreAttributes cacheattributes = (StoreAttributes) cache.get(attributesObj);
        if (cacheattributes != null) {
          realmObjectCopy.setAttributes(cacheattributes);
        } else {
          realmObjectCopy.setAttributes(StoreAttributesRealmProxy.copyOrUpdate(realm, attributesObj, update, cache));
        }
      }
      return realmObject;
    }
  }

  /**
   * Returns null once currentDepth exceeds maxDepth, so links deeper than that come back null.
   * Example: with maxDepth 0 the Store is copied at depth 0, while its attributes call runs at
   * depth 1 and yields null.
   */
  public static Store createDetachedCopy(Store realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Store unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Store();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (Store) cachedObject.b;
      } else {
        unmanagedObject = (Store) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    StoreRealmProxyInterface unmanagedCopy = (StoreRealmProxyInterface) unmanagedObject;
    StoreRealmProxyInterface realmSource = (StoreRealmProxyInterface) realmObject;

    // Deep copy of id
    unmanagedCopy.setId((String) realmSource.getId());

    // Deep copy of attributes
    unmanagedCopy.setAttributes(io.realm.StoreAttributesRealmProxy.createDetachedCopy(realmSource.getAttributes(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Only the attributes link is rewritten, since id is the key that located this row; the linked
   * object goes to StoreAttributesRealmProxy.copyOrUpdate with update always true.
   */
  static Store update(Realm realm, Store realmObject, Store newObject, Map<RealmModel, RealmObjectProxy> cache) {
    StoreRealmProxyInterface realmObjectTarget = (StoreRealmProxyInterface) realmObject;
    StoreRealmProxyInterface realmObjectSource = (StoreRealmProxyInterface) newObject;
    StoreAttributes attributesObj = realmObjectSource.getAttributes();
    if (attributesObj == null) {
      realmObjectTarget.setAttributes((StoreAttributes) null);
    } else {
      StoreAttributes cacheattributes = (StoreAttributes) cache.get(attributesObj);
      if (cacheattributes != null) {
        realmObjectTarget.setAttributes(cacheattributes);
      } else {
        realmObjectTarget.setAttributes(StoreAttributesRealmProxy.copyOrUpdate(realm, attributesObj, true, cache));
      }
    }
    return realmObject;
  }

  @Override
  public String toString() {
    // An object failing RealmObject.a prints "Invalid object" without reading columns; the link
    // prints only as its class name and is never expanded.
    if (!RealmObject.a(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Store = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getId() != null ? getId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{attributes:");
    stringBuilder.append(getAttributes() != null ? "StoreAttributes" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Hashes the same three values equals compares, so equal proxies hash alike. The long row index
   * is folded to an int by XORing its two halves; for row 5 the high half is 0, so 5 is added to
   * 31 times the running result.
   */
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

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact same class, so a plain Store never equals a proxy even for the same data.
    if (o == null || getClass() != o.getClass()) return false;

    StoreRealmProxy aStore = (StoreRealmProxy)o;

    String path = proxyState.a().f();
    String otherPath = aStore.proxyState.a().f();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().j();
    String otherTableName = aStore.proxyState.b().b().j();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row indexes are compared last, after the path from proxyState.a().f() and the table name
    // both match.
    if (proxyState.b().c() != aStore.proxyState.b().c()) return false;

    return true;
  }

}

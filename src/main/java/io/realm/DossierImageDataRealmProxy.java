/*
 * Maps the DossierImageData model onto a Realm table with a nullable, indexed string primary key
 * id and a link column attributes pointing at ImageAttributes rows. copyOrUpdate decides between
 * reusing, updating and creating a row. For an update it finds the row by id, wraps it in a proxy
 * through the thread-local object context and rewrites only the link with copyAttributes.
 * Otherwise copy creates the row with its id. Copies of the linked object go through
 * ImageAttributesRealmProxy. The identity cache is shared across the whole graph, so cyclic or
 * repeated references resolve to one object. validateTable supplies the column indices that
 * realm$injectObjectContext gives each proxy.
 */
package io.realm;

import com.telnetro.bruynzeelkeukens.data.realm.DossierImageData;
import com.telnetro.bruynzeelkeukens.data.realm.ImageAttributes;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DossierImageDataRealmProxy extends DossierImageData
        implements DossierImageDataRealmProxyInterface, io.realm.internal.RealmObjectProxy {

    /**
     * Built once when the class loads, with id as the key column and attributes linked to
     * ImageAttributes.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
    /**
     * Persisted field names in declaration order, held as a read-only list.
     */
    private static final List<String> FIELD_NAMES;
    /**
     * Holds the resolved indices of the id and attributes columns. All getters and setters read
     * through them.
     */
    private DossierImageDataRealmProxy.DossierImageDataColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, the default-value flag and the excluded field names. It is
     * set only by realm$injectObjectContext.
     */
    private ProxyState<DossierImageData> proxyState;

    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("attributes");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    DossierImageDataRealmProxy() {
        // Ends construction, so later id writes throw and attribute writes go through the normal
        // validated path.
        proxyState.setConstructionFinished();
    }

    /**
     * Builds a plain copy of the object and recurses into attributes one level deeper. With
     * maxDepth 0 the copy keeps its id, but attributes becomes null because the nested call sees
     * depth 1.
     */
    public static DossierImageData createDetachedCopy(DossierImageData unmanagedObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        DossierImageData unmanagedCopy;
        if (currentDepth > maxDepth || unmanagedObject == null) {
            return null;
        }
        // Check if object is already cached.
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = (io.realm.internal.RealmObjectProxy.CacheData<RealmModel>) cache.get(unmanagedObject);
        if (cachedObject == null) {
            unmanagedCopy = new DossierImageData();
            // Registering the copy before recursing lets a cycle back to this object return the
            // same copy instead of looping.
            cache.put(unmanagedObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DossierImageData) cachedObject.object;
            } else {
                // The copy was previously made at a deeper level, so it is refilled here to give
                // its link the extra depth now available.
                unmanagedCopy = (DossierImageData) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        ((DossierImageDataRealmProxyInterface) unmanagedCopy).realmSet$id(((DossierImageDataRealmProxyInterface) unmanagedObject).realmGet$id());
        ((DossierImageDataRealmProxyInterface) unmanagedCopy).realmSet$attributes(ImageAttributesRealmProxy.createDetachedCopy(((DossierImageDataRealmProxyInterface) unmanagedObject).realmGet$attributes(), currentDepth + 1, maxDepth, cache));
        return unmanagedCopy;
    }

    // Updates the managed object with the values of the given one.
    static DossierImageData copyAttributes(Realm realm, DossierImageData newObject, DossierImageData oldObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // newObject is the managed target and oldObject the source. Only attributes is copied,
        // since id is the primary key and cannot change once the row exists.
        DossierImageDataRealmProxyInterface realmObjectTarget = (DossierImageDataRealmProxyInterface) newObject;
        ImageAttributes attributesObj = ((DossierImageDataRealmProxyInterface) oldObject).realmGet$attributes();
        // A null source link clears the target's link instead of keeping the old one.
        if (attributesObj == null) {
            realmObjectTarget.realmSet$attributes((ImageAttributes) null);
        } else {
            ImageAttributes cacheattributes = (ImageAttributes) cache.get(attributesObj);
            if (cacheattributes != null) {
                realmObjectTarget.realmSet$attributes(cacheattributes);
            } else {
                // An uncached linked object is copied with update forced to true, so a matching
                // ImageAttributes row may be updated rather than duplicated.
                realmObjectTarget.realmSet$attributes(ImageAttributesRealmProxy.copyOrUpdate(realm, attributesObj, true, cache));
            }
        }
        return newObject;
    }

    /**
     * Rejects objects from another thread's Realm and returns objects already managed by a Realm
     * with this path. Otherwise the cache is consulted. With update set, the row whose id matches
     * is reused and its link overwritten; if there is no match, or update is false, a new row is
     * created.
     */
    public static DossierImageData copyOrUpdate(Realm realm, DossierImageData object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // This check runs before the path check, so a cross-thread object throws even if both
        // Realms share a path.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Objects already managed by this Realm are returned as they are.
        if (!(object instanceof io.realm.internal.RealmObjectProxy) || ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == null
                || !((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            final io.realm.BaseRealm.RealmObjectContext objectContext = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.objectContext.get();
            io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                object = (DossierImageData) cachedRealmObject;
            } else {
                DossierImageDataRealmProxy realmObject;
                boolean canUpdate;
                if (update) {
                    // Look up an existing row with the same primary key.
                    Table table = realm.getTable(DossierImageData.class);
                    long pkColumnIndex = table.getPrimaryKey();
                    String value = ((DossierImageDataRealmProxyInterface) object).realmGet$id();
                    long rowIndex;
                    // A null id is a valid key here, so a null key is looked up with findFirstNull
                    // and not with a string search.
                    if (value == null) {
                        rowIndex = table.findFirstNull(pkColumnIndex);
                    } else {
                        rowIndex = table.findFirstString(pkColumnIndex, value);
                    }
                    // findFirst returns -1 when no row matches. For example, an id absent from the
                    // table leads to copy and a new row.
                    if (rowIndex != -1L) {
                        try {
                            // The context is set just before construction so the new proxy picks
                            // up this Realm, row and column info through
                            // realm$injectObjectContext.
                            objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(DossierImageData.class), false, Collections.<String>emptyList());
                            realmObject = new DossierImageDataRealmProxy();
                            cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
                        } finally {
                            // Clearing in finally keeps a failed construction from leaving a stale
                            // context on this thread for the next proxy.
                            objectContext.clear();
                        }
                        // The update path applies only when an existing row was found. Every other
                        // branch leaves realmObject null and falls through to copy.
                        canUpdate = update;
                    } else {
                        canUpdate = false;
                        realmObject = null;
                    }
                } else {
                    canUpdate = update;
                    realmObject = null;
                }
                if (canUpdate) {
                    object = copyAttributes(realm, realmObject, object, cache);
                } else {
                    object = copy(realm, object, update, cache);
                }
            }
        }
        return object;
    }

    /**
     * Checks an existing file against this model, throwing RealmMigrationNeededException at the
     * first mismatch. It requires exactly two columns unless extras are allowed. id must be the
     * primary key, a nullable string with a search index. attributes must be an object link into a
     * table with the same schema as class_ImageAttributes.
     */
    public static DossierImageDataRealmProxy.DossierImageDataColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_DossierImageData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'DossierImageData' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_DossierImageData");
        final long columnCount = table.getColumnCount();
        // Fewer than 2 columns always throws. With allowExtraColumns, 3 columns only log a debug
        // line; otherwise they throw.
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 2 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 2 but was " + columnCount);
            }
        }
        // Collected by name so that checks do not depend on column order in the file.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final DossierImageDataRealmProxy.DossierImageDataColumnInfo columnInfo = new DossierImageDataRealmProxy.DossierImageDataColumnInfo(sharedRealm, table);

        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // The primary key must sit on the column resolved as id. A key on any other column means
        // the key moved and requires migration.
        if (table.getPrimaryKey() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // The key column must accept null, consistent with copyOrUpdate looking up null ids
        // through findFirstNull.
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // A search index on id is required, and the primary-key lookups in copyOrUpdate search
        // this column.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("attributes")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'attributes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("attributes") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ImageAttributes' for field 'attributes'");
        }
        if (!sharedRealm.hasTable("class_ImageAttributes")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ImageAttributes' for field 'attributes'");
        }
        Table table_2 = sharedRealm.getTable("class_ImageAttributes");
        // Compares the link target's schema with the ImageAttributes table, not just its name, so
        // a link to a differently shaped table is rejected.
        if (!table.getLinkTarget(columnInfo.attributesIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'attributes': '" + table.getLinkTarget(columnInfo.attributesIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }

        return columnInfo;
    }

    /**
     * Creates a new row keyed by the source's id, then links attributes, copying or updating the
     * linked object with the caller's update flag.
     */
    public static DossierImageData copy(Realm realm, DossierImageData newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DossierImageData) cachedRealmObject;
        } else {
            // The key goes into createObjectInternal because realmSet$id refuses changes once
            // construction has finished.
            DossierImageData realmObject = realm.createObjectInternal(DossierImageData.class, ((DossierImageDataRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Cached before the link is resolved, so a linked object pointing back here gets this
            // row instead of creating another one.
            cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
            DossierImageDataRealmProxyInterface realmObjectSource = (DossierImageDataRealmProxyInterface) newObject;
            DossierImageDataRealmProxyInterface realmObjectCopy = (DossierImageDataRealmProxyInterface) realmObject;

            ImageAttributes attributesObj = realmObjectSource.realmGet$attributes();
            if (attributesObj == null) {
                realmObjectCopy.realmSet$attributes((ImageAttributes) null);
            } else {
                // A cache hit means the linked object was already copied in this operation, and
                // its managed counterpart is reused.
                ImageAttributes cacheattributes = (ImageAttributes) cache.get(attributesObj);
                if (cacheattributes != null) {
                    realmObjectCopy.realmSet$attributes(cacheattributes);
                } else {
                    realmObjectCopy.realmSet$attributes(ImageAttributesRealmProxy.copyOrUpdate(realm, attributesObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static String getTableName() {
        return "class_DossierImageData";
    }

    /**
     * Registers id with the flags for the primary key and search index that validateTable checks,
     * plus a link property aimed at ImageAttributes.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DossierImageData");
        builder.addProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addLinkedProperty("attributes", RealmFieldType.OBJECT, "ImageAttributes");
        return builder.build();
    }

    @Override
    public void realmSet$attributes(ImageAttributes value) {
        // During construction the link is written only when defaults are accepted and attributes
        // is not among the excluded fields.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm() && !proxyState.getExcludeFields$realm().contains("attributes")) {
                ImageAttributes attributesObj = value;
                // An unmanaged value is first copied into this Realm, since a link can only point
                // at an existing row.
                if (value != null && !RealmObject.isManaged(value)) {
                    attributesObj = ((Realm) proxyState.getRealm$realm()).copyToRealm((value));
                }

                final io.realm.internal.Row row = proxyState.getRow$realm();
                if (attributesObj == null) {
                    row.nullifyLink(columnInfo.attributesIndex);
                } else {
                    if(!RealmObject.isValid(attributesObj)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // This compares Realm instances by reference, so a value from another instance
                    // fails even when the file is the same.
                    if(((io.realm.internal.RealmObjectProxy) attributesObj).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.getTable().setLink(columnInfo.attributesIndex, row.getIndex(), ((io.realm.internal.RealmObjectProxy) attributesObj).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
        } else {
            // After construction the value must already be managed and valid. Unmanaged values are
            // rejected here instead of being copied in.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.attributesIndex);
            } else {
                if (!RealmObject.isManaged((value)) || !(RealmObject.isValid(value))) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }

                if(((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link stores the target's row index within its own table.
                proxyState.getRow$realm().setLink(columnInfo.attributesIndex, ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public void realmSet$id(String __key) {
        // During construction this does nothing because the key was already given to
        // createObjectInternal; afterwards it always throws.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public ImageAttributes realmGet$attributes() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null; otherwise the linked row index is resolved into an
        // ImageAttributes object through the Realm.
        if (proxyState.getRow$realm().isNullLink(columnInfo.attributesIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ImageAttributes.class, proxyState.getRow$realm().getLink(columnInfo.attributesIndex), false, Collections.<String>emptyList());
    }

    /**
     * Equality requires the same class, the same Realm path, the same table name and the same row
     * index. Two proxies of one row in one file are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        boolean isRealmProxy = o != null && getClass() == o.getClass();
        if (isRealmProxy) {
            String objectName = proxyState.getRealm$realm().getPath();
            String otherObjectName = ((DossierImageDataRealmProxy) o).proxyState.getRealm$realm().getPath();
            if (objectName == null ? otherObjectName != null : !objectName.equals(otherObjectName)) return false;

            String columnTable = proxyState.getRow$realm().getTable().getName();
            String otherTable = ((DossierImageDataRealmProxy) o).proxyState.getRow$realm().getTable().getName();
            if (columnTable == null ? otherTable == null : columnTable.equals(otherTable)) {
                return proxyState.getRow$realm().getIndex() == ((DossierImageDataRealmProxy) o).proxyState.getRow$realm().getIndex();
            }
            return false;
        } else return false;

    }

    @Override
    public int hashCode() {
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. For row 4294967297 the high word is 1, the XOR
        // gives 4294967296, and the cast gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check means the first call wins. copyOrUpdate sets the thread-local context
        // right before constructing a proxy, and this method reads that context.
        if (proxyState == null) {
            final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
            columnInfo = (DossierImageDataColumnInfo) context.getColumnInfo();
            proxyState = new ProxyState<DossierImageData>(this);
            proxyState.setRealm$realm(context.getRealm());
            proxyState.setRow$realm(context.getRow());
            proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    @Override
    public String toString() {
        // Invalid objects print a marker, because the getters below would throw on them.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DossierImageData = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attributes:");
        // Only the type name of a present link is printed, so a cycle through attributes cannot
        // recurse here.
        stringBuilder.append(realmGet$attributes() != null ? "ImageAttributes" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds resolved column indices for both fields. Copies can be mutable or immutable, and copy
     * moves indices from one instance to another.
     */
    static final class DossierImageDataColumnInfo extends io.realm.internal.ColumnInfo {
        long idIndex;
        long attributesIndex;

        DossierImageDataColumnInfo(SharedRealm sharedRealm, Table table) {
            // Two columns are reserved, matching the two columns that validateTable expects.
            super(2);
            this.idIndex = this.addColumnDetails(table, "id", RealmFieldType.STRING);
            this.attributesIndex = this.addColumnDetails(table, "attributes", RealmFieldType.OBJECT);
        }

        DossierImageDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DossierImageDataRealmProxy.DossierImageDataColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final io.realm.DossierImageDataRealmProxy.DossierImageDataColumnInfo src = (io.realm.DossierImageDataRealmProxy.DossierImageDataColumnInfo) rawSrc;
            final io.realm.DossierImageDataRealmProxy.DossierImageDataColumnInfo dst = (io.realm.DossierImageDataRealmProxy.DossierImageDataColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.attributesIndex = src.attributesIndex;
        }
    }
}

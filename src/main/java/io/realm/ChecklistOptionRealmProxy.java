/*
 * Maps the ChecklistOption model onto a Realm table of one nullable string column, optionText.
 * validateTable checks an existing file's table and returns the column indices;
 * realm$injectObjectContext then hands those indices to each proxy, and the getter and setter use
 * them to read and write the proxy's row. copyOrUpdate and copy move unmanaged objects into a
 * Realm, while createDetachedCopy goes the other way. An identity cache is passed through every
 * copy so that an object met twice maps to one result.
 */
package io.realm;

import com.telnetro.bruynzeelkeukens.data.realm.checklist.ChecklistOption;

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

public class ChecklistOptionRealmProxy extends ChecklistOption
        implements ChecklistOptionRealmProxyInterface, io.realm.internal.RealmObjectProxy {

    /**
     * Built once when the class loads from buildSchemaInfo, so getSchemaInfo always returns this
     * same instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
    /**
     * Persisted field names in declaration order, wrapped read-only in the static block below.
     */
    private static final List<String> FIELD_NAMES;
    /**
     * Holds the resolved column index for optionText. realm$injectObjectContext sets it, and the
     * accessors read every value through it.
     */
    private ChecklistOptionRealmProxy.ChecklistOptionColumnInfo columnInfo;
    /**
     * Bundles the owning Realm, the backing row, the default-value flag and the excluded fields.
     * It stays null until realm$injectObjectContext fills it in.
     */
    private ProxyState<ChecklistOption> proxyState;

    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("optionText");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ChecklistOptionRealmProxy() {
        // After this call the setter takes its normal write-through branch instead of the
        // under-construction branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Builds a plain ChecklistOption holding the current optionText. The cache maps each source
     * object to its copy and the shallowest depth at which it was seen, so repeated references
     * share one copy.
     */
    public static ChecklistOption createDetachedCopy(ChecklistOption unmanagedObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        ChecklistOption unmanagedCopy;
        // A depth past maxDepth yields null. For example, with maxDepth 0 a call at currentDepth 1
        // returns null at once.
        if (currentDepth > maxDepth || unmanagedObject == null) {
            return null;
        }
        // Check if object is already cached.
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = (io.realm.internal.RealmObjectProxy.CacheData<RealmModel>) cache.get(unmanagedObject);
        if (cachedObject == null) {
            unmanagedCopy = new ChecklistOption();
            // The copy is registered before its fields are filled, so any later lookup during the
            // same traversal gets this instance.
            cache.put(unmanagedObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChecklistOption) cachedObject.object;
            } else {
                // When the object was first copied deeper, for example at depth 2 and now at depth
                // 1, the same copy is reused. Its minDepth is lowered and its field is refilled
                // below.
                unmanagedCopy = (ChecklistOption) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        ((ChecklistOptionRealmProxyInterface) unmanagedCopy).realmSet$optionText(((ChecklistOptionRealmProxyInterface) unmanagedObject).realmGet$optionText());
        return unmanagedCopy;
    }

    /**
     * Rejects an object whose Realm runs on another thread and returns an object already managed
     * by a Realm with this path unchanged. Anything else is resolved through the cache or copied.
     */
    public static ChecklistOption copyOrUpdate(Realm realm, ChecklistOption object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // The thread check runs first, so a proxy from another thread fails even when its path
        // matches this Realm.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Objects already managed by this Realm are returned as they are.
        if (!(object instanceof io.realm.internal.RealmObjectProxy) || ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == null
                || !((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            final io.realm.BaseRealm.RealmObjectContext objectContext = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.objectContext.get();
            // A cache hit means this source was already copied during the same operation, and that
            // copy is reused instead of creating a second row.
            io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                object = (ChecklistOption) cachedRealmObject;
            } else {
                // The model has no primary key, so there is no row to look up for an update, and
                // every cache miss ends in a fresh row.
                object = copy(realm, object, update, cache);
            }
        }
        return object;
    }

    /**
     * Checks an existing file against this model and throws RealmMigrationNeededException at the
     * first mismatch. The order of checks is table present, column count, no primary key, then
     * optionText present, of string type and nullable.
     */
    public static ChecklistOptionRealmProxy.ChecklistOptionColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ChecklistOption")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ChecklistOption' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ChecklistOption");
        final long columnCount = table.getColumnCount();
        // Fewer than 1 column always throws. More than 1 column is only logged when
        // allowExtraColumns is true, so a table with 3 columns passes in that case.
        if (columnCount != 1) {
            if (columnCount < 1) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 1 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 1 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 1 but was " + columnCount);
            }
        }
        // Names are mapped to types so that each field can then be checked by name, whatever its
        // column position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because the nullability test needs the resolved
        // optionTextIndex.
        final ChecklistOptionRealmProxy.ChecklistOptionColumnInfo columnInfo = new ChecklistOptionRealmProxy.ChecklistOptionColumnInfo(sharedRealm, table);

        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        if (!columnTypes.containsKey("optionText")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'optionText' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("optionText") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'optionText' in existing Realm file.");
        }
        // The column must accept null, matching the schema that registers optionText as not
        // required.
        if (!table.isColumnNullable(columnInfo.optionTextIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'optionText' is required. Either set @Required to field 'optionText' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Creates a new managed row and copies optionText into it. The cache is checked first, so one
     * source never produces two rows.
     */
    public static ChecklistOption copy(Realm realm, ChecklistOption newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChecklistOption) cachedRealmObject;
        } else {
            ChecklistOption realmObject = realm.createObjectInternal(ChecklistOption.class, false, Collections.<String>emptyList());
            // Caching the result before fields are set keeps one source mapped to one row even
            // when it is reached again later.
            cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
            ChecklistOptionRealmProxyInterface realmObjectSource = (ChecklistOptionRealmProxyInterface) newObject;
            ChecklistOptionRealmProxyInterface realmObjectCopy = (ChecklistOptionRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$optionText(realmObjectSource.realmGet$optionText());
            return realmObject;
        }
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static String getTableName() {
        return "class_ChecklistOption";
    }

    /**
     * Declares the single string property. This is the description that validateTable's
     * expectations correspond to.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChecklistOption");
        builder.addProperty("optionText", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    @Override
    public String realmGet$optionText() {
        // checkIfValid runs before the row is read, so a closed or wrong-thread Realm fails before
        // any column access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.optionTextIndex);
    }

    @Override
    public void realmSet$optionText(String value) {
        // While under construction, a write only happens when default values are accepted;
        // otherwise the value is dropped.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final io.realm.internal.Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.optionTextIndex, row.getIndex(), true);
                } else {
                    // Writes through the table with the row index and a trailing true flag, the
                    // form used for values supplied during construction.
                    row.getTable().setString(columnInfo.optionTextIndex, row.getIndex(), value, true);
                }
            }
        } else {
            // In the normal path, a null value clears the column and any other value is written as
            // a string.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.optionTextIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.optionTextIndex, value);
            }
        }
    }

    /**
     * Two proxies are equal when they share the Realm path, the table name and the row index. Any
     * other class, including a plain ChecklistOption, is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        boolean isRealmProxy = o != null && getClass() == o.getClass();
        if (isRealmProxy) {
            String objectName = proxyState.getRealm$realm().getPath();
            String otherObjectName = ((ChecklistOptionRealmProxy) o).proxyState.getRealm$realm().getPath();
            if (objectName == null ? otherObjectName != null : !objectName.equals(otherObjectName)) return false;

            String columnTable = proxyState.getRow$realm().getTable().getName();
            String otherTable = ((ChecklistOptionRealmProxy) o).proxyState.getRow$realm().getTable().getName();
            if (columnTable == null ? otherTable == null : columnTable.equals(otherTable)) {
                return proxyState.getRow$realm().getIndex() == ((ChecklistOptionRealmProxy) o).proxyState.getRow$realm().getIndex();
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
        // Folds the long row index into an int. With null path and table name and row 5, the
        // result runs 17, then 527, then 16337, then 506452. Row 4294967297 folds to 4294967296
        // and then casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Only the first call takes effect. It reads the thread-local object context that the caller
     * set before constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState == null) {
            final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
            columnInfo = (ChecklistOptionColumnInfo) context.getColumnInfo();
            proxyState = new ProxyState<ChecklistOption>(this);
            proxyState.setRealm$realm(context.getRealm());
            proxyState.setRow$realm(context.getRow());
            proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker instead of throwing from the getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChecklistOption = proxy[");
        stringBuilder.append("{optionText:");
        stringBuilder.append(realmGet$optionText() != null ? realmGet$optionText() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the table column index for each field and can be copied as mutable or immutable.
     */
    static final class ChecklistOptionColumnInfo extends io.realm.internal.ColumnInfo {
        long optionTextIndex;

        ChecklistOptionColumnInfo(SharedRealm sharedRealm, Table table) {
            // One column is reserved, and addColumnDetails returns optionText's index in the given
            // table.
            super(1);
            this.optionTextIndex = this.addColumnDetails(table, "optionText", RealmFieldType.STRING);
        }

        ChecklistOptionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChecklistOptionRealmProxy.ChecklistOptionColumnInfo(this, mutable);
        }

        /**
         * Both casts assume the two arguments are ChecklistOptionColumnInfo instances and copy the
         * single index across.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final io.realm.ChecklistOptionRealmProxy.ChecklistOptionColumnInfo src = (io.realm.ChecklistOptionRealmProxy.ChecklistOptionColumnInfo) rawSrc;
            final io.realm.ChecklistOptionRealmProxy.ChecklistOptionColumnInfo dst = (io.realm.ChecklistOptionRealmProxy.ChecklistOptionColumnInfo) rawDst;
            dst.optionTextIndex = src.optionTextIndex;
        }
    }
}

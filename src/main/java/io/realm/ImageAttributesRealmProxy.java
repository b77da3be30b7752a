/*
 * Maps the ImageAttributes model onto a Realm table named class_ImageAttributes with seven
 * columns: a String primary key uuid, an Integer fid, a Float filesize and four more String
 * columns. Each managed instance holds a column-index map and a ProxyState and reads and writes
 * its row through them. Static methods copy unmanaged objects into a realm, refresh rows already
 * stored under the same uuid, make detached copies down to a depth limit, and check an existing
 * table against the expected schema. copyOrUpdate picks between update and copy, and these, like
 * createDetachedCopy, share an identity cache so that one source object gives one result.
 */
package io.realm;

import com.telnetro.bruynzeelkeukens.data.realm.ImageAttributes;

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

public class ImageAttributesRealmProxy extends ImageAttributes
        implements RealmObjectProxy, ImageAttributesRealmProxyInterface {

    /**
     * Holds the column index of each of the seven properties, so accessors can reach a cell
     * without looking its column up by name on every call.
     */
    static final class ImageAttributesColumnInfo extends ColumnInfo {
        long uuidIndex;
        long fidIndex;
        long filenameIndex;
        long uriIndex;
        long filemimeIndex;
        long filesizeIndex;
        long urlIndex;

        /**
         * Resolves every index from the table through a(table, name, type), using the same names
         * and types that validateTable checks; the 7 passed to super matches the number of fields
         * filled here.
         */
        ImageAttributesColumnInfo(SharedRealm realm, Table table) {
            super(7);
            this.uuidIndex = a(table, "uuid", RealmFieldType.STRING);
            this.fidIndex = a(table, "fid", RealmFieldType.INTEGER);
            this.filenameIndex = a(table, "filename", RealmFieldType.STRING);
            this.uriIndex = a(table, "uri", RealmFieldType.STRING);
            this.filemimeIndex = a(table, "filemime", RealmFieldType.STRING);
            this.filesizeIndex = a(table, "filesize", RealmFieldType.FLOAT);
            this.urlIndex = a(table, "url", RealmFieldType.STRING);
        }

        /**
         * Copy constructor; super takes the mutability flag, and copy(src, this) then fills the
         * seven indices, which super alone does not know about.
         */
        ImageAttributesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ImageAttributesColumnInfo(this, mutable);
        }

        /**
         * Both casts assume src and dst are ImageAttributesColumnInfo; any other ColumnInfo
         * subclass makes this throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ImageAttributesColumnInfo src_ = (ImageAttributesColumnInfo) src;
            final ImageAttributesColumnInfo dst_ = (ImageAttributesColumnInfo) dst;
            dst_.uuidIndex = src_.uuidIndex;
            dst_.fidIndex = src_.fidIndex;
            dst_.filenameIndex = src_.filenameIndex;
            dst_.uriIndex = src_.uriIndex;
            dst_.filemimeIndex = src_.filemimeIndex;
            dst_.filesizeIndex = src_.filesizeIndex;
            dst_.urlIndex = src_.urlIndex;
        }
    }

    /**
     * Built once when the class is loaded and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    private static final List<String> fieldNames;
    static {
        // Names are added in the same order as the column indices and the schema properties, and
        // the list is then wrapped so callers cannot change it.
        final List<String> fieldNames_ = new ArrayList<String>();
        fieldNames_.add("uuid");
        fieldNames_.add("fid");
        fieldNames_.add("filename");
        fieldNames_.add("uri");
        fieldNames_.add("filemime");
        fieldNames_.add("filesize");
        fieldNames_.add("url");
        fieldNames = Collections.unmodifiableList(fieldNames_);
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor, equals and
     * hashCode dereference proxyState without a null check.
     */
    private ImageAttributesColumnInfo columnInfo;
    private ProxyState<ImageAttributes> proxyState;

    ImageAttributesRealmProxy() {
        proxyState.f();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) return;
        // Takes the column info and four further values from the context that BaseRealm.g.get()
        // returns, the same object copyOrUpdate fills before it builds a proxy for an existing
        // row.
        final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
        columnInfo = (ImageAttributesColumnInfo) context.c();
        proxyState = new ProxyState<ImageAttributes>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$uuid() {
        // proxyState.a().e() runs before every read and before every write in the else branches
        // below, so its checks come first.
        proxyState.a().e();
        return proxyState.b().k(columnInfo.uuidIndex);
    }

    /**
     * Once proxyState.e() is true the call returns without changing anything, even when value
     * differs from the stored uuid; otherwise it throws after the same proxyState.a().e() call the
     * getters make.
     */
    @Override
    public void realmSet$uuid(String value) {
        // Primary Key cannot be changed after when the object is managed.
        if (!proxyState.e()) {
            proxyState.a().e();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    public Integer realmGet$fid() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.fidIndex)) {
            return null;
        }

        return (int) proxyState.b().f(columnInfo.fidIndex);
    }

    @Override
    public void realmSet$fid(Integer value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.fidIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.fidIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.fidIndex);
            } else {
                proxyState.b().a(columnInfo.fidIndex, value);
            }
        }
    }

    @Override
    public String realmGet$filename() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.filenameIndex);
    }

    @Override
    public void realmSet$filename(String value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.filenameIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.filenameIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.filenameIndex);
            } else {
                proxyState.b().a(columnInfo.filenameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$uri() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.uriIndex);
    }

    @Override
    public void realmSet$uri(String value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.uriIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.uriIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.uriIndex);
            } else {
                proxyState.b().a(columnInfo.uriIndex, value);
            }
        }
    }

    @Override
    public String realmGet$filemime() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.filemimeIndex);
    }

    @Override
    public void realmSet$filemime(String value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.filemimeIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.filemimeIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.filemimeIndex);
            } else {
                proxyState.b().a(columnInfo.filemimeIndex, value);
            }
        }
    }

    @Override
    public Float realmGet$filesize() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.filesizeIndex)) {
            return null;
        }

        return proxyState.b().h(columnInfo.filesizeIndex);
    }

    @Override
    public void realmSet$filesize(Float value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.filesizeIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.filesizeIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.filesizeIndex);
            } else {
                proxyState.b().a(columnInfo.filesizeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$url() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.urlIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.urlIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.urlIndex);
            } else {
                proxyState.b().a(columnInfo.urlIndex, value);
            }
        }
    }

    /**
     * The same literal is looked up and opened in validateTable, so the two must change together.
     */
    public static String getTableName() {
        return "class_ImageAttributes";
    }

    /**
     * When update is true and a row with the object's uuid already exists, that row is overwritten
     * through update; in every other case a new row is made through copy.
     */
    public static ImageAttributes copyOrUpdate(Realm realm, ImageAttributes object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Despite its name, this flag is true when the object is managed by a realm whose c field
        // differs from this realm's c, and that case is rejected with the message about other
        // threads.
        final boolean isManagedAndInTheSameRealm = object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().a().c != realm.c;
        if (isManagedAndInTheSameRealm) {
            throw new java.lang.IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A managed object whose realm has an f() string equal to this realm's is returned as it
        // is, with no copy and no cache entry.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().a() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        // A source object that was already handled during this operation, for example one reached
        // twice, maps to the same result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ImageAttributes) cachedRealmObject;
        }

        ImageAttributes realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.a(ImageAttributes.class);
            final long pkColumnIndex = table.d();
            String value = ((ImageAttributesRealmProxyInterface) object).realmGet$uuid();
            // A null uuid is searched with table.j and any other value with table.a, both on the
            // primary-key column from table.d(); NO_MATCH means no row holds that key.
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.j(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context is filled so the new proxy can pick up this row during
                    // construction, and objectContext.f() in the finally block runs even when
                    // construction throws.
                    objectContext.a(realm, table.e(rowIndex), realm.f.c(ImageAttributes.class), false, Collections.<String> emptyList());
                    realmObject = new ImageAttributesRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                // No row holds this uuid, so the object is inserted as new even though an update
                // was asked for.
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
     * Creates the row with the source's uuid as its key, then copies the six other fields; uuid is
     * not set again because the managed setter rejects it.
     */
    public static ImageAttributes copy(Realm realm, ImageAttributes newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ImageAttributes) cachedRealmObject;
        }

        ImageAttributes realmObject = realm.a(ImageAttributes.class, ((ImageAttributesRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String>emptyList());
        // The cache entry is made before the fields are copied, so a lookup of the same source
        // during copying finds this object rather than making a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ImageAttributesRealmProxyInterface realmObjectSource = (ImageAttributesRealmProxyInterface) newObject;
        ImageAttributesRealmProxyInterface realmObjectCopy = (ImageAttributesRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$fid(realmObjectSource.realmGet$fid());
        realmObjectCopy.realmSet$filename(realmObjectSource.realmGet$filename());
        realmObjectCopy.realmSet$uri(realmObjectSource.realmGet$uri());
        realmObjectCopy.realmSet$filemime(realmObjectSource.realmGet$filemime());
        realmObjectCopy.realmSet$filesize(realmObjectSource.realmGet$filesize());
        realmObjectCopy.realmSet$url(realmObjectSource.realmGet$url());
        return realmObject;
    }

    /**
     * Writes all six non-key fields from newObject onto realmObject, so a null in the source
     * clears the matching column; uuid stays as stored, and the cache argument is not read.
     */
    static ImageAttributes update(Realm realm, ImageAttributes realmObject, ImageAttributes newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ImageAttributesRealmProxyInterface realmObjectCopy = (ImageAttributesRealmProxyInterface) realmObject;
        ImageAttributesRealmProxyInterface realmObjectSource = (ImageAttributesRealmProxyInterface) newObject;

        realmObjectCopy.realmSet$fid(realmObjectSource.realmGet$fid());
        realmObjectCopy.realmSet$filename(realmObjectSource.realmGet$filename());
        realmObjectCopy.realmSet$uri(realmObjectSource.realmGet$uri());
        realmObjectCopy.realmSet$filemime(realmObjectSource.realmGet$filemime());
        realmObjectCopy.realmSet$filesize(realmObjectSource.realmGet$filesize());
        realmObjectCopy.realmSet$url(realmObjectSource.realmGet$url());
        return realmObject;
    }

    /**
     * Returns null past the depth limit or for a null input; for example with maxDepth 0, a call
     * at currentDepth 0 is copied and one at currentDepth 1 gives null.
     */
    public static ImageAttributes createDetachedCopy(ImageAttributes realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ImageAttributes unmanagedObject;
        // The cache keeps the shallowest depth at which each source was copied: if the cached
        // minDepth is 2, a call at depth 3 returns the cached copy unchanged, while a call at
        // depth 1 fills that same copy again and lowers minDepth to 1.
        if (cachedObject == null) {
            unmanagedObject = new ImageAttributes();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ImageAttributes) cachedObject.object;
            } else {
                unmanagedObject = (ImageAttributes) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Unlike copy and update, uuid is copied here too, since the target is a plain
        // ImageAttributes and not a managed proxy.
        ImageAttributesRealmProxyInterface unmanagedCopy = (ImageAttributesRealmProxyInterface) unmanagedObject;
        ImageAttributesRealmProxyInterface realmSource = (ImageAttributesRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$fid(realmSource.realmGet$fid());
        unmanagedCopy.realmSet$filename(realmSource.realmGet$filename());
        unmanagedCopy.realmSet$uri(realmSource.realmGet$uri());
        unmanagedCopy.realmSet$filemime(realmSource.realmGet$filemime());
        unmanagedCopy.realmSet$filesize(realmSource.realmGet$filesize());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // RealmObject.a(this) is checked first because the getters below go through proxyState and
        // the row; when it fails no field is read.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ImageAttributes = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fid:");
        stringBuilder.append(realmGet$fid() != null ? realmGet$fid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filename:");
        stringBuilder.append(realmGet$filename() != null ? realmGet$filename() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uri:");
        stringBuilder.append(realmGet$uri() != null ? realmGet$uri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filemime:");
        stringBuilder.append(realmGet$filemime() != null ? realmGet$filemime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filesize:");
        stringBuilder.append(realmGet$filesize() != null ? realmGet$filesize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the same three values equals compares, so two proxies of one row in one realm
        // hash alike; the hash is stable only while those three values stay the same.
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().j();
        long currentRow = proxyState.b().c();

        // Worked example with null names and row 5: 17, then 31*17 = 527, then 31*527 = 16337,
        // then 31*16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits; row 4294967296 gives 4294967296 ^ 1 =
        // 4294967297, which the int cast turns into 1.
        result = 31 * result + (int) (currentRow ^ (currentRow >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ImageAttributesRealmProxy aImageAttributes = (ImageAttributesRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aImageAttributes.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().j();
        String otherTableName = aImageAttributes.proxyState.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aImageAttributes.proxyState.b().c()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // uuid is the only property declared with its first two flags true; the other six all pass
        // false for all three flags.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ImageAttributes");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("fid", RealmFieldType.INTEGER, false, false, false);
        builder.a("filename", RealmFieldType.STRING, false, false, false);
        builder.a("uri", RealmFieldType.STRING, false, false, false);
        builder.a("filemime", RealmFieldType.STRING, false, false, false);
        builder.a("filesize", RealmFieldType.FLOAT, false, false, false);
        builder.a("url", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Checks the stored table against the seven expected fields and throws
     * RealmMigrationNeededException at the first mismatch; on success it returns column info built
     * from that table.
     */
    public static ImageAttributesColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_ImageAttributes")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'ImageAttributes' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ImageAttributes");
        final long columnCount = table.c();
        // Fewer than 7 columns always throws; more than 7 throws unless allowExtraColumns is true,
        // in which case 8 columns, for example, only logs and checking goes on.
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 7 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 7 but was " + columnCount);
            }
        }
        // Maps every column name to its stored type, so each field check below is a lookup that
        // does not depend on column position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the primary-key checks because they compare the table's primary-key column
        // with columnInfo.uuidIndex.
        final ImageAttributesColumnInfo columnInfo = new ImageAttributesColumnInfo(sharedRealm, table);

        // check primary key
        if (!table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        // Passes only when the table's primary-key column is the one resolved for uuid; otherwise
        // the message names the column that holds the key now.
        if (table.d() != columnInfo.uuidIndex) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key annotation definition was changed, from field " + table.b(table.d()) + " to field uuid");
        }

        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // Each table.a(index) test below must pass for its field, so all seven columns, uuid
        // included, must accept null values.
        if (!table.a(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The uuid column must also have a search index, looked up here by name through
        // table.a("uuid") and not through columnInfo.
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("fid")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'fid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fid") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Integer' for field 'fid' in existing Realm file.");
        }
        if (!table.a(columnInfo.fidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'fid' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'fid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("filename")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'filename' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("filename") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'filename' in existing Realm file.");
        }
        if (!table.a(columnInfo.filenameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'filename' is required. Either set @Required to field 'filename' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("uri")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'uri' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uri") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'uri' in existing Realm file.");
        }
        if (!table.a(columnInfo.uriIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'uri' is required. Either set @Required to field 'uri' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("filemime")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'filemime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("filemime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'filemime' in existing Realm file.");
        }
        if (!table.a(columnInfo.filemimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'filemime' is required. Either set @Required to field 'filemime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("filesize")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'filesize' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("filesize") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Float' for field 'filesize' in existing Realm file.");
        }
        if (!table.a(columnInfo.filesizeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'filesize' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'filesize' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("url")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'url' in existing Realm file.");
        }
        if (!table.a(columnInfo.urlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'url' is required. Either set @Required to field 'url' or migrate using RealmObjectSchema.setNullable().");
        }
        // Returned only once every check has passed; callers get the indices as resolved from this
        // table.
        return columnInfo;
    }
}

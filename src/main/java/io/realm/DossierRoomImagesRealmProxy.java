/*
 * Maps DossierRoomImages objects onto the table "class_DossierRoomImages", which has a string id
 * column and a list column linking to DossierImageData rows. The static methods handle the whole
 * object: validateTable checks an existing table's layout and returns the column indices as a
 * ColumnInfo. copyOrUpdate, copy and copyRoomImagesList move a plain object graph into a realm,
 * and createDetachedCopy builds an unmanaged copy down to a depth limit. Both copy directions pass
 * list elements to DossierImageDataRealmProxy with the same cache map, so each source object is
 * handled once per call tree. The instance accessors reach the backing row through proxyState and
 * columnInfo, which are assigned only in m(), so m() must run before any accessor.
 */
package io.realm;

import com.telnetro.bruynzeelkeukens.data.realm.DossierImageData;
import com.telnetro.bruynzeelkeukens.data.realm.DossierRoomImages;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.LinkView;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.c_2;
import io.realm.internal.m;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DossierRoomImagesRealmProxy extends DossierRoomImages
    implements m, DossierRoomImagesRealmProxyInterface {
    /**
     * Built once when the class loads; getSchemaInfo returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
    /**
     * Holds the two column names in the order that buildSchemaInfo declares them, wrapped so
     * callers cannot change the list.
     */
    private static final List<String> FIELD_NAMES;

    static {
        final List<String> fieldNames=new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("roomImagesList");
        FIELD_NAMES=Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this object's table; assigned only in m().
     */
    private DossierRoomImagesRealmProxy.ColumnInfo columnInfo;
    /**
     * Assigned only in m(); every accessor, equals, hashCode and k_() read it.
     */
    private r<DossierRoomImages> proxyState;
    /**
     * Filled on the first getRoomImagesList call and returned on every later call, so repeated
     * calls share one list object.
     */
    private w<DossierImageData> roomImagesListCache;

    DossierRoomImagesRealmProxy() {
        proxyState.f();
    }


    /**
     * Holds the two column indices; super(2) sizes the base for two columns. The table constructor
     * resolves each index by name and expected field type through the inherited a(table, name,
     * type).
     */
    static final class ColumnInfo extends c_2 {
        long idIndex;
        long roomImagesListIndex;

        ColumnInfo(SharedRealm sharedRealm, Table table) {
            super(2);
            this.idIndex = this.a(table, "id", RealmFieldType.STRING);
            this.roomImagesListIndex = this.a(table, "roomImagesList", RealmFieldType.LIST);
        }

        /**
         * The base constructor runs first, and then a(src, this) copies the two index fields from
         * src into the new instance.
         */
        ColumnInfo(c_2 src, boolean mutable) {
            super(src, mutable);
            this.a(src, this);
        }

        @Override
        protected final c_2 a(boolean mutable) {
            return new ColumnInfo(this, mutable);
        }

        @Override
        protected final void a(c_2 rawSrc, c_2 rawDst) {
            ColumnInfo src = (ColumnInfo)rawSrc;
            ColumnInfo dst = (ColumnInfo)rawDst;
            dst.idIndex = src.idIndex;
            dst.roomImagesListIndex = src.roomImagesListIndex;
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. The cache records
     * the depth at which each source was first copied. Example: with maxDepth 1, the root is
     * copied at depth 0 with its id and list, each image is copied at depth 1, and images reached
     * again at depth 1 or deeper come back from the cache.
     */
    public static DossierRoomImages createDetachedCopy(DossierRoomImages realmObject, int currentDepth, int maxDepth, Map<y, m.a_2<y>> cache) {
        DossierRoomImages unmanagedObject;
        if(currentDepth <= maxDepth && realmObject != null) {
            m.a_2<y> cached = cache.get(realmObject);
            if(cached == null) {
                unmanagedObject=new DossierRoomImages();
                cache.put(realmObject, new m.a_2<y>(currentDepth, unmanagedObject));
            } else {
                // A cached copy made at the same or a shallower depth is returned unchanged. A
                // copy first made deeper is reused but refilled at the shallower depth, so more of
                // its list falls within maxDepth.
                if(currentDepth >= cached.a) {
                    return (DossierRoomImages)cached.b;
                }

                unmanagedObject = (DossierRoomImages)cached.b;
                cached.a = currentDepth;
            }

            DossierRoomImagesRealmProxyInterface unmanagedCopy = (DossierRoomImagesRealmProxyInterface)unmanagedObject;
            DossierRoomImagesRealmProxyInterface realmSource = (DossierRoomImagesRealmProxyInterface)realmObject;
            unmanagedCopy.setId(realmSource.getId());
            // At the depth limit the list is set to null rather than to an empty list.
            if(currentDepth == maxDepth) {
                unmanagedCopy.setRoomImagesList((w)null);
            } else {
                w<DossierImageData> managedRoomImagesListList = realmSource.getRoomImagesList();
                // The empty list is attached to the copy before it is filled, and each item is
                // then appended in source order.
                w<DossierImageData> unmanagedRoomImagesListList = new w();
                unmanagedCopy.setRoomImagesList(unmanagedRoomImagesListList);
                int nextDepth = currentDepth + 1;
                int size = managedRoomImagesListList.size();

                for(int i = 0; i < size; ++i) {
                    // Each element is copied at nextDepth with the shared cache, so an image that
                    // appears twice becomes one unmanaged instance.
                    DossierImageData item = DossierImageDataRealmProxy.createDetachedCopy(managedRoomImagesListList.b(i), nextDepth, maxDepth, cache);
                    unmanagedRoomImagesListList.a(item);
                }
            }

            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Overwrites the list of the managed realmObject with the elements of newObject's list and
     * returns realmObject; the id is not touched. Each element is taken from the cache if present,
     * otherwise it goes through copyOrUpdate with update true. copyOrUpdate calls this only after
     * it has built realmObject.
     */
    static DossierRoomImages copyRoomImagesList(s realm, DossierRoomImages realmObject, DossierRoomImages newObject, Map<y, m> cache) {
        DossierRoomImagesRealmProxyInterface realmObjectProxy = (DossierRoomImagesRealmProxyInterface)realmObject;
        DossierRoomImagesRealmProxyInterface newObjectProxy = (DossierRoomImagesRealmProxyInterface)newObject;

        w<DossierImageData> roomImagesListList = newObjectProxy.getRoomImagesList();
        w<DossierImageData> roomImagesListRealmList = realmObjectProxy.getRoomImagesList();
        // The list is cleared before the null check, so a null source list leaves the managed list
        // empty.
        roomImagesListRealmList.clear();
        if(roomImagesListList != null) {
            for(int i = 0; i < roomImagesListList.size(); ++i) {
                DossierImageData roomImagesListItem = (DossierImageData)roomImagesListList.b(i);
                DossierImageData cacheroomImagesListItem = (DossierImageData)cache.get(roomImagesListItem);
                if(cacheroomImagesListItem != null) {
                    roomImagesListRealmList.a(cacheroomImagesListItem);
                } else {
                    roomImagesListRealmList.a(DossierImageDataRealmProxy.copyOrUpdate(realm, roomImagesListItem, true, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Throws IllegalArgumentException when the object's realm has a different c than the target.
     * The object is returned as is when its realm's f() equals the target's f(). Otherwise the
     * cached result is returned if one exists. With update, the row is looked up by id: a hit
     * overwrites that row's list, and a miss or update false creates a new row through copy.
     */
    public static DossierRoomImages copyOrUpdate(s realm, DossierRoomImages object, boolean update, Map<y, m> cache) {
        if(object instanceof m && ((m)object).k_().a() != null) {
            io.realm.a_2 objectRealm = ((m)object).k_().a();
            if(objectRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }

        if(object instanceof m && ((m)object).k_().a() != null &&
            ((m)object).k_().a().f().equals(realm.f())) {
            return object;
        } else {
            // The thread-local context is fetched before the cache check but is used only when an
            // existing row is found.
            io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2)io.realm.a_2.g.get();
            m cachedRealmObject = (m)cache.get(object);
            if(cachedRealmObject != null) {
                return (DossierRoomImages)cachedRealmObject;
            } else {
                DossierRoomImagesRealmProxy realmObject = null;
                boolean canUpdate = update;
                if(update) {
                    Table table = realm.a(DossierRoomImages.class);
                    // The column that validateTable requires to equal idIndex.
                    long pkColumnIndex = table.d();
                    long rowIndex = -1L;
                    String value = ((DossierRoomImagesRealmProxyInterface)object).getId();
                    // A null id is looked up with table.j and any other id with table.a; a result
                    // of -1 means no row matched.
                    if(value == null) {
                        rowIndex = table.j(pkColumnIndex);
                    } else {
                        rowIndex = table.a(pkColumnIndex, value);
                    }

                    if(rowIndex != -1L) {
                        // The finally block makes objectContext.f() follow the a(...) call on both
                        // normal and exceptional exit.
                        try {
                            // The row, column info and flags go into the thread-local context,
                            // which m() reads back through c(), a(), b(), d() and e().
                            objectContext.a(realm, table.e(rowIndex), realm.f.c(DossierRoomImages.class), false, Collections.<String>emptyList());
                            realmObject = new DossierRoomImagesRealmProxy();
                            cache.put(object, realmObject);
                        } finally {
                            objectContext.f();
                        }
                    } else {
                        // With no matching row, copy creates a new one, and the original update
                        // flag still goes on to the nested image copies.
                        canUpdate = false;
                    }
                }

                return (DossierRoomImages)(canUpdate?copyRoomImagesList(realm, realmObject, object, cache):copy(realm, object, update, cache));
            }
        }
    }

    /**
     * Runs the checks in a fixed order and throws RealmMigrationNeededException at the first
     * mismatch. Fewer than 2 columns always fails. More than 2 fails unless allowExtraColumns is
     * set; for example, 3 columns with the flag set are only logged and the checks continue. The
     * id column must be the table's d() column, STRING, pass table.a and pass table.i. The list
     * column must be LIST, and its d() table must pass a(...) against the class_DossierImageData
     * table.
     */
    public static DossierRoomImagesRealmProxy.ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if(!sharedRealm.a("class_DossierRoomImages")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The \'DossierRoomImages\' class is missing from the schema for this Realm.");
        } else {
            Table table = sharedRealm.b("class_DossierRoomImages");
            long columnCount = table.c();
            if(columnCount != 2L) {
                if(columnCount < 2L) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 2 but was " + columnCount);
                }

                if(!allowExtraColumns) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 2 but was " + columnCount);
                }

                RealmLog.a("Field count is more than expected - expected 2 but was %1$d", new Object[]{Long.valueOf(columnCount)});
            }

            // Maps every column name to its type, including any extra columns, so the checks below
            // look fields up by name rather than by position.
            HashMap columnTypes = new HashMap();

            for(long columnIndex = 0L; columnIndex < columnCount; ++columnIndex) {
                columnTypes.put(table.b(columnIndex), table.c(columnIndex));
            }

            // Built before the checks because idIndex and roomImagesListIndex are compared against
            // the table's own d() column and used to reach the list column.
            DossierRoomImagesRealmProxy.ColumnInfo columnInfo = new DossierRoomImagesRealmProxy.ColumnInfo(sharedRealm, table);
            if(!table.e()) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Primary key not defined for field \'id\' in existing Realm file. @PrimaryKey was added.");
            } else if(table.d() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key annotation definition was changed, from field " + table.b(table.d()) + " to field id");
            } else if(!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field \'id\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnTypes.get("id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type \'String\' for field \'id\' in existing Realm file.");
            } else if(!table.a(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "@PrimaryKey field \'id\' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            } else if(!table.i(table.a("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Index not defined for field \'id\' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            } else if(!columnTypes.containsKey("roomImagesList")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field \'roomImagesList\'");
            } else if(columnTypes.get("roomImagesList") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type \'DossierImageData\' for field \'roomImagesList\'");
            } else if(!sharedRealm.a("class_DossierImageData")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class \'class_DossierImageData\' for field \'roomImagesList\'");
            } else {
                Table imageDataTable = sharedRealm.b("class_DossierImageData");
                if(!table.d(columnInfo.roomImagesListIndex).a(imageDataTable)) {
                    // On a mismatch, the message includes the names that j() returns for the list
                    // column's d() table and for the DossierImageData table.
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmList type for field \'roomImagesList\': \'" + table.d(columnInfo.roomImagesListIndex).j() + "\' expected - was \'" + imageDataTable.j() + "\'");
                } else {
                    return columnInfo;
                }
            }
        }
    }

    /**
     * Creates a row keyed by the id through realm.a and caches it before filling the list. During
     * the element copies, any lookup of newObject in the same cache then returns this row instead
     * of creating a second one. Elements come from the cache when present, otherwise from
     * copyOrUpdate with the caller's update flag. A null source list leaves the new row's list as
     * realm.a created it.
     */
    public static DossierRoomImages copy(s realm, DossierRoomImages newObject, boolean update, Map<y, m> cache) {
        m realmObject = (m)cache.get(newObject);
        if(realmObject != null) {
            return (DossierRoomImages)realmObject;
        } else {
            realmObject = (m)realm.a(DossierRoomImages.class, ((DossierRoomImagesRealmProxyInterface)newObject).getId(), false, Collections.<String>emptyList());
            cache.put(newObject, realmObject);
            DossierRoomImagesRealmProxyInterface realmObjectSource = (DossierRoomImagesRealmProxyInterface)newObject;
            DossierRoomImagesRealmProxyInterface realmObjectCopy = (DossierRoomImagesRealmProxyInterface)realmObject;
            w<DossierImageData> roomImagesListList = realmObjectSource.getRoomImagesList();
            if(roomImagesListList != null) {
                w<DossierImageData> roomImagesListRealmList = realmObjectCopy.getRoomImagesList();

                for(int i = 0; i < roomImagesListList.size(); ++i) {
                    DossierImageData roomImagesListItem = (DossierImageData)roomImagesListList.b(i);
                    DossierImageData cacheroomImagesListItem = (DossierImageData)cache.get(roomImagesListItem);
                    if(cacheroomImagesListItem != null) {
                        roomImagesListRealmList.a(cacheroomImagesListItem);
                    } else {
                        roomImagesListRealmList.a(DossierImageDataRealmProxy.copyOrUpdate(realm, roomImagesListItem, update, cache));
                    }
                }
            }

            return (DossierRoomImages)realmObject;
        }
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static String getTableName() {
        return "class_DossierRoomImages";
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // The schema name has no "class_" prefix, unlike the table name that getTableName and
        // validateTable use.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("DossierRoomImages");
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("roomImagesList", RealmFieldType.LIST, "DossierImageData");
        return builder.a();
    }

    /**
     * When proxyState.e() is true, the call returns without change if c() is false or if d() lists
     * "roomImagesList". Otherwise a non-null value whose a() is false is rebuilt: each non-null
     * item that fails z.b is replaced by realm.a(item), and other items are kept. The link view is
     * then emptied with a() and refilled with each element's row index. An element that fails z.b
     * or z.a, or that belongs to another realm, throws, and the elements before it stay linked.
     */
    @Override
    public void setRoomImagesList(w<DossierImageData> value) {
        if(this.proxyState.e()) {
            if(!this.proxyState.c() || this.proxyState.d().contains("roomImagesList")) {
                return;
            }

            if(value != null && !value.a()) {
                s realm = (s)this.proxyState.a();
                w<DossierImageData> original = new w();
                Iterator<DossierImageData> iterator = value.iterator();

                while(iterator.hasNext()) {
                    DossierImageData item = iterator.next();
                    if(item != null && !z.b(item)) {
                        original.a(realm.a(item));
                    } else {
                        original.a(item);
                    }
                }

                value = original;
            }
        }

        this.proxyState.a().e();
        LinkView linkView = this.proxyState.b().n(this.columnInfo.roomImagesListIndex);
        linkView.a();
        if(value != null) {
            Iterator linkIterator = value.iterator();

            while(linkIterator.hasNext()) {
                y linkedObject = (y)linkIterator.next();
                if(!z.b(linkedObject) || !z.a(linkedObject)) {
                    throw new IllegalArgumentException("Each element of \'value\' must be a valid managed object.");
                }

                if(((m)linkedObject).k_().a() != this.proxyState.a()) {
                    throw new IllegalArgumentException("Each element of \'value\' must belong to the same Realm.");
                }

                linkView.b(((m)linkedObject).k_().b().c());
            }
        }

    }

    @Override
    public void setId(String value) {
        if(!this.proxyState.e()) {
            this.proxyState.a().e();
            throw new RealmException("Primary key field \'id\' cannot be changed after object was created.");
        }
    }

    @Override
    public String getId() {
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.idIndex);
    }

    @Override
    public w<DossierImageData> getRoomImagesList() {
        this.proxyState.a().e();
        LinkView linkView;
        if(this.roomImagesListCache != null) {
            return this.roomImagesListCache;
        } else {
            linkView = this.proxyState.b().n(this.columnInfo.roomImagesListIndex);
            this.roomImagesListCache = new w(DossierImageData.class, linkView, this.proxyState.a());
            return this.roomImagesListCache;
        }
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            DossierRoomImagesRealmProxy aDossierRoomImages = (DossierRoomImagesRealmProxy)o;
            String path = this.proxyState.a().f();
            String otherPath = aDossierRoomImages.proxyState.a().f();
            if(path != null) {
                if(!path.equals(otherPath)) {
                    return false;
                }
            } else if(otherPath != null) {
                return false;
            }

            String tableName = this.proxyState.b().b().j();
            String otherTableName = aDossierRoomImages.proxyState.b().b().j();
            if(tableName != null) {
                if(!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if(otherTableName != null) {
                return false;
            }

            if(this.proxyState.b().c() != aDossierRoomImages.proxyState.b().c()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.a().f();
        String tableName = this.proxyState.b().b().j();
        long rowIndex = this.proxyState.b().c();
        int result = 17;
        result = 31 * result + (realmName != null?realmName.hashCode():0);
        result = 31 * result + (tableName != null?tableName.hashCode():0);
        // XORs the upper and lower 32 bits of the row index. For example, rowIndex 2^32+1 gives
        // 2^32 XOR 1 = 2^32, whose int cast is 0.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public r<?> k_() {
        return this.proxyState;
    }

    @Override
    public void m() {
        if(this.proxyState == null) {
            io.realm.a_2.b_2 context = (io.realm.a_2.b_2)io.realm.a_2.g.get();
            this.columnInfo = (DossierRoomImagesRealmProxy.ColumnInfo)context.c();
            this.proxyState = new r(this);
            this.proxyState.a(context.a());
            this.proxyState.a(context.b());
            this.proxyState.a(context.d());
            this.proxyState.a(context.e());
        }

    }

    @Override
    public String toString() {
        if(!z.a(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("DossierRoomImages = proxy[");
            stringBuilder.append("{id:");
            stringBuilder.append(this.getId() != null?this.getId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{roomImagesList:");
            stringBuilder.append("RealmList<DossierImageData>[").append(this.getRoomImagesList().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }
}

/*
 * Backs a DossierRelationships model object with a row in a Realm table, reading and writing its
 * string primary key and three single-object links through column indices held in a
 * DossierRelationshipsColumnInfo. validateTable checks the stored table against the expected
 * four-column layout and returns those indices, which injectObjectContext later copies into each
 * proxy from the shared object context. The constructor then marks construction finished, which
 * switches the link setters from default-value handling to checked writes. copyOrUpdate, copy and
 * update move a plain object graph into the Realm, sharing one identity cache so a source object
 * met twice maps to the same managed object, while createDetachedCopy walks the other way into
 * plain objects up to a depth limit. equals and hashCode identify a proxy by Realm path, table
 * name and row index.
 */
package io.realm;

import com.telnetro.bruynzeelkeukens.data.realm.DossierRelationships;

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

/**
 * Subclass of the model that overrides its accessors so every read and write goes to the row held
 * by proxyState instead of to Java fields; it also carries the static schema, validation and copy
 * helpers used for this model type.
 */
public class DossierRelationshipsRealmProxy extends com.telnetro.bruynzeelkeukens.data.realm.DossierRelationships
        implements RealmObjectProxy, DossierRelationshipsRealmProxyInterface {

    /**
     * Column indices for the four persisted fields, looked up by name, so accessors can address
     * cells by number rather than by name on every call.
     */
    static final class DossierRelationshipsColumnInfo extends ColumnInfo {
        long idIndex;
        long roomImagesIndex;
        long inspirationImagesIndex;
        long floorPlanIndex;

        /**
         * Resolves each index by column name on the given table; super(4) sizes the base for
         * exactly these four fields, so adding a field means changing the count, this constructor
         * and copy together.
         */
        DossierRelationshipsColumnInfo(SharedRealm realm, Table table) {
            super(4);
            this.idIndex = this.addColumnDetails(table, "id", RealmFieldType.STRING);
            this.roomImagesIndex = this.addColumnDetails(table, "roomImages", RealmFieldType.OBJECT);
            this.inspirationImagesIndex = this.addColumnDetails(table, "inspirationImages", RealmFieldType.OBJECT);
            this.floorPlanIndex = this.addColumnDetails(table, "floorPlan", RealmFieldType.OBJECT);
        }

        /**
         * Copy constructor: the base constructor copies shared state and the mutable flag, then
         * copy(src, this) transfers the four subclass indices, which the base does not know about.
         */
        DossierRelationshipsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DossierRelationshipsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DossierRelationshipsColumnInfo src = (DossierRelationshipsColumnInfo) rawSrc;
            final DossierRelationshipsColumnInfo dst = (DossierRelationshipsColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.roomImagesIndex = src.roomImagesIndex;
            dst.inspirationImagesIndex = src.inspirationImagesIndex;
            dst.floorPlanIndex = src.floorPlanIndex;
        }
    }

    /**
     * Built once during class initialisation; it does not depend on FIELD_NAMES, so its place
     * before the static block below is harmless.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until injectObjectContext runs; every accessor dereferences it, so a proxy must never
     * be used before injection.
     */
    private DossierRelationshipsColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names for this
     * proxy; also null until injectObjectContext runs.
     */
    private ProxyState<DossierRelationships> proxyState;
    /**
     * The four persisted field names in the same order as the schema and the column info, wrapped
     * read-only so callers cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("roomImages");
        fieldNames.add("inspirationImages");
        fieldNames.add("floorPlan");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    DossierRelationshipsRealmProxy() {
        // proxyState is dereferenced here, so injectObjectContext must already have filled it when
        // this body runs, which needs the object context set just before `new`, as copyOrUpdate
        // does. After this call isUnderConstruction() is false and the setters take their checked
        // paths.
        proxyState.setConstructionFinished();
    }

    @Override
    public String getId() {
        // Fails fast if the Realm was closed or the object is no longer usable, before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // While constructing, setId is a no-op: copy passes the id to createObjectInternal when
        // the row is made, so the key is already stored.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction the validity check runs first, so a closed Realm reports that
        // instead; an open one always reaches the throw below, making id write-once.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public com.telnetro.bruynzeelkeukens.data.realm.DossierRoomImages getRoomImages() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.roomImagesIndex)) {
            return null;
        }
        return (com.telnetro.bruynzeelkeukens.data.realm.DossierRoomImages) proxyState.getRealm$realm().get(com.telnetro.bruynzeelkeukens.data.realm.DossierRoomImages.class, proxyState.getRow$realm().getLink(columnInfo.roomImagesIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two paths depending on whether the proxy is still being constructed; both end by pointing
     * the roomImages column at the linked row or clearing it when value is null.
     */
    public void setRoomImages(com.telnetro.bruynzeelkeukens.data.realm.DossierRoomImages value) {
        if (proxyState.isUnderConstruction()) {
            // During construction only default-value writes are honoured; when the context was set
            // with acceptDefaultValue false, as copyOrUpdate does, a default assigned in the
            // model's initialiser is dropped here.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the exclude list is skipped entirely, leaving its link as stored.
            if (!proxyState.getExcludeFields$realm().contains("roomImages")) {
                com.telnetro.bruynzeelkeukens.data.realm.DossierRoomImages linkedObject = (com.telnetro.bruynzeelkeukens.data.realm.DossierRoomImages) value;
                // An unmanaged default value is first copied into this Realm so the link can point
                // at a real row; the cast to Realm fails with ClassCastException if the proxy
                // lives in another BaseRealm type.
                if (linkedObject != null && !RealmObject.isManaged(linkedObject)) {
                    linkedObject = (com.telnetro.bruynzeelkeukens.data.realm.DossierRoomImages) ((Realm) proxyState.getRealm$realm()).copyToRealm(linkedObject);
                }
                Row row = proxyState.getRow$realm();
                if (linkedObject == null) {
                    row.nullifyLink(columnInfo.roomImagesIndex);
                } else {
                    if (!RealmObject.isValid(linkedObject)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // Realm instances are compared by reference, so a managed object from any
                    // other instance is rejected even after passing the validity check.
                    if (((RealmObjectProxy)linkedObject).getProxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // Writes through the table rather than the row so the trailing true can be
                    // passed, which marks this as a default-value write.
                    row.getTable().setLink(columnInfo.roomImagesIndex, row.getIndex(), ((RealmObjectProxy)linkedObject).getProxyState().getRow$realm().getIndex(), true);
                }
            }
        } else {
            // Normal path: unlike the construction path, an unmanaged value is not copied in but
            // rejected with IllegalArgumentException, so callers must pass an object already
            // managed by this Realm.
            proxyState.getRealm$realm().checkIfValid();
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.roomImagesIndex);
            } else {
                if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).getProxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Stores only the target row's index; the linked object stays an independent row.
                row.setLink(columnInfo.roomImagesIndex, ((RealmObjectProxy)value).getProxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public com.telnetro.bruynzeelkeukens.data.realm.DossierInspirationImages getInspirationImages() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.inspirationImagesIndex)) {
            return null;
        }
        return (com.telnetro.bruynzeelkeukens.data.realm.DossierInspirationImages) proxyState.getRealm$realm().get(com.telnetro.bruynzeelkeukens.data.realm.DossierInspirationImages.class, proxyState.getRow$realm().getLink(columnInfo.inspirationImagesIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as setRoomImages, applied to the inspirationImages column: defaults
     * copied in during construction, managed same-Realm objects only afterwards.
     */
    public void setInspirationImages(com.telnetro.bruynzeelkeukens.data.realm.DossierInspirationImages value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("inspirationImages")) {
                com.telnetro.bruynzeelkeukens.data.realm.DossierInspirationImages linkedObject = (com.telnetro.bruynzeelkeukens.data.realm.DossierInspirationImages) value;
                if (linkedObject != null && !RealmObject.isManaged(linkedObject)) {
                    // Unmanaged default values are copied into this Realm before linking, as for
                    // roomImages.
                    linkedObject = (com.telnetro.bruynzeelkeukens.data.realm.DossierInspirationImages) ((Realm) proxyState.getRealm$realm()).copyToRealm(linkedObject);
                }
                Row row = proxyState.getRow$realm();
                if (linkedObject == null) {
                    row.nullifyLink(columnInfo.inspirationImagesIndex);
                } else {
                    if (!RealmObject.isValid(linkedObject)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy)linkedObject).getProxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // Default-value write through the table, flagged true like the roomImages
                    // case.
                    row.getTable().setLink(columnInfo.inspirationImagesIndex, row.getIndex(), ((RealmObjectProxy)linkedObject).getProxyState().getRow$realm().getIndex(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.inspirationImagesIndex);
            } else {
                // Rejects unmanaged or invalidated objects; null is handled above by clearing the
                // link.
                if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).getProxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.setLink(columnInfo.inspirationImagesIndex, ((RealmObjectProxy)value).getProxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public com.telnetro.bruynzeelkeukens.data.realm.DossierImageFloorPlan getFloorPlan() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.floorPlanIndex)) {
            return null;
        }
        return (com.telnetro.bruynzeelkeukens.data.realm.DossierImageFloorPlan) proxyState.getRealm$realm().get(com.telnetro.bruynzeelkeukens.data.realm.DossierImageFloorPlan.class, proxyState.getRow$realm().getLink(columnInfo.floorPlanIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as setRoomImages, applied to the floorPlan column.
     */
    public void setFloorPlan(com.telnetro.bruynzeelkeukens.data.realm.DossierImageFloorPlan value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("floorPlan")) {
                com.telnetro.bruynzeelkeukens.data.realm.DossierImageFloorPlan linkedObject = (com.telnetro.bruynzeelkeukens.data.realm.DossierImageFloorPlan) value;
                if (linkedObject != null && !RealmObject.isManaged(linkedObject)) {
                    // Unmanaged default values are copied into this Realm before linking.
                    linkedObject = (com.telnetro.bruynzeelkeukens.data.realm.DossierImageFloorPlan) ((Realm) proxyState.getRealm$realm()).copyToRealm(linkedObject);
                }
                Row row = proxyState.getRow$realm();
                if (linkedObject == null) {
                    row.nullifyLink(columnInfo.floorPlanIndex);
                } else {
                    if (!RealmObject.isValid(linkedObject)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy)linkedObject).getProxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // Default-value write through the table, flagged true like the roomImages
                    // case.
                    row.getTable().setLink(columnInfo.floorPlanIndex, row.getIndex(), ((RealmObjectProxy)linkedObject).getProxyState().getRow$realm().getIndex(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.floorPlanIndex);
            } else {
                // Rejects unmanaged or invalidated objects; the same-Realm check follows.
                if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).getProxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.setLink(columnInfo.floorPlanIndex, ((RealmObjectProxy)value).getProxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public void injectObjectContext() {
        // Idempotent: once proxyState exists, later calls change nothing, so the proxy stays bound
        // to its first row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the shared object context that copyOrUpdate fills with set(...) just before
        // creating a proxy and empties with clear() afterwards; calling this with no context set
        // would leave the proxy bound to whatever the context holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info must be the DossierRelationshipsColumnInfo for this class or
        // the cast throws.
        this.columnInfo = (DossierRelationshipsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DossierRelationships>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values are consulted only while isUnderConstruction() is true, by the link
        // setters.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Returns the single instance built at class load, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The schema name has no "class_" prefix; the stored table name used elsewhere adds it.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DossierRelationships");
        // The three flags on id match what validateTable demands of the stored table: id is the
        // primary key, has a search index and accepts null.
        builder.addProperty("id", RealmFieldType.STRING, true, true, false);
        // Each link property names its target class, which validateTable checks as a table named
        // with the "class_" prefix.
        builder.addLinkedProperty("roomImages", RealmFieldType.OBJECT, "DossierRoomImages");
        builder.addLinkedProperty("inspirationImages", RealmFieldType.OBJECT, "DossierInspirationImages");
        builder.addLinkedProperty("floorPlan", RealmFieldType.OBJECT, "DossierImageFloorPlan");
        return builder.build();
    }

    // Checks the stored table against the expected schema of this class
    public static DossierRelationshipsColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The table name is "class_" plus the model name, the same string getTableName returns.
        if (!sharedRealm.hasTable("class_DossierRelationships")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'DossierRelationships' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_DossierRelationships");
        final long columnCount = table.getColumnCount();
        // Fewer than four columns always fails; more than four fails unless allowExtraColumns is
        // true, in which case it only warns. For example a table with 5 columns and
        // allowExtraColumns true logs the warning and continues to the per-field checks.
        if (columnCount != 4L) {
            if (columnCount < 4L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
            RealmLog.warn("Field count is more than expected - expected 4 but was %1$d", columnCount);
        }
        // Name-to-type map of every stored column, extras included; only the four expected names
        // are looked up in it below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0L; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the primary key check because that check compares the
        // table's key column with columnInfo.idIndex.
        final DossierRelationshipsColumnInfo columnInfo = new DossierRelationshipsColumnInfo(sharedRealm, table);

        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // A key on any other column means the key moved; the message names the column currently
        // holding it.
        if (table.getPrimaryKey() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
        }

        // The id checks run in order: present, STRING, nullable, indexed; the first failure stops
        // validation.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each link field goes through four checks: column present, OBJECT type, target table
        // present, and the column's link target matching that table's schema.
        if (!columnTypes.containsKey("roomImages")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'roomImages' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("roomImages") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'DossierRoomImages' for field 'roomImages'");
        }
        if (!sharedRealm.hasTable("class_DossierRoomImages")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_DossierRoomImages' for field 'roomImages'");
        }
        Table roomImagesTable = sharedRealm.getTable("class_DossierRoomImages");
        // Compares the table the column actually links to with the table expected by name,
        // catching a link that points at a different class.
        if (!table.getLinkTarget(columnInfo.roomImagesIndex).hasSameSchema(roomImagesTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'roomImages': '" + table.getLinkTarget(columnInfo.roomImagesIndex).getName() + "' expected - was '" + roomImagesTable.getName() + "'");
        }
        // Same four checks as roomImages, for inspirationImages.
        if (!columnTypes.containsKey("inspirationImages")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'inspirationImages' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("inspirationImages") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'DossierInspirationImages' for field 'inspirationImages'");
        }
        if (!sharedRealm.hasTable("class_DossierInspirationImages")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_DossierInspirationImages' for field 'inspirationImages'");
        }
        Table inspirationImagesTable = sharedRealm.getTable("class_DossierInspirationImages");
        if (!table.getLinkTarget(columnInfo.inspirationImagesIndex).hasSameSchema(inspirationImagesTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'inspirationImages': '" + table.getLinkTarget(columnInfo.inspirationImagesIndex).getName() + "' expected - was '" + inspirationImagesTable.getName() + "'");
        }
        // Same four checks as roomImages, for floorPlan.
        if (!columnTypes.containsKey("floorPlan")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'floorPlan' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("floorPlan") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'DossierImageFloorPlan' for field 'floorPlan'");
        }
        if (!sharedRealm.hasTable("class_DossierImageFloorPlan")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_DossierImageFloorPlan' for field 'floorPlan'");
        }
        Table floorPlanTable = sharedRealm.getTable("class_DossierImageFloorPlan");
        if (!table.getLinkTarget(columnInfo.floorPlanIndex).hasSameSchema(floorPlanTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'floorPlan': '" + table.getLinkTarget(columnInfo.floorPlanIndex).getName() + "' expected - was '" + floorPlanTable.getName() + "'");
        }

        // Only reached when every check passed, so callers can trust these indices for this table.
        return columnInfo;
    }

    public static String getTableName() {
        // Must equal the name validateTable looks up, including the "class_" prefix.
        return "class_DossierRelationships";
    }

    public static com.telnetro.bruynzeelkeukens.data.realm.DossierRelationships copyOrUpdate(Realm realm, com.telnetro.bruynzeelkeukens.data.realm.DossierRelationships object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose Realm belongs to another thread is refused outright; a detached proxy with
        // a null Realm passes this and the next check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm$realm() != null && ((RealmObjectProxy) object).getProxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same path is returned as is, with no copy
        // and no update even when update is true.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm$realm() != null && ((RealmObjectProxy) object).getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts; a hit returns the earlier
        // result, which stops cycles and keeps shared objects shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.telnetro.bruynzeelkeukens.data.realm.DossierRelationships) cachedRealmObject;
        } else {
            com.telnetro.bruynzeelkeukens.data.realm.DossierRelationships realmObject = null;
            boolean canUpdate = update;
            // In update mode the existing row is found by primary key: a null id searches with
            // findFirstNull, any other id with findFirstString. A result of -1 means no row, so
            // the call falls back to copy and inserts.
            if (canUpdate) {
                Table table = realm.getTable(com.telnetro.bruynzeelkeukens.data.realm.DossierRelationships.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((DossierRelationshipsRealmProxyInterface) object).getId();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        // The context is filled just for the constructor below so the new proxy
                        // binds to the found row; acceptDefaultValue false makes the setters
                        // ignore the model's default values, and the finally block clears the
                        // context even if construction throws.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.telnetro.bruynzeelkeukens.data.realm.DossierRelationships.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.DossierRelationshipsRealmProxy();
                        // Cached before update runs so links that lead back to this object resolve
                        // to this proxy instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                // Rewrites the three links of the existing row; id already matches because it was
                // the lookup key.
                return update(realm, realmObject, object, cache);
            } else {
                // Reached when update was false or no row matched; update is passed on so linked
                // objects are still updated where possible.
                return copy(realm, object, update, cache);
            }
        }
    }

    public static com.telnetro.bruynzeelkeukens.data.realm.DossierRelationships copy(Realm realm, com.telnetro.bruynzeelkeukens.data.realm.DossierRelationships newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A cache hit returns the managed object made earlier in this same copy pass.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.telnetro.bruynzeelkeukens.data.realm.DossierRelationships) cachedRealmObject;
        } else {
            // The row is created with its primary key in one step, which is why setId ignores
            // calls while under construction.
            com.telnetro.bruynzeelkeukens.data.realm.DossierRelationships realmObject = realm.createObjectInternal(com.telnetro.bruynzeelkeukens.data.realm.DossierRelationships.class, ((DossierRelationshipsRealmProxyInterface) newObject).getId(), false, Collections.<String>emptyList());
            // Cached before the links are followed, so a cycle back to newObject reuses this row
            // instead of creating a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            // For each link: null clears it, a cached target is reused, otherwise the target is
            // copied or updated recursively with the same update flag and the same cache.
            com.telnetro.bruynzeelkeukens.data.realm.DossierRoomImages roomImagesObj = ((DossierRelationshipsRealmProxyInterface) newObject).getRoomImages();
            if (roomImagesObj == null) {
                ((DossierRelationshipsRealmProxyInterface) realmObject).setRoomImages(null);
            } else {
                com.telnetro.bruynzeelkeukens.data.realm.DossierRoomImages cacheroomImages = (com.telnetro.bruynzeelkeukens.data.realm.DossierRoomImages) cache.get(roomImagesObj);
                if (cacheroomImages != null) {
                    ((DossierRelationshipsRealmProxyInterface) realmObject).setRoomImages(cacheroomImages);
                } else {
                    ((DossierRelationshipsRealmProxyInterface) realmObject).setRoomImages(io.realm.DossierRoomImagesRealmProxy.copyOrUpdate(realm, roomImagesObj, update, cache));
                }
            }
            // Same three-way handling as roomImages, for inspirationImages.
            com.telnetro.bruynzeelkeukens.data.realm.DossierInspirationImages inspirationImagesObj = ((DossierRelationshipsRealmProxyInterface) newObject).getInspirationImages();
            if (inspirationImagesObj == null) {
                ((DossierRelationshipsRealmProxyInterface) realmObject).setInspirationImages(null);
            } else {
                com.telnetro.bruynzeelkeukens.data.realm.DossierInspirationImages cacheinspirationImages = (com.telnetro.bruynzeelkeukens.data.realm.DossierInspirationImages) cache.get(inspirationImagesObj);
                if (cacheinspirationImages != null) {
                    ((DossierRelationshipsRealmProxyInterface) realmObject).setInspirationImages(cacheinspirationImages);
                } else {
                    ((DossierRelationshipsRealmProxyInterface) realmObject).setInspirationImages(io.realm.DossierInspirationImagesRealmProxy.copyOrUpdate(realm, inspirationImagesObj, update, cache));
                }
            }
            // Same three-way handling as roomImages, for floorPlan.
            com.telnetro.bruynzeelkeukens.data.realm.DossierImageFloorPlan floorPlanObj = ((DossierRelationshipsRealmProxyInterface) newObject).getFloorPlan();
            if (floorPlanObj == null) {
                ((DossierRelationshipsRealmProxyInterface) realmObject).setFloorPlan(null);
            } else {
                com.telnetro.bruynzeelkeukens.data.realm.DossierImageFloorPlan cachefloorPlan = (com.telnetro.bruynzeelkeukens.data.realm.DossierImageFloorPlan) cache.get(floorPlanObj);
                if (cachefloorPlan != null) {
                    ((DossierRelationshipsRealmProxyInterface) realmObject).setFloorPlan(cachefloorPlan);
                } else {
                    ((DossierRelationshipsRealmProxyInterface) realmObject).setFloorPlan(io.realm.DossierImageFloorPlanRealmProxy.copyOrUpdate(realm, floorPlanObj, update, cache));
                }
            }
            // The returned proxy is fully linked; objects created for its links are also recorded
            // in the cache.
            return realmObject;
        }
    }

    public static com.telnetro.bruynzeelkeukens.data.realm.DossierRelationships createDetachedCopy(com.telnetro.bruynzeelkeukens.data.realm.DossierRelationships realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Links deeper than maxDepth become null. With maxDepth 0, this object keeps its id but
        // each link call runs at depth 1, which is above 0, so all three links come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.telnetro.bruynzeelkeukens.data.realm.DossierRelationships standaloneObject;
        // The cache records the shallowest depth at which each managed object was copied, with the
        // plain copy it produced.
        if (cachedObject == null) {
            standaloneObject = new com.telnetro.bruynzeelkeukens.data.realm.DossierRelationships();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) standaloneObject));
        } else {
            // A revisit at the same or a greater depth reuses the earlier copy as is, since it can
            // reach no further links.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.telnetro.bruynzeelkeukens.data.realm.DossierRelationships)cachedObject.object;
            }
            // A revisit at a shallower depth refills the same plain object so its links can now go
            // deeper. For example, first copied at depth 2 with maxDepth 2 its links were null;
            // reached again at depth 1 they are copied down to depth 2.
            standaloneObject = (com.telnetro.bruynzeelkeukens.data.realm.DossierRelationships)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((DossierRelationshipsRealmProxyInterface) standaloneObject).setId(((DossierRelationshipsRealmProxyInterface) realmObject).getId());
        // Deep copy of roomImages
        ((DossierRelationshipsRealmProxyInterface) standaloneObject).setRoomImages(io.realm.DossierRoomImagesRealmProxy.createDetachedCopy(((DossierRelationshipsRealmProxyInterface) realmObject).getRoomImages(), currentDepth + 1, maxDepth, cache));
        // Deep copy of inspirationImages
        ((DossierRelationshipsRealmProxyInterface) standaloneObject).setInspirationImages(io.realm.DossierInspirationImagesRealmProxy.createDetachedCopy(((DossierRelationshipsRealmProxyInterface) realmObject).getInspirationImages(), currentDepth + 1, maxDepth, cache));
        // Deep copy of floorPlan
        ((DossierRelationshipsRealmProxyInterface) standaloneObject).setFloorPlan(io.realm.DossierImageFloorPlanRealmProxy.createDetachedCopy(((DossierRelationshipsRealmProxyInterface) realmObject).getFloorPlan(), currentDepth + 1, maxDepth, cache));
        // Plain object with id and links copied; shared targets point to the same copy through the
        // cache.
        return standaloneObject;
    }

    static com.telnetro.bruynzeelkeukens.data.realm.DossierRelationships update(Realm realm, com.telnetro.bruynzeelkeukens.data.realm.DossierRelationships realmObject, com.telnetro.bruynzeelkeukens.data.realm.DossierRelationships newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Only the links are rewritten; id is already equal because the row was found by it. A
        // null link in newObject clears the stored link.
        com.telnetro.bruynzeelkeukens.data.realm.DossierRoomImages roomImagesObj = ((DossierRelationshipsRealmProxyInterface) newObject).getRoomImages();
        if (roomImagesObj == null) {
            ((DossierRelationshipsRealmProxyInterface) realmObject).setRoomImages(null);
        } else {
            com.telnetro.bruynzeelkeukens.data.realm.DossierRoomImages cacheroomImages = (com.telnetro.bruynzeelkeukens.data.realm.DossierRoomImages) cache.get(roomImagesObj);
            if (cacheroomImages != null) {
                ((DossierRelationshipsRealmProxyInterface) realmObject).setRoomImages(cacheroomImages);
            } else {
                ((DossierRelationshipsRealmProxyInterface) realmObject).setRoomImages(DossierRoomImagesRealmProxy.copyOrUpdate(realm, roomImagesObj, true, cache));
            }
        }
        // Same handling as roomImages, for inspirationImages.
        com.telnetro.bruynzeelkeukens.data.realm.DossierInspirationImages inspirationImagesObj = ((DossierRelationshipsRealmProxyInterface) newObject).getInspirationImages();
        if (inspirationImagesObj == null) {
            ((DossierRelationshipsRealmProxyInterface) realmObject).setInspirationImages(null);
        } else {
            com.telnetro.bruynzeelkeukens.data.realm.DossierInspirationImages cacheinspirationImages = (com.telnetro.bruynzeelkeukens.data.realm.DossierInspirationImages) cache.get(inspirationImagesObj);
            if (cacheinspirationImages != null) {
                ((DossierRelationshipsRealmProxyInterface) realmObject).setInspirationImages(cacheinspirationImages);
            } else {
                ((DossierRelationshipsRealmProxyInterface) realmObject).setInspirationImages(DossierInspirationImagesRealmProxy.copyOrUpdate(realm, inspirationImagesObj, true, cache));
            }
        }
        // Same handling as roomImages, for floorPlan.
        com.telnetro.bruynzeelkeukens.data.realm.DossierImageFloorPlan floorPlanObj = ((DossierRelationshipsRealmProxyInterface) newObject).getFloorPlan();
        if (floorPlanObj == null) {
            ((DossierRelationshipsRealmProxyInterface) realmObject).setFloorPlan(null);
        } else {
            com.telnetro.bruynzeelkeukens.data.realm.DossierImageFloorPlan cachefloorPlan = (com.telnetro.bruynzeelkeukens.data.realm.DossierImageFloorPlan) cache.get(floorPlanObj);
            if (cachefloorPlan != null) {
                ((DossierRelationshipsRealmProxyInterface) realmObject).setFloorPlan(cachefloorPlan);
            } else {
                ((DossierRelationshipsRealmProxyInterface) realmObject).setFloorPlan(DossierImageFloorPlanRealmProxy.copyOrUpdate(realm, floorPlanObj, true, cache));
            }
        }
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DossierRelationships = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomImages:");
        // Links print only their type name or "null", so the string never walks into linked
        // objects and cannot loop on cycles.
        stringBuilder.append(getRoomImages() != null ? "DossierRoomImages" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inspirationImages:");
        stringBuilder.append(getInspirationImages() != null ? "DossierInspirationImages" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{floorPlan:");
        stringBuilder.append(getFloorPlan() != null ? "DossierImageFloorPlan" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Identity is the Realm path, the table name and the row index, the same three values
        // equals compares, so equal proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xoring its high and low halves; for row index
        // 5 the high half is 0, so it contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match is needed, so a plain model object never equals a proxy even with the
        // same id.
        if (o == null || getClass() != o.getClass()) return false;

        DossierRelationshipsRealmProxy aDossierRelationships = (DossierRelationshipsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDossierRelationships.proxyState.getRealm$realm().getPath();
        // Paths must match, with two null paths counting as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDossierRelationships.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same Realm file, same table and same row index means the same stored object, whatever
        // proxy instance holds it.
        return proxyState.getRow$realm().getIndex() == aDossierRelationships.proxyState.getRow$realm().getIndex();
    }

}

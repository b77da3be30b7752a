/*
 * Maps the ChecklistItem model onto a Realm table with six columns: an integer position key, three
 * nullable strings, a nullable integer questionType and a list of links to ChecklistOption rows.
 * validateTable checks the stored table against the expected layout and returns a
 * ChecklistItemColumnInfo holding the column indices. The instance accessors read and write the
 * bound row through those indices. copyOrUpdate sends an unmanaged object either to copy, which
 * creates a new row keyed by position, or to update, which overwrites an existing row. Both
 * recurse into ChecklistOptionRealmProxy through one shared identity cache, and createDetachedCopy
 * goes the other way, building plain objects down to a depth limit.
 */
package io.realm;

import com.telnetro.bruynzeelkeukens.data.realm.checklist.ChecklistItem;
import com.telnetro.bruynzeelkeukens.data.realm.checklist.ChecklistOption;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
import io.realm.internal.LinkView;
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
 * Each instance stands for one ChecklistItem row, and every getter and setter dereferences
 * proxyState and columnInfo, which m() assigns.
 */
public class ChecklistItemRealmProxy extends ChecklistItem
    implements ChecklistItemRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds one column index per model field, so accessors never look columns up by name on each
     * call.
     */
    static final class ChecklistItemColumnInfo extends ColumnInfo {

        long positionIndex;
        long questionIndex;
        long answerIndex;
        long descriptionIndex;
        long questionTypeIndex;
        long optionsIndex;

        ChecklistItemColumnInfo(SharedRealm realm, Table table) {
            // The count passed to super matches the six index fields declared above.
            super(6);
            // Each index is filled from the table using the column name and the expected field
            // type, in the same order as the schema and FIELD_NAMES.
            this.positionIndex = this.a(table, "position", RealmFieldType.INTEGER);
            this.questionIndex = this.a(table, "question", RealmFieldType.STRING);
            this.answerIndex = this.a(table, "answer", RealmFieldType.STRING);
            this.descriptionIndex = this.a(table, "description", RealmFieldType.STRING);
            this.questionTypeIndex = this.a(table, "questionType", RealmFieldType.INTEGER);
            this.optionsIndex = this.a(table, "options", RealmFieldType.LIST);
        }

        ChecklistItemColumnInfo(ColumnInfo src, boolean mutable) {
            // After the superclass copy, the six indices are copied over by the two-argument a
            // method below.
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            // Produces a duplicate with the requested mutability through the copy constructor, so
            // every index comes across unchanged.
            return new ChecklistItemRealmProxy.ChecklistItemColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be ChecklistItemColumnInfo instances or the casts throw
            // ClassCastException; any index field added to the class must also be copied here.
            final ChecklistItemRealmProxy.ChecklistItemColumnInfo src_ = (ChecklistItemRealmProxy.ChecklistItemColumnInfo) src;
            final ChecklistItemRealmProxy.ChecklistItemColumnInfo dst_ = (ChecklistItemRealmProxy.ChecklistItemColumnInfo) dst;
            dst_.positionIndex = src_.positionIndex;
            dst_.questionIndex = src_.questionIndex;
            dst_.answerIndex = src_.answerIndex;
            dst_.descriptionIndex = src_.descriptionIndex;
            dst_.questionTypeIndex = src_.questionTypeIndex;
            dst_.optionsIndex = src_.optionsIndex;
        }
    }

    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    private static OsObjectSchemaInfo createSchemaInfo() {
        // Declares the properties in the same order as FIELD_NAMES; position is the only one that
        // passes true for all three flags, and options names ChecklistOption as its link target.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChecklistItem");
        builder.a("position", RealmFieldType.INTEGER, true, true, true);
        builder.a("question", RealmFieldType.STRING, false, false, false);
        builder.a("answer", RealmFieldType.STRING, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("questionType", RealmFieldType.INTEGER, false, false, false);
        builder.a("options", RealmFieldType.LIST, "ChecklistOption");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    private static final List<String> FIELD_NAMES;

    static {
        // Built once at class load and wrapped as unmodifiable, so callers cannot change the field
        // order.
        final List<String> fieldNames = new ArrayList();
        fieldNames.add("position");
        fieldNames.add("question");
        fieldNames.add("answer");
        fieldNames.add("description");
        fieldNames.add("questionType");
        fieldNames.add("options");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both are assigned together in m(); optionsList is filled lazily by getOptions2 and then
     * reused.
     */
    private ChecklistItemRealmProxy.ChecklistItemColumnInfo columnInfo;
    private ProxyState<ChecklistItem> proxyState;
    private RealmList<ChecklistOption> optionsList;

    ChecklistItemRealmProxy() {
        proxyState.f();
    }

    // Binds this proxy to the realm, row and column info of the current object context
    @Override
    public void m() {
        // The null guard makes binding happen once, so later calls keep the first realm, row and
        // column info. The column info from the context must be a ChecklistItemColumnInfo or the
        // cast throws.
        if (this.proxyState == null) {
            final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.g.get();
            this.columnInfo = (ChecklistItemRealmProxy.ChecklistItemColumnInfo) context.c();
            this.proxyState = new ProxyState<ChecklistItem>(this);
            proxyState.a(context.a());
            proxyState.a(context.b());
            proxyState.a(context.d());
            proxyState.a(context.e());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getPosition2() {
        proxyState.a().e();
        // The column is read as a long and narrowed to int, so a stored value above the int range
        // wraps; for example 4294967301 (2^32 + 5) comes back as 5.
        return (int) proxyState.b().f(columnInfo.positionIndex);
    }

    // The primary key is only accepted while the object is under construction; it is ignored then
    @Override
    public void setPosition2(int value) {
        // When proxyState.e() is true the method returns without storing the value; copy passes
        // the key to row creation instead of calling this setter.
        if (!proxyState.e()) {
            proxyState.a().e();
            throw new RealmException("Primary key field 'position' cannot be changed after object was created.");
        }
    }

    @Override
    public String getQuestion() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.questionIndex);
    }

    @Override
    public void setQuestion(String value) {
        // Setters follow two branches: when proxyState.e() holds, the write goes through the row's
        // table with the row index and a trailing true, and only if proxyState.c() also holds;
        // otherwise the write goes straight to the row. In both branches null takes a separate
        // call with no value argument.
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.questionIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.questionIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.questionIndex);
                return;
            }
            proxyState.b().a(columnInfo.questionIndex, value);
        }
    }

    @Override
    public String getAnswer() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.answerIndex);
    }

    @Override
    public void setAnswer(String value) {
        // Same two-branch write as setQuestion, aimed at the answer column.
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.answerIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.answerIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.answerIndex);
                return;
            }
            proxyState.b().a(columnInfo.answerIndex, value);
        }
    }

    @Override
    public String getDescription() {
        proxyState.a().e();
        return proxyState.b().k(columnInfo.descriptionIndex);
    }

    @Override
    public void setDescription(String value) {
        // Same two-branch write as setQuestion, aimed at the description column.
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.descriptionIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.descriptionIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.descriptionIndex);
                return;
            }
            proxyState.b().a(columnInfo.descriptionIndex, value);
        }
    }

    @Override
    public Integer getQuestionType() {
        proxyState.a().e();
        // The b check runs first and yields null when it holds; otherwise the long cell is
        // narrowed, so a stored 3 comes back as Integer 3.
        return (!proxyState.b().b(columnInfo.questionTypeIndex)) ? (int) proxyState.b().f(columnInfo.questionTypeIndex) : null;
    }

    @Override
    public void setQuestionType(Integer value) {
        if (proxyState.e()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.questionTypeIndex, row.c(), true);
                } else {
                    // intValue is called only after the null branch, so unboxing cannot throw
                    // here.
                    row.b().a(columnInfo.questionTypeIndex, row.c(), value.intValue(), true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.questionTypeIndex);
                return;
            }
            proxyState.b().a(columnInfo.questionTypeIndex, value.intValue());
        }
    }

    @Override
    public RealmList<ChecklistOption> getOptions2() {
        proxyState.a().e();
        // The first call wraps the row's link view in a RealmList and caches it, so later calls
        // return the same list instance.
        if (optionsList != null) {
            return optionsList;
        } else {
            final LinkView linkView = proxyState.b().n(columnInfo.optionsIndex);
            optionsList = new RealmList<ChecklistOption>(ChecklistOption.class, linkView, proxyState.a());
            return optionsList;
        }
    }

    @Override
    public void setOptions(RealmList<ChecklistOption> value) {
        if (proxyState.e()) {
            // Returns without writing when proxyState.c() is false or when proxyState.d() contains
            // "options".
            if (!proxyState.c() || proxyState.d().contains("options")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before they are linked
            if (value != null && !value.a()) {
                // The replacement list holds null or already managed elements as they are and puts
                // the result of realm.a(item) in place of each other element. Order and size of
                // the original list are kept.
                final Realm realm = (Realm) proxyState.a();
                final RealmList<ChecklistOption> original = value;
                value = new RealmList<ChecklistOption>();
                for (ChecklistOption item : original) {
                    if (item == null || RealmObject.b(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        // The link view is fetched fresh from the row here rather than through the cached
        // optionsList.
        final LinkView links = proxyState.b().n(columnInfo.optionsIndex);
        // This call on the link view comes before the null check, so a null value still reaches it
        // and then returns without adding links.
        links.a();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Elements are checked one at a time as they are added, so an IllegalArgumentException
            // on a later element leaves the earlier ones already added. The realm check compares
            // instances by identity, not by path.
            if (!(RealmObject.b(linkedObject) && RealmObject.a(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).k_().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Each element is linked by its own row index, taken from that element's proxy state.
            links.b(((RealmObjectProxy) linkedObject).k_().b().c());
        }
    }

    @Override
    public ProxyState<?> k_() {
        // Exposes the shared proxy state so other proxies and the static copy helpers can reach
        // this object's realm and row.
        return proxyState;
    }

    @Override
    @SuppressWarnings("all")
    public String toString() {
        // The validity check comes first so the getters below are not run for an invalid object.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        // Output looks like ChecklistItem =
        // proxy[{position:4},{question:null},...,{options:RealmList<ChecklistOption>[2]}]. Options
        // show only their count, and null strings print as the text null.
        final StringBuilder stringBuilder = new StringBuilder("ChecklistItem = proxy[");
        stringBuilder.append("{position:");
        stringBuilder.append(getPosition2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{question:");
        stringBuilder.append(getQuestion() != null ? getQuestion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answer:");
        stringBuilder.append(getAnswer() != null ? getAnswer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionType:");
        stringBuilder.append(getQuestionType() != null ? getQuestionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{options:");
        stringBuilder.append("RealmList<ChecklistOption>[").append(getOptions2().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    @SuppressWarnings({"all", "cast"})
    public int hashCode() {
        // The hash is built from realm f(), table name and row index, the same three values equals
        // compares, so proxies for one row in one realm hash alike.
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().j();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XORing its high half into its low half; an index
        // of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class equality means a plain unmanaged ChecklistItem never equals a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        ChecklistItemRealmProxy aChecklistItem = (ChecklistItemRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aChecklistItem.proxyState.a().f();
        // Null on both sides counts as equal; null on one side only counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().j();
        String otherTableName = aChecklistItem.proxyState.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when path, table name and row index all match.
        return proxyState.b().c() == aChecklistItem.proxyState.b().c();
    }

    public static ChecklistItem copyOrUpdate(Realm realm, ChecklistItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Throws when the object already belongs to a realm whose c field differs from this
        // realm's.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).k_().a() != null && ((RealmObjectProxy) object).k_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object whose realm has the same f() as the target is returned as it is, with no copy
        // and no cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).k_().a() != null && ((RealmObjectProxy) object).k_().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.g.get();
        // The cache maps source objects to the proxies already made for them, so an object reached
        // twice in one graph, or through a cycle, gives a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChecklistItem) cachedRealmObject;
        } else {
            ChecklistItem realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                final Table table = realm.a(ChecklistItem.class);
                // Looks up the row whose primary key column holds the source's position; for
                // example, position 7 with an existing row 12 returns 12.
                final long rowIndex = table.b(table.d(), ((ChecklistItemRealmProxyInterface) object).getPosition2());
                // -1 means no row with this primary key exists yet
                if (rowIndex != -1L) {
                    try {
                        // Binds a new proxy to the found row through the object context, and
                        // caches it before update runs so nested references back to this object
                        // resolve to it.
                        objectContext.a(realm, table.e(rowIndex), realm.f.c(ChecklistItem.class), false, Collections.<String> emptyList());
                        realmObject = new ChecklistItemRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Runs in finally so objectContext.f() follows the a call even if building
                        // the proxy throws.
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // Reached only when update was requested and a matching row exists; a missing row
                // falls through to copy with the caller's original update flag.
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    public static ChecklistItem copy(Realm realm, ChecklistItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A cache hit returns the existing proxy, so a cycle that comes back to newObject stops
        // here.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChecklistItem) cachedRealmObject;
        }

        // The row is created with position as its key, which is why position is never copied
        // through a setter below.
        ChecklistItem realmObject = realm.a(ChecklistItem.class, ((ChecklistItemRealmProxyInterface)newObject).getPosition2(), false, Collections.<String>emptyList());
        // Caching right after creation, before the fields are filled, lets nested copies that
        // point back to this item link to the new row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((ChecklistItemRealmProxyInterface) realmObject).setQuestion(((ChecklistItemRealmProxyInterface)newObject).getQuestion());
        ((ChecklistItemRealmProxyInterface) realmObject).setAnswer(((ChecklistItemRealmProxyInterface)newObject).getAnswer());
        ((ChecklistItemRealmProxyInterface) realmObject).setDescription(((ChecklistItemRealmProxyInterface)newObject).getDescription());
        ((ChecklistItemRealmProxyInterface) realmObject).setQuestionType(((ChecklistItemRealmProxyInterface)newObject).getQuestionType());

        final RealmList<ChecklistOption> optionsList = ((ChecklistItemRealmProxyInterface)newObject).getOptions2();
        // A null source list leaves the new row's list empty; elements are appended in source
        // order.
        if (optionsList != null) {
            final RealmList<ChecklistOption> optionsRealmList = ((ChecklistItemRealmProxyInterface)realmObject).getOptions2();
            for (int i = 0; i < optionsList.size(); i++) {
                final ChecklistOption optionsItem = optionsList.b(i);
                // Cached options are linked as they are; the rest go through copyOrUpdate with the
                // same update flag this copy received.
                final ChecklistOption cacheoptions = (ChecklistOption) cache.get(optionsItem);
                if (cacheoptions != null) {
                    optionsRealmList.a(cacheoptions);
                } else {
                    optionsRealmList.a(ChecklistOptionRealmProxy.copyOrUpdate(realm, optionsList.b(i), update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Overwrites the four scalar fields with the source's values, nulls included, and leaves
     * position alone because it is the key used to find this row.
     */
    static ChecklistItem update(Realm realm, ChecklistItem realmObject, ChecklistItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ChecklistItemRealmProxyInterface) realmObject).setQuestion(((ChecklistItemRealmProxyInterface) newObject).getQuestion());
        ((ChecklistItemRealmProxyInterface) realmObject).setAnswer(((ChecklistItemRealmProxyInterface) newObject).getAnswer());
        ((ChecklistItemRealmProxyInterface) realmObject).setDescription(((ChecklistItemRealmProxyInterface) newObject).getDescription());
        ((ChecklistItemRealmProxyInterface) realmObject).setQuestionType(((ChecklistItemRealmProxyInterface) newObject).getQuestionType());
        final RealmList<ChecklistOption> optionsList = ((ChecklistItemRealmProxyInterface) newObject).getOptions2();
        final RealmList<ChecklistOption> optionsRealmList = ((ChecklistItemRealmProxyInterface) realmObject).getOptions2();
        // The target list is cleared before the null check, so a source with null options ends
        // with an empty list on the row.
        optionsRealmList.clear();
        if (optionsList != null) {
            for (int i = 0; i < optionsList.size(); i++) {
                final ChecklistOption optionsItem = optionsList.b(i);
                final ChecklistOption cacheoptions = (ChecklistOption) cache.get(optionsItem);
                if (cacheoptions != null) {
                    optionsRealmList.a(cacheoptions);
                } else {
                    // Nested options are always sent with update true here, so existing option
                    // rows are overwritten rather than duplicated.
                    optionsRealmList.a(ChecklistOptionRealmProxy.copyOrUpdate(realm, optionsList.b(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @SuppressWarnings("cast")
    public static ChecklistItemRealmProxy.ChecklistItemColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Checks run in a fixed order and the first failure throws RealmMigrationNeededException,
        // so the message names only the first mismatch.
        if (!sharedRealm.a("class_ChecklistItem")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'ChecklistItem' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.b("class_ChecklistItem");
        final long columnCount = table.c();
        // Fewer than six columns always fails. More than six is only logged when allowExtraColumns
        // is true; for example seven columns with the flag set log and go on.
        if (columnCount != 6) {
            if (columnCount < 6) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 6 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 6 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 6 but was " + columnCount);
            }
        }
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The name-to-type map lets each field be checked by name wherever its column sits.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Column info is built before the key checks because those checks compare against
        // positionIndex.
        final ChecklistItemRealmProxy.ChecklistItemColumnInfo columnInfo = new ChecklistItemRealmProxy.ChecklistItemColumnInfo(sharedRealm, table);

        if (!table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary key not defined for field 'position' in existing Realm file. @PrimaryKey was added.");
        }
        // The table's primary key column must be the very column resolved for position.
        if (table.d() != columnInfo.positionIndex) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key annotation definition was changed, from field " + table.b(table.d()) + " to field position");
        }
        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        // Position must not be nullable, so the check throws when table.a reports true for its
        // column.
        if (table.a(columnInfo.positionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using RealmObjectSchema.setNullable().");
        }
        // Position must also carry a search index.
        if (!table.i(table.a("position"))) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Index not defined for field 'position' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("question")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'question' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("question") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'question' in existing Realm file.");
        }
        // The three string fields and questionType must be nullable, so these checks throw when
        // table.a reports false, the reverse of the position check.
        if (!table.a(columnInfo.questionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'question' is required. Either set @Required to field 'question' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("answer")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'answer' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("answer") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'answer' in existing Realm file.");
        }
        if (!table.a(columnInfo.answerIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'answer' is required. Either set @Required to field 'answer' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.a(columnInfo.descriptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("questionType")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'questionType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("questionType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Integer' for field 'questionType' in existing Realm file.");
        }
        if (!table.a(columnInfo.questionTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'questionType' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'questionType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("options")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'options'");
        }
        if (columnTypes.get("options") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'ChecklistOption' for field 'options'");
        }
        // Besides the LIST type, the ChecklistOption table must exist and be the table the options
        // column links to.
        if (!sharedRealm.a("class_ChecklistOption")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_ChecklistOption' for field 'options'");
        }
        final Table optionsTable = sharedRealm.b("class_ChecklistOption");
        if (!table.d(columnInfo.optionsIndex).a(optionsTable)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmList type for field 'options': '" + table.d(columnInfo.optionsIndex).j() + "' expected - was '" + optionsTable.j() + "'");
        }

        // The returned indices are only valid for the table checked here.
        return columnInfo;
    }

    public static String getTableName() {
        // Matches the table name validateTable looks up.
        return "class_ChecklistItem";
    }

    public static ChecklistItem createDetachedCopy(ChecklistItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null once the depth limit is passed or for a null source, so links beyond
        // maxDepth stay null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records, for each managed object, the plain copy and the shallowest depth at
        // which it was reached.
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final ChecklistItem standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new ChecklistItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy made at the same or a shallower depth is reused as it is. If the object is
            // now reached at a shallower depth, its copy is refilled and its depth lowered so
            // deeper links get copied. For example, with maxDepth 1, an item first reached at
            // depth 1 has null options; reached again at depth 0 it gets its options copied.
            if (currentDepth >= cachedObject.a) {
                return (ChecklistItem) cachedObject.b;
            } else {
                standaloneObject = (ChecklistItem) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ((ChecklistItemRealmProxyInterface) standaloneObject).setPosition2(((ChecklistItemRealmProxyInterface)realmObject).getPosition2());
        ((ChecklistItemRealmProxyInterface) standaloneObject).setQuestion(((ChecklistItemRealmProxyInterface)realmObject).getQuestion());
        ((ChecklistItemRealmProxyInterface) standaloneObject).setAnswer(((ChecklistItemRealmProxyInterface)realmObject).getAnswer());
        ((ChecklistItemRealmProxyInterface) standaloneObject).setDescription(((ChecklistItemRealmProxyInterface)realmObject).getDescription());
        ((ChecklistItemRealmProxyInterface) standaloneObject).setQuestionType(((ChecklistItemRealmProxyInterface)realmObject).getQuestionType());

        // At the depth limit the options list is set to null rather than to an empty list.
        if (currentDepth == maxDepth) {
            ((ChecklistItemRealmProxyInterface) standaloneObject).setOptions(null);
        } else {
            final RealmList<ChecklistOption> managedoptionsList = ((ChecklistItemRealmProxyInterface)realmObject).getOptions2();
            final RealmList<ChecklistOption> standaloneoptionsList = new RealmList<ChecklistOption>();
            ((ChecklistItemRealmProxyInterface) standaloneObject).setOptions(standaloneoptionsList);
            final int nextDepth = currentDepth + 1;
            final int size = managedoptionsList.size();
            for (int i = 0; i < size; i++) {
                // Each option is copied one level deeper through the same cache, so options shared
                // between items become one plain object.
                final ChecklistOption item = ChecklistOptionRealmProxy.createDetachedCopy(managedoptionsList.b(i), nextDepth, maxDepth, cache);
                standaloneoptionsList.a(item);
            }
        }
        return standaloneObject;
    }

}

/*
 * Backs the DossierAttributes model with a proxy whose sixteen fields are read and written through
 * column positions rather than Java fields: an Integer key nid, two Float values and thirteen
 * Strings. validateTable checks an existing table against those sixteen expected columns and
 * returns a DossierAttributesColumnInfo holding each column's position. m() later picks a
 * column-info instance and row state up from a shared context, and every getter and setter goes
 * through proxyState and those positions. copyOrUpdate chooses between update, which overwrites
 * the fifteen non-key fields of a row found by nid, and copy, which creates a new object keyed by
 * nid and fills in the rest. createDetachedCopy goes the other way, into a plain
 * DossierAttributes, while equals and hashCode both rest on the same three values:
 * proxyState.a().f(), the table's j() name and the row's c() value.
 */
package io.realm;

import com.telnetro.bruynzeelkeukens.data.realm.DossierAttributes;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every getter and setter below dereferences both columnInfo and proxyState, and m() is the only
 * method shown that assigns either one, so both stay null until m() has run on the instance.
 */
public class DossierAttributesRealmProxy extends DossierAttributes
    implements io.realm.internal.m, DossierAttributesRealmProxyInterface {

  /**
   * Holds one column position per field, each resolved by name and expected type. The accessors
   * reach cells only through these positions, so a new model field needs a new index here, a line
   * in the table constructor and a line in the copy method a(src, dst).
   */
  static final class DossierAttributesColumnInfo extends io.realm.internal.c_2 {
    long nidIndex;
    long titleStringIndex;
    long createdIndex;
    long changedIndex;
    long field_dossier_pincodeIndex;
    long field_dossier_view_codeIndex;
    long field_question_answer_1Index;
    long field_question_answer_2Index;
    long field_question_answer_3Index;
    long field_question_answer_4Index;
    long field_question_answer_5Index;
    long field_question_answer_6Index;
    long field_question_answer_7Index;
    long field_question_answer_8Index;
    long field_question_answer_9Index;
    long field_question_answer_10Index;

    /**
     * Resolves each position by passing the field's name and expected RealmFieldType to the
     * inherited a(table, ...). The lookups follow the same order as FIELD_NAMES and the schema
     * builder.
     */
    DossierAttributesColumnInfo(SharedRealm realm, Table table) {
      super(16);
      this.nidIndex = a(table, "nid", RealmFieldType.INTEGER);
      this.titleStringIndex = a(table, "titleString", RealmFieldType.STRING);
      this.createdIndex = a(table, "created", RealmFieldType.FLOAT);
      this.changedIndex = a(table, "changed", RealmFieldType.FLOAT);
      this.field_dossier_pincodeIndex = a(table, "field_dossier_pincode", RealmFieldType.STRING);
      this.field_dossier_view_codeIndex = a(table, "field_dossier_view_code", RealmFieldType.STRING);
      this.field_question_answer_1Index = a(table, "field_question_answer_1", RealmFieldType.STRING);
      this.field_question_answer_2Index = a(table, "field_question_answer_2", RealmFieldType.STRING);
      this.field_question_answer_3Index = a(table, "field_question_answer_3", RealmFieldType.STRING);
      this.field_question_answer_4Index = a(table, "field_question_answer_4", RealmFieldType.STRING);
      this.field_question_answer_5Index = a(table, "field_question_answer_5", RealmFieldType.STRING);
      this.field_question_answer_6Index = a(table, "field_question_answer_6", RealmFieldType.STRING);
      this.field_question_answer_7Index = a(table, "field_question_answer_7", RealmFieldType.STRING);
      this.field_question_answer_8Index = a(table, "field_question_answer_8", RealmFieldType.STRING);
      this.field_question_answer_9Index = a(table, "field_question_answer_9", RealmFieldType.STRING);
      this.field_question_answer_10Index = a(table, "field_question_answer_10", RealmFieldType.STRING);
    }

    /**
     * Builds a duplicate of src carrying the given mutable flag. super(src, mutable) runs first,
     * then a(src, this) copies all sixteen positions, so the new instance starts with exactly the
     * positions src holds.
     */
    DossierAttributesColumnInfo(io.realm.internal.c_2 src, boolean mutable) {
      super(src, mutable);
      a(src, this);
    }

    @Override
    protected final io.realm.internal.c_2 a(boolean mutable) {
      return new DossierAttributesColumnInfo(this, mutable);
    }

    @Override
    protected final void a(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
      final DossierAttributesColumnInfo src = (DossierAttributesColumnInfo) rawSrc;
      final DossierAttributesColumnInfo dst = (DossierAttributesColumnInfo) rawDst;
      dst.nidIndex = src.nidIndex;
      dst.titleStringIndex = src.titleStringIndex;
      dst.createdIndex = src.createdIndex;
      dst.changedIndex = src.changedIndex;
      dst.field_dossier_pincodeIndex = src.field_dossier_pincodeIndex;
      dst.field_dossier_view_codeIndex = src.field_dossier_view_codeIndex;
      dst.field_question_answer_1Index = src.field_question_answer_1Index;
      dst.field_question_answer_2Index = src.field_question_answer_2Index;
      dst.field_question_answer_3Index = src.field_question_answer_3Index;
      dst.field_question_answer_4Index = src.field_question_answer_4Index;
      dst.field_question_answer_5Index = src.field_question_answer_5Index;
      dst.field_question_answer_6Index = src.field_question_answer_6Index;
      dst.field_question_answer_7Index = src.field_question_answer_7Index;
      dst.field_question_answer_8Index = src.field_question_answer_8Index;
      dst.field_question_answer_9Index = src.field_question_answer_9Index;
      dst.field_question_answer_10Index = src.field_question_answer_10Index;
    }
  }

  /**
   * Built once during class initialisation. Java runs static initialisers in textual order, so
   * this call runs before the static block below, and FIELD_NAMES is still null while
   * createExpectedObjectSchemaInfo executes.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Assigned only in m() from context.c(). Every accessor reads a position from it, so it must be
   * set before the first get or set on a proxy.
   */
  private DossierAttributesColumnInfo columnInfo;
  /**
   * Assigned only in m(). The early return in m() keys on this field being non-null, and k_()
   * hands it to copyOrUpdate when another object is checked against a target realm.
   */
  private r<DossierAttributes> proxyState;
  /**
   * The sixteen field names in the same order as the schema builder and the column info. The list
   * is wrapped unmodifiable, so add or remove on it throws UnsupportedOperationException.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("nid");
    fieldNames.add("titleString");
    fieldNames.add("created");
    fieldNames.add("changed");
    fieldNames.add("field_dossier_pincode");
    fieldNames.add("field_dossier_view_code");
    fieldNames.add("field_question_answer_1");
    fieldNames.add("field_question_answer_2");
    fieldNames.add("field_question_answer_3");
    fieldNames.add("field_question_answer_4");
    fieldNames.add("field_question_answer_5");
    fieldNames.add("field_question_answer_6");
    fieldNames.add("field_question_answer_7");
    fieldNames.add("field_question_answer_8");
    fieldNames.add("field_question_answer_9");
    fieldNames.add("field_question_answer_10");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Calls proxyState.f() after the DossierAttributes constructor has returned. proxyState has no
   * initialiser, so it is non-null here only if m() was already called on this instance during
   * that superclass constructor.
   */
  DossierAttributesRealmProxy() {
    proxyState.f();
  }

  @SuppressWarnings("cast")
  @Override
  public void m() {
    if (proxyState != null) {
      return;
    }
    final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.g.get();
    columnInfo = (DossierAttributesColumnInfo) context.c();
    proxyState = new r<DossierAttributes>(this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  @SuppressWarnings("cast")
  @Override
  public Integer realmGet$nid() {
    proxyState.a().e();
    if (proxyState.b().b(columnInfo.nidIndex)) {
      return null;
    }
    return (int) proxyState.b().f(columnInfo.nidIndex);
  }

  @Override
  public void realmSet$nid(final Integer value) {
    // The primary key cannot be changed once the object is managed.
    if (!proxyState.e()) {
      proxyState.a().e();
      throw new RealmException("Primary key field 'nid' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$titleString() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.titleStringIndex);
  }

  @Override
  public void realmSet$titleString(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        final io.realm.internal.o row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.titleStringIndex, row.c(), true);
          return;
        }
        row.b().a(columnInfo.titleStringIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.titleStringIndex);
        return;
      }
      proxyState.b().a(columnInfo.titleStringIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public Float realmGet$created() {
    proxyState.a().e();
    if (proxyState.b().b(columnInfo.createdIndex)) {
      return null;
    }
    return (float) proxyState.b().h(columnInfo.createdIndex);
  }

  @Override
  public void realmSet$created(Float value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        final io.realm.internal.o row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.createdIndex, row.c(), true);
          return;
        }
        row.b().a(columnInfo.createdIndex, row.c(), value.floatValue(), true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.createdIndex);
        return;
      }
      proxyState.b().a(columnInfo.createdIndex, value.floatValue());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public Float realmGet$changed() {
    proxyState.a().e();
    if (proxyState.b().b(columnInfo.changedIndex)) {
      return null;
    }
    return (float) proxyState.b().h(columnInfo.changedIndex);
  }

  @Override
  public void realmSet$changed(Float value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        final io.realm.internal.o row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.changedIndex, row.c(), true);
          return;
        }
        row.b().a(columnInfo.changedIndex, row.c(), value.floatValue(), true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.changedIndex);
        return;
      }
      proxyState.b().a(columnInfo.changedIndex, value.floatValue());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$field_dossier_pincode() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.field_dossier_pincodeIndex);
  }

  @Override
  public void realmSet$field_dossier_pincode(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        final io.realm.internal.o row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.field_dossier_pincodeIndex, row.c(), true);
          return;
        }
        row.b().a(columnInfo.field_dossier_pincodeIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.field_dossier_pincodeIndex);
        return;
      }
      proxyState.b().a(columnInfo.field_dossier_pincodeIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$field_dossier_view_code() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.field_dossier_view_codeIndex);
  }

  @Override
  public void realmSet$field_dossier_view_code(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        final io.realm.internal.o row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.field_dossier_view_codeIndex, row.c(), true);
          return;
        }
        row.b().a(columnInfo.field_dossier_view_codeIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.field_dossier_view_codeIndex);
        return;
      }
      proxyState.b().a(columnInfo.field_dossier_view_codeIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$field_question_answer_1() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.field_question_answer_1Index);
  }

  @Override
  public void realmSet$field_question_answer_1(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        final io.realm.internal.o row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.field_question_answer_1Index, row.c(), true);
          return;
        }
        row.b().a(columnInfo.field_question_answer_1Index, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.field_question_answer_1Index);
        return;
      }
      proxyState.b().a(columnInfo.field_question_answer_1Index, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$field_question_answer_2() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.field_question_answer_2Index);
  }

  @Override
  public void realmSet$field_question_answer_2(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        final io.realm.internal.o row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.field_question_answer_2Index, row.c(), true);
          return;
        }
        row.b().a(columnInfo.field_question_answer_2Index, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.field_question_answer_2Index);
        return;
      }
      proxyState.b().a(columnInfo.field_question_answer_2Index, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$field_question_answer_3() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.field_question_answer_3Index);
  }

  @Override
  public void realmSet$field_question_answer_3(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        final io.realm.internal.o row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.field_question_answer_3Index, row.c(), true);
          return;
        }
        row.b().a(columnInfo.field_question_answer_3Index, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.field_question_answer_3Index);
        return;
      }
      proxyState.b().a(columnInfo.field_question_answer_3Index, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$field_question_answer_4() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.field_question_answer_4Index);
  }

  @Override
  public void realmSet$field_question_answer_4(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        final io.realm.internal.o row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.field_question_answer_4Index, row.c(), true);
          return;
        }
        row.b().a(columnInfo.field_question_answer_4Index, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.field_question_answer_4Index);
        return;
      }
      proxyState.b().a(columnInfo.field_question_answer_4Index, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$field_question_answer_5() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.field_question_answer_5Index);
  }

  @Override
  public void realmSet$field_question_answer_5(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        final io.realm.internal.o row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.field_question_answer_5Index, row.c(), true);
          return;
        }
        row.b().a(columnInfo.field_question_answer_5Index, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.field_question_answer_5Index);
        return;
      }
      proxyState.b().a(columnInfo.field_question_answer_5Index, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$field_question_answer_6() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.field_question_answer_6Index);
  }

  @Override
  public void realmSet$field_question_answer_6(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        final io.realm.internal.o row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.field_question_answer_6Index, row.c(), true);
          return;
        }
        row.b().a(columnInfo.field_question_answer_6Index, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.field_question_answer_6Index);
        return;
      }
      proxyState.b().a(columnInfo.field_question_answer_6Index, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$field_question_answer_7() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.field_question_answer_7Index);
  }

  @Override
  public void realmSet$field_question_answer_7(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        final io.realm.internal.o row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.field_question_answer_7Index, row.c(), true);
          return;
        }
        row.b().a(columnInfo.field_question_answer_7Index, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.field_question_answer_7Index);
        return;
      }
      proxyState.b().a(columnInfo.field_question_answer_7Index, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$field_question_answer_8() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.field_question_answer_8Index);
  }

  /**
   * The getters for answers 8, 9 and 10 sit here ahead of their setters. Member order in a class
   * has no effect on behaviour.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$field_question_answer_9() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.field_question_answer_9Index);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$field_question_answer_10() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().k(columnInfo.field_question_answer_10Index);
  }

  @Override
  public void realmSet$field_question_answer_8(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        final io.realm.internal.o row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.field_question_answer_8Index, row.c(), true);
          return;
        }
        row.b().a(columnInfo.field_question_answer_8Index, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.field_question_answer_8Index);
        return;
      }
      proxyState.b().a(columnInfo.field_question_answer_8Index, value);
    }
  }

  @Override
  public void realmSet$field_question_answer_9(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        final io.realm.internal.o row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.field_question_answer_9Index, row.c(), true);
          return;
        }
        row.b().a(columnInfo.field_question_answer_9Index, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.field_question_answer_9Index);
        return;
      }
      proxyState.b().a(columnInfo.field_question_answer_9Index, value);
    }
  }

  @Override
  public void realmSet$field_question_answer_10(String value) {
    if (proxyState.e()) {
      if (proxyState.c()) {
        final io.realm.internal.o row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.field_question_answer_10Index, row.c(), true);
          return;
        }
        row.b().a(columnInfo.field_question_answer_10Index, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.field_question_answer_10Index);
        return;
      }
      proxyState.b().a(columnInfo.field_question_answer_10Index, value);
    }
  }

  @Override
  public r<?> k_() {
    return proxyState;
  }

  /**
   * Returns the single instance built in the static initialiser, so every caller shares one
   * object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * validateTable looks the table up under this same literal, so the two strings must stay
   * identical for validation to find the table.
   */
  public static String getTableName() {
    return "class_DossierAttributes";
  }

  /**
   * Declares the sixteen fields in the same order and with the same RealmFieldType values as the
   * column-info constructor and FIELD_NAMES. nid is the only entry whose first two boolean flags
   * are true, and the third flag is false throughout.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("DossierAttributes");
    builder.a("nid", RealmFieldType.INTEGER, true, true, false);
    builder.a("titleString", RealmFieldType.STRING, false, false, false);
    builder.a("created", RealmFieldType.FLOAT, false, false, false);
    builder.a("changed", RealmFieldType.FLOAT, false, false, false);
    builder.a("field_dossier_pincode", RealmFieldType.STRING, false, false, false);
    builder.a("field_dossier_view_code", RealmFieldType.STRING, false, false, false);
    builder.a("field_question_answer_1", RealmFieldType.STRING, false, false, false);
    builder.a("field_question_answer_2", RealmFieldType.STRING, false, false, false);
    builder.a("field_question_answer_3", RealmFieldType.STRING, false, false, false);
    builder.a("field_question_answer_4", RealmFieldType.STRING, false, false, false);
    builder.a("field_question_answer_5", RealmFieldType.STRING, false, false, false);
    builder.a("field_question_answer_6", RealmFieldType.STRING, false, false, false);
    builder.a("field_question_answer_7", RealmFieldType.STRING, false, false, false);
    builder.a("field_question_answer_8", RealmFieldType.STRING, false, false, false);
    builder.a("field_question_answer_9", RealmFieldType.STRING, false, false, false);
    builder.a("field_question_answer_10", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  /**
   * Checks the stored table against the sixteen expected columns and returns their resolved
   * positions. At the first mismatch it throws RealmMigrationNeededException, with sharedRealm.h()
   * as the first argument. Checks run in a fixed order: class presence, column count, primary key,
   * then for each field its presence, type and table.a(position) test. The message reported is
   * therefore always the one for the earliest failing check.
   */
  public static DossierAttributesColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.a("class_DossierAttributes")) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "The 'DossierAttributes' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_DossierAttributes");
    // Exactly 16 columns passes silently. With 15, the first throw fires whatever
    // allowExtraColumns says. With 18, it throws when allowExtraColumns is false; otherwise it
    // only logs through RealmLog.a and carries on, and the two extra columns are never checked.
    final long columnCount = table.c();
    if (columnCount != 16L) {
      if (columnCount < 16L) {
        throw new RealmMigrationNeededException(sharedRealm.h(),
            "Field count is less than expected - expected 16 but was " + columnCount);
      }
      if (!allowExtraColumns) {
        throw new RealmMigrationNeededException(sharedRealm.h(),
            "Field count is more than expected - expected 16 but was " + columnCount);
      }
      RealmLog.a("Field count is more than expected - expected 16 but was %1$d", Long.valueOf(columnCount));
    }
    // Maps each column name from table.b(i) to its type from table.c(i) across all columnCount
    // columns. The per-field checks look up by name here, so extra columns just sit unused in the
    // map, and a repeated name would keep only the last type.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0L; i < columnCount; i++) {
      columnTypes.put(table.b(i), table.c(i));
    }

    // Built before the key checks, because they compare table.d() against the nidIndex position
    // held here.
    final DossierAttributesColumnInfo columnInfo = new DossierAttributesColumnInfo(sharedRealm, table);

    // A false table.e() stops validation here, before table.d() is consulted for which column
    // holds the key.
    if (!table.e()) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Primary key not defined for field 'nid' in existing Realm file. @PrimaryKey was added.");
    }
    // table.d() must equal nidIndex. Otherwise the message names the column actually at table.d(),
    // read back through table.b(...).
    if (table.d() != columnInfo.nidIndex) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Primary Key annotation definition was changed, from field " + table.b(table.d()) + " to field nid");
    }

    // For nid, presence and type come from the map, while the last two checks ask the table
    // directly. Both table.a(nidIndex) and table.i(table.a("nid")) must be true, and the second
    // re-resolves the position by name instead of reusing nidIndex.
    if (!columnTypes.containsKey("nid")) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Missing field 'nid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("nid") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Invalid type 'Integer' for field 'nid' in existing Realm file.");
    }
    if (!table.a(columnInfo.nidIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "@PrimaryKey field 'nid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    if (!table.i(table.a("nid"))) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Index not defined for field 'nid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }

    // Each remaining field passes three checks in the same order: name present in columnTypes,
    // mapped type equal to the expected RealmFieldType, and table.a(position) true. A column named
    // titleString but stored as INTEGER fails at the second check, so the type message is thrown,
    // not the nullability one.
    if (!columnTypes.containsKey("titleString")) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Missing field 'titleString' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("titleString") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Invalid type 'String' for field 'titleString' in existing Realm file.");
    }
    if (!table.a(columnInfo.titleStringIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Field 'titleString' is required. Either set @Required to field 'titleString' or migrate using RealmObjectSchema.setNullable().");
    }

    // created and changed are the two FLOAT columns. A column with one of these names but another
    // stored type fails at the type comparison.
    if (!columnTypes.containsKey("created")) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Missing field 'created' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("created") != RealmFieldType.FLOAT) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Invalid type 'Float' for field 'created' in existing Realm file.");
    }
    if (!table.a(columnInfo.createdIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Field 'created' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'created' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("changed")) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Missing field 'changed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("changed") != RealmFieldType.FLOAT) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Invalid type 'Float' for field 'changed' in existing Realm file.");
    }
    if (!table.a(columnInfo.changedIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Field 'changed' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'changed' or migrate using RealmObjectSchema.setNullable().");
    }

    // The two code columns are checked as STRING in the same three steps as titleString.
    if (!columnTypes.containsKey("field_dossier_pincode")) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Missing field 'field_dossier_pincode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("field_dossier_pincode") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Invalid type 'String' for field 'field_dossier_pincode' in existing Realm file.");
    }
    if (!table.a(columnInfo.field_dossier_pincodeIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Field 'field_dossier_pincode' is required. Either set @Required to field 'field_dossier_pincode' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("field_dossier_view_code")) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Missing field 'field_dossier_view_code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("field_dossier_view_code") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Invalid type 'String' for field 'field_dossier_view_code' in existing Realm file.");
    }
    if (!table.a(columnInfo.field_dossier_view_codeIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Field 'field_dossier_view_code' is required. Either set @Required to field 'field_dossier_view_code' or migrate using RealmObjectSchema.setNullable().");
    }

    // The ten answer columns are checked one after another in numeric order, so if answers 3 and 7
    // are both absent, the exception reports answer 3.
    if (!columnTypes.containsKey("field_question_answer_1")) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Missing field 'field_question_answer_1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("field_question_answer_1") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Invalid type 'String' for field 'field_question_answer_1' in existing Realm file.");
    }
    if (!table.a(columnInfo.field_question_answer_1Index)) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Field 'field_question_answer_1' is required. Either set @Required to field 'field_question_answer_1' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("field_question_answer_2")) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Missing field 'field_question_answer_2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("field_question_answer_2") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Invalid type 'String' for field 'field_question_answer_2' in existing Realm file.");
    }
    if (!table.a(columnInfo.field_question_answer_2Index)) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Field 'field_question_answer_2' is required. Either set @Required to field 'field_question_answer_2' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("field_question_answer_3")) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Missing field 'field_question_answer_3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("field_question_answer_3") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Invalid type 'String' for field 'field_question_answer_3' in existing Realm file.");
    }
    if (!table.a(columnInfo.field_question_answer_3Index)) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Field 'field_question_answer_3' is required. Either set @Required to field 'field_question_answer_3' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("field_question_answer_4")) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Missing field 'field_question_answer_4' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("field_question_answer_4") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Invalid type 'String' for field 'field_question_answer_4' in existing Realm file.");
    }
    if (!table.a(columnInfo.field_question_answer_4Index)) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Field 'field_question_answer_4' is required. Either set @Required to field 'field_question_answer_4' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("field_question_answer_5")) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Missing field 'field_question_answer_5' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("field_question_answer_5") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Invalid type 'String' for field 'field_question_answer_5' in existing Realm file.");
    }
    if (!table.a(columnInfo.field_question_answer_5Index)) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Field 'field_question_answer_5' is required. Either set @Required to field 'field_question_answer_5' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("field_question_answer_6")) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Missing field 'field_question_answer_6' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("field_question_answer_6") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Invalid type 'String' for field 'field_question_answer_6' in existing Realm file.");
    }
    if (!table.a(columnInfo.field_question_answer_6Index)) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Field 'field_question_answer_6' is required. Either set @Required to field 'field_question_answer_6' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("field_question_answer_7")) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Missing field 'field_question_answer_7' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("field_question_answer_7") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Invalid type 'String' for field 'field_question_answer_7' in existing Realm file.");
    }
    if (!table.a(columnInfo.field_question_answer_7Index)) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Field 'field_question_answer_7' is required. Either set @Required to field 'field_question_answer_7' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("field_question_answer_8")) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Missing field 'field_question_answer_8' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("field_question_answer_8") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Invalid type 'String' for field 'field_question_answer_8' in existing Realm file.");
    }
    if (!table.a(columnInfo.field_question_answer_8Index)) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Field 'field_question_answer_8' is required. Either set @Required to field 'field_question_answer_8' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("field_question_answer_9")) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Missing field 'field_question_answer_9' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("field_question_answer_9") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Invalid type 'String' for field 'field_question_answer_9' in existing Realm file.");
    }
    if (!table.a(columnInfo.field_question_answer_9Index)) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Field 'field_question_answer_9' is required. Either set @Required to field 'field_question_answer_9' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("field_question_answer_10")) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Missing field 'field_question_answer_10' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("field_question_answer_10") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Invalid type 'String' for field 'field_question_answer_10' in existing Realm file.");
    }
    if (!table.a(columnInfo.field_question_answer_10Index)) {
      throw new RealmMigrationNeededException(sharedRealm.h(),
          "Field 'field_question_answer_10' is required. Either set @Required to field 'field_question_answer_10' or migrate using RealmObjectSchema.setNullable().");
    }

    // Reached only when every check passed. The returned instance carries the positions resolved
    // at construction, for later use by m() through the context.
    return columnInfo;
  }

  @SuppressWarnings("cast")
  public static DossierAttributes copy(s realm, DossierAttributes newObject, boolean update, Map<y, io.realm.internal.m> cache) {
    io.realm.internal.m realmObject = cache.get(newObject);
    if (realmObject != null) {
      return (DossierAttributes) realmObject;
    } else {
      DossierAttributes realmObjectCopy = realm.a(DossierAttributes.class, ((DossierAttributesRealmProxyInterface) newObject).realmGet$nid(), false, Collections.<String>emptyList());
      // The cache entry is written before any field is copied. A later call with the same source
      // and cache during this operation therefore returns this instance instead of creating a
      // second one.
      cache.put(newObject, (io.realm.internal.m) realmObjectCopy);
      DossierAttributesRealmProxyInterface realmObjectSource = (DossierAttributesRealmProxyInterface) newObject;
      DossierAttributesRealmProxyInterface realmObjectCopyRealm = (DossierAttributesRealmProxyInterface) realmObjectCopy;
      realmObjectCopyRealm.realmSet$titleString(realmObjectSource.realmGet$titleString());
      realmObjectCopyRealm.realmSet$created(realmObjectSource.realmGet$created());
      realmObjectCopyRealm.realmSet$changed(realmObjectSource.realmGet$changed());
      realmObjectCopyRealm.realmSet$field_dossier_pincode(realmObjectSource.realmGet$field_dossier_pincode());
      realmObjectCopyRealm.realmSet$field_dossier_view_code(realmObjectSource.realmGet$field_dossier_view_code());
      realmObjectCopyRealm.realmSet$field_question_answer_1(realmObjectSource.realmGet$field_question_answer_1());
      realmObjectCopyRealm.realmSet$field_question_answer_2(realmObjectSource.realmGet$field_question_answer_2());
      realmObjectCopyRealm.realmSet$field_question_answer_3(realmObjectSource.realmGet$field_question_answer_3());
      realmObjectCopyRealm.realmSet$field_question_answer_4(realmObjectSource.realmGet$field_question_answer_4());
      realmObjectCopyRealm.realmSet$field_question_answer_5(realmObjectSource.realmGet$field_question_answer_5());
      realmObjectCopyRealm.realmSet$field_question_answer_6(realmObjectSource.realmGet$field_question_answer_6());
      realmObjectCopyRealm.realmSet$field_question_answer_7(realmObjectSource.realmGet$field_question_answer_7());
      realmObjectCopyRealm.realmSet$field_question_answer_8(realmObjectSource.realmGet$field_question_answer_8());
      realmObjectCopyRealm.realmSet$field_question_answer_9(realmObjectSource.realmGet$field_question_answer_9());
      realmObjectCopyRealm.realmSet$field_question_answer_10(realmObjectSource.realmGet$field_question_answer_10());
      return realmObjectCopy;
    }
  }

  /**
   * Decides how object reaches realm. Objects whose k_().a() is non-null are checked twice: a
   * different c value from realm.c throws IllegalArgumentException, and an equal f() string
   * returns object itself unchanged. Plain objects, and those whose f() differs, go through the
   * cache, then through the nid lookup when update is true, and finally to update or copy.
   */
  public static DossierAttributes copyOrUpdate(s realm, DossierAttributes object, boolean update, Map<y, io.realm.internal.m> cache) {
    if (object instanceof io.realm.internal.m && ((io.realm.internal.m) object).k_().a() != null
        && ((io.realm.internal.m) object).k_().a().c != realm.c) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other"
          + " threads cannot be copied into this Realm instance.");
    }
    if (object instanceof io.realm.internal.m && ((io.realm.internal.m) object).k_().a() != null
        && ((io.realm.internal.m) object).k_().a().f().equals(realm.f())) {
      return object;
    }
    // Taken before the cache lookup, but used only on the update path, to pass the found row to
    // the new proxy.
    final io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) io.realm.a_2.g.get();
    io.realm.internal.m cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (DossierAttributes) cachedRealmObject;
    } else {
      DossierAttributes realmObject = null;
      boolean canUpdate = update;
      // With update true, the nid lookup picks the route. A null nid goes through table.j(pk), any
      // other through table.b(pk, value.longValue()), and -1 from either means no row. For nid 42
      // stored in an existing row, that row is found and update runs. For nid 42 with no row, the
      // result is -1, canUpdate turns false and copy creates the object.
      if (canUpdate) {
        Table table = realm.a(DossierAttributes.class);
        long pkColumnIndex = table.d();
        Number value = ((DossierAttributesRealmProxyInterface) object).realmGet$nid();
        long rowIndex;
        if (value == null) {
          rowIndex = table.j(pkColumnIndex);
        } else {
          rowIndex = table.b(pkColumnIndex, value.longValue());
        }
        if (rowIndex != -1L) {
          // objectContext.a(...) receives realm, the row from table.e(rowIndex), the class's
          // column info and an empty list before the proxy is constructed. The finally block calls
          // objectContext.f() even if construction throws.
          try {
            objectContext.a(realm, table.e(rowIndex), realm.f.c(DossierAttributes.class), false, Collections.<String> emptyList());
            realmObject = new DossierAttributesRealmProxy();
            cache.put(object, (io.realm.internal.m) realmObject);
          } finally {
            objectContext.f();
          }
        } else {
          canUpdate = false;
        }
      }

      // update overwrites the found row's non-key fields. copy creates a new object, and it also
      // serves every call made with update false.
      if (canUpdate) {
        return update(realm, realmObject, object, cache);
      } else {
        return copy(realm, object, update, cache);
      }
    }
  }

  /**
   * Builds a plain DossierAttributes holding the same sixteen values. It returns null for a null
   * source, or when currentDepth exceeds maxDepth, e.g. depth 3 with maxDepth 2. For each source
   * the cache stores the depth at which it was copied (field a) and the copy itself (field b).
   */
  public static DossierAttributes createDetachedCopy(DossierAttributes realmObject, int currentDepth, int maxDepth, Map<y, io.realm.internal.m.a_2<y>> cache) {
    DossierAttributes unmanagedObject;
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    io.realm.internal.m.a_2<y> cachedObject = cache.get(realmObject);
    if (cachedObject == null) {
      unmanagedObject = new DossierAttributes();
      cache.put(realmObject, new io.realm.internal.m.a_2<y>(currentDepth, unmanagedObject));
    } else {
      // A copy cached at the same or a shallower depth is returned as it is. One cached deeper is
      // reused but refilled, with its recorded depth lowered: cached at depth 3 and reached again
      // at depth 1, a becomes 1 and every field is copied again.
      if (currentDepth >= cachedObject.a) {
        return (DossierAttributes) cachedObject.b;
      } else {
        unmanagedObject = (DossierAttributes) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    DossierAttributesRealmProxyInterface unmanagedCopy = (DossierAttributesRealmProxyInterface) unmanagedObject;
    DossierAttributesRealmProxyInterface realmSource = (DossierAttributesRealmProxyInterface) realmObject;
    // Unlike copy and update, this path also sets nid, through the target's own realmSet$nid,
    // because the target is a fresh DossierAttributes rather than this proxy.
    unmanagedCopy.realmSet$nid(realmSource.realmGet$nid());
    unmanagedCopy.realmSet$titleString(realmSource.realmGet$titleString());
    unmanagedCopy.realmSet$created(realmSource.realmGet$created());
    unmanagedCopy.realmSet$changed(realmSource.realmGet$changed());
    unmanagedCopy.realmSet$field_dossier_pincode(realmSource.realmGet$field_dossier_pincode());
    unmanagedCopy.realmSet$field_dossier_view_code(realmSource.realmGet$field_dossier_view_code());
    unmanagedCopy.realmSet$field_question_answer_1(realmSource.realmGet$field_question_answer_1());
    unmanagedCopy.realmSet$field_question_answer_2(realmSource.realmGet$field_question_answer_2());
    unmanagedCopy.realmSet$field_question_answer_3(realmSource.realmGet$field_question_answer_3());
    unmanagedCopy.realmSet$field_question_answer_4(realmSource.realmGet$field_question_answer_4());
    unmanagedCopy.realmSet$field_question_answer_5(realmSource.realmGet$field_question_answer_5());
    unmanagedCopy.realmSet$field_question_answer_6(realmSource.realmGet$field_question_answer_6());
    unmanagedCopy.realmSet$field_question_answer_7(realmSource.realmGet$field_question_answer_7());
    unmanagedCopy.realmSet$field_question_answer_8(realmSource.realmGet$field_question_answer_8());
    unmanagedCopy.realmSet$field_question_answer_9(realmSource.realmGet$field_question_answer_9());
    unmanagedCopy.realmSet$field_question_answer_10(realmSource.realmGet$field_question_answer_10());

    return unmanagedObject;
  }

  /**
   * Copies values read from newObject onto realmObject and returns realmObject itself, so the
   * caller keeps the existing managed instance.
   */
  static DossierAttributes update(s realm, DossierAttributes realmObject, DossierAttributes newObject, Map<y, io.realm.internal.m> cache) {
    DossierAttributesRealmProxyInterface realmObjectTarget = (DossierAttributesRealmProxyInterface) realmObject;
    DossierAttributesRealmProxyInterface realmObjectSource = (DossierAttributesRealmProxyInterface) newObject;
    // The primary key is left unchanged.
    realmObjectTarget.realmSet$titleString(realmObjectSource.realmGet$titleString());
    realmObjectTarget.realmSet$created(realmObjectSource.realmGet$created());
    realmObjectTarget.realmSet$changed(realmObjectSource.realmGet$changed());
    realmObjectTarget.realmSet$field_dossier_pincode(realmObjectSource.realmGet$field_dossier_pincode());
    realmObjectTarget.realmSet$field_dossier_view_code(realmObjectSource.realmGet$field_dossier_view_code());
    realmObjectTarget.realmSet$field_question_answer_1(realmObjectSource.realmGet$field_question_answer_1());
    realmObjectTarget.realmSet$field_question_answer_2(realmObjectSource.realmGet$field_question_answer_2());
    realmObjectTarget.realmSet$field_question_answer_3(realmObjectSource.realmGet$field_question_answer_3());
    realmObjectTarget.realmSet$field_question_answer_4(realmObjectSource.realmGet$field_question_answer_4());
    realmObjectTarget.realmSet$field_question_answer_5(realmObjectSource.realmGet$field_question_answer_5());
    realmObjectTarget.realmSet$field_question_answer_6(realmObjectSource.realmGet$field_question_answer_6());
    realmObjectTarget.realmSet$field_question_answer_7(realmObjectSource.realmGet$field_question_answer_7());
    realmObjectTarget.realmSet$field_question_answer_8(realmObjectSource.realmGet$field_question_answer_8());
    realmObjectTarget.realmSet$field_question_answer_9(realmObjectSource.realmGet$field_question_answer_9());
    realmObjectTarget.realmSet$field_question_answer_10(realmObjectSource.realmGet$field_question_answer_10());
    return realmObject;
  }

  @Override
  public String toString() {
    if (!z.a(this)) {
            return "Invalid object";
        }
    StringBuilder stringBuilder = new StringBuilder("DossierAttributes = proxy[");
    stringBuilder.append("{nid:");
    stringBuilder.append(realmGet$nid() != null ? realmGet$nid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{titleString:");
    stringBuilder.append(realmGet$titleString() != null ? realmGet$titleString() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{created:");
    stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{changed:");
    stringBuilder.append(realmGet$changed() != null ? realmGet$changed() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{field_dossier_pincode:");
    stringBuilder.append(realmGet$field_dossier_pincode() != null ? realmGet$field_dossier_pincode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{field_dossier_view_code:");
    stringBuilder.append(realmGet$field_dossier_view_code() != null ? realmGet$field_dossier_view_code() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{field_question_answer_1:");
    stringBuilder.append(realmGet$field_question_answer_1() != null ? realmGet$field_question_answer_1() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{field_question_answer_2:");
    stringBuilder.append(realmGet$field_question_answer_2() != null ? realmGet$field_question_answer_2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{field_question_answer_3:");
    stringBuilder.append(realmGet$field_question_answer_3() != null ? realmGet$field_question_answer_3() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{field_question_answer_4:");
    stringBuilder.append(realmGet$field_question_answer_4() != null ? realmGet$field_question_answer_4() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{field_question_answer_5:");
    stringBuilder.append(realmGet$field_question_answer_5() != null ? realmGet$field_question_answer_5() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{field_question_answer_6:");
    stringBuilder.append(realmGet$field_question_answer_6() != null ? realmGet$field_question_answer_6() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{field_question_answer_7:");
    stringBuilder.append(realmGet$field_question_answer_7() != null ? realmGet$field_question_answer_7() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{field_question_answer_8:");
    stringBuilder.append(realmGet$field_question_answer_8() != null ? realmGet$field_question_answer_8() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{field_question_answer_9:");
    stringBuilder.append(realmGet$field_question_answer_9() != null ? realmGet$field_question_answer_9() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{field_question_answer_10:");
    stringBuilder.append(realmGet$field_question_answer_10() != null ? realmGet$field_question_answer_10() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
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

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    DossierAttributesRealmProxy aDossierAttributes = (DossierAttributesRealmProxy)o;

    String path = proxyState.a().f();
    String otherPath = aDossierAttributes.proxyState.a().f();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().j();
    String otherTableName = aDossierAttributes.proxyState.b().b().j();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Compared last, only once both strings have matched, so two rows at the same c() value in
    // different tables stay unequal.
    if (proxyState.b().c() != aDossierAttributes.proxyState.b().c()) return false;

    return true;
  }

}

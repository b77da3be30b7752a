// Stand-in for Realm's RealmObject: the base class of the models. An object the store hands out
// (from a query or copyToRealm) is managed: it remembers its realm and its stored row, and becomes
// invalid when that realm is closed or the row is deleted. Objects made with new, and the copies
// from copyFromRealm, are unmanaged and always valid.
package io.realm;

public abstract class RealmObject implements RealmModel {

    // transient: Gson and the store's field scan both leave these out.
    transient Realm realm;
    transient Realm.Row row;

    public RealmObject() {
        RealmSchema.add(getClass());
    }

    public final boolean isValid() {
        return realm == null || (!realm.closed && !row.deleted);
    }
}

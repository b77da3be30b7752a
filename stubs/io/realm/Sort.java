// Stand-in for Realm's Sort: the order RealmResults.sort puts a field's values in.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}

// Stand-in for Realm's RealmModel: the marker interface of every model class the store keeps.
package io.realm;

public interface RealmModel {
}

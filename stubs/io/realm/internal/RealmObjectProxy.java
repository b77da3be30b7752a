// Stand-in for Realm's RealmObjectProxy: the interface of the generated proxy classes. The
// in-memory store keeps the model classes themselves, so nothing implements it here; the models'
// constructors only test for it.
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    void realm$injectObjectContext();
}

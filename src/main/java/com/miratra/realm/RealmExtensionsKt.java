/*
 * Static helpers that read, write and delete Realm objects, using a receiver instance only to
 * choose which class to query by its runtime type. Read helpers build a query through buildQuery,
 * run it, detach the results with copyFromRealm and close the realm once: in the catch block when
 * something throws, otherwise in finally, tracked by a local closed flag. Write helpers open the
 * default realm and pass it to executeTransaction, which runs the action in one transaction and
 * then closes that realm. saveAll and upsert pick copyToRealmOrUpdate or copyToRealm by asking the
 * schema whether the class has a primary key.
 */
package com.miratra.realm;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Each helper opens its own realm with Realm.getDefaultInstance() and closes it before returning,
 * whether it succeeds or throws. Anything it returns is therefore used after that realm is closed.
 */
public final class RealmExtensionsKt {

    /**
     * Returns detached copies of every object of the receiver's class, sorted by fieldName in the
     * given order; the receiver's own field values are never used as filters.
     */
    public static final <T extends RealmObject> List<T> findAllSortedCopy(T $receiver, String fieldName, Sort order) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(fieldName, "fieldName");
        Intrinsics.checkParameterIsNotNull(order, "order");
        Realm realm = Realm.getDefaultInstance();
        // Set by the catch block once it has closed the realm, so finally does not close it a
        // second time.
        boolean closed = false;
        try {
            // copyFromRealm detaches the sorted results, which keeps the returned list readable
            // after finally closes the realm.
            List result = realm.copyFromRealm((Iterable) buildQuery(realm, $receiver).findAll().sort(fieldName, order));
            Intrinsics.checkExpressionValueIsNotNull(result, "realm.copyFromRealm(result)");
            return result;
        } catch (Exception e) {
            // close quietly on failure and rethrow the original exception
            closed = true;
            if (realm != null) {
                try {
                    realm.close();
                } catch (Exception ignored) {
                }
            }
            // The close above swallows its own exception, so e, the query or copy failure, is what
            // reaches the caller.
            throw e;
        } finally {
            if (!closed && realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Runs block on the receiver and returns that same receiver, so a call can configure an object
     * and keep using it in one expression, as deleteWhere does with its query.
     */
    public static final Object applyTo(Object $receiver, Function1 block) {
        return apply($receiver, block);
    }

    /**
     * Copies every item into the default realm inside one transaction; if any copy throws, the
     * transaction is cancelled and none of the items are stored.
     */
    public static final <T extends Collection<? extends RealmObject>> void saveAll(final T $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Not closed here: executeTransaction closes it when the transaction ends and hands this
        // same realm to the block, so realm and it are the same instance inside.
        final Realm realm = Realm.getDefaultInstance();
        executeTransaction(realm, (Function1) (new Function1() {
            @Override
            public Object invoke(Object o) {
                this.execute((Realm) o);
                return Unit.INSTANCE;
            }

            public final void execute(Realm it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                Iterator iterator = ((Iterable) $receiver).iterator();

                while (iterator.hasNext()) {
                    RealmObject item = (RealmObject) iterator.next();
                    Intrinsics.checkExpressionValueIsNotNull(realm, "realm");
                    // hasPrimaryKey checks the item's class in the schema, not the item itself, so
                    // every item of one class takes the same branch. A class missing from the
                    // schema throws IllegalArgumentException part-way through.
                    if (hasPrimaryKey(item, realm)) {
                        // With a primary key, an existing row with the same key is overwritten
                        // instead of failing as a duplicate.
                        realm.copyToRealmOrUpdate((RealmModel) item);
                    } else {
                        // Without a primary key there is nothing to match on, so each item is
                        // added as a new row.
                        realm.copyToRealm((RealmModel) item);
                    }
                }
            }
        }));
    }

    /**
     * Public entry to schemaHasPrimaryKey; throws IllegalArgumentException when the receiver's
     * class is absent from the realm's schema.
     */
    public static final boolean hasPrimaryKey(RealmObject $receiver, Realm realm) {
        return schemaHasPrimaryKey($receiver, realm);
    }

    public static final RealmQuery queryOf(Realm realm, RealmObject instance) {
        return buildQuery(realm, instance);
    }

    private static final <T extends RealmObject> RealmQuery<T> buildQuery(Realm $receiver, T realmObject) {
        // The query targets the runtime class of the instance, not the static type T, which is why
        // any instance of a class is enough to query its table.
        RealmQuery query = RealmQuery.createQuery($receiver, realmObject.getClass());
        Intrinsics.checkExpressionValueIsNotNull(query, "RealmQuery.createQuery(this, instance.javaClass)");
        return query;
    }

    public static final <T extends RealmObject> T findFirst(T $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Realm realm = Realm.getDefaultInstance();
        boolean closed = false;
        try {
            // findFirst yields null when no object of the class is stored.
            RealmObject first = (RealmObject) buildQuery(realm, $receiver).findFirst();
            // Null when nothing matches or when first.isValid() is false.
            RealmObject found = first != null && first.isValid() ? (RealmObject) realm.copyFromRealm((RealmModel) first) : null;
            return (T) found;
        } catch (Exception e) {
            closed = true;
            if (realm != null) {
                try {
                    realm.close();
                } catch (Exception ignored) {
                }
            }
            throw e;
        } finally {
            if (!closed && realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Like findFirst, but the block can add conditions first; a block calling equalTo("id", 5)
     * gives a copy of the first object whose id is 5, or null.
     */
    public static final <T extends RealmObject> T findFirstWhere(T $receiver, Function1<? super RealmQuery<T>, Unit> query) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(query, "query");
        Realm realm = Realm.getDefaultInstance();
        boolean closed = false;
        try {
            // apply runs the block on the query in place and returns that same query, so findFirst
            // sees the added conditions.
            RealmObject first = (RealmObject) apply(buildQuery(realm, $receiver), query).findFirst();
            RealmObject found = first != null && first.isValid() ? (RealmObject) realm.copyFromRealm((RealmModel) first) : null;
            return (T) found;
        } catch (Exception e) {
            closed = true;
            if (realm != null) {
                try {
                    realm.close();
                } catch (Exception ignored) {
                }
            }
            throw e;
        } finally {
            if (!closed && realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Gives the same result as findFirstWhere for a valid match, but through findAll and
     * results.first(), with no isValid check.
     */
    public static final <T extends RealmObject> T findFirstCopyWhere(T $receiver, Function1<? super RealmQuery<T>, Unit> query) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(query, "query");
        Realm realm = Realm.getDefaultInstance();
        boolean closed = false;
        try {
            RealmResults results = apply(buildQuery(realm, $receiver), query).findAll();
            // The isEmpty check matters because results.first() throws on an empty result instead
            // of returning null.
            RealmObject found = results != null && !((Collection) results).isEmpty() ? (RealmObject) realm.copyFromRealm((RealmModel) results.first()) : null;
            return (T) found;
        } catch (Exception e) {
            closed = true;
            if (realm != null) {
                try {
                    realm.close();
                } catch (Exception ignored) {
                }
            }
            throw e;
        } finally {
            if (!closed && realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Generic form behind applyTo; the block's return value is discarded.
     */
    private static final <T> T apply(T $receiver, Function1<? super T, Unit> block) {
        block.invoke($receiver);
        return $receiver;
    }

    /**
     * Looks the class up by simple class name, so a class named Photo in any package is found
     * under "Photo".
     */
    private static final <T extends RealmObject> boolean schemaHasPrimaryKey(T $receiver, Realm realm) {
        if (realm.getSchema().get($receiver.getClass().getSimpleName()) == null) {
            throw new IllegalArgumentException($receiver.getClass().getSimpleName() + " is not part of the schema for this Realm. Did you added realm-android plugin in your build.gradle file?");
        }
        return realm.getSchema().get($receiver.getClass().getSimpleName()).hasPrimaryKey();
    }

    /**
     * Returns a detached copy of the first stored object of the receiver's class, or null when
     * none exist; unlike findFirst it skips the isValid check.
     */
    public static final <T extends RealmObject> T findFirstCopy(T $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Realm realm = Realm.getDefaultInstance();
        boolean closed = false;
        try {
            RealmResults results = buildQuery(realm, $receiver).findAll();
            RealmObject found = results != null && !((Collection) results).isEmpty() ? (RealmObject) realm.copyFromRealm((RealmModel) results.first()) : null;
            return (T) found;
        } catch (Exception e) {
            closed = true;
            if (realm != null) {
                try {
                    realm.close();
                } catch (Exception ignored) {
                }
            }
            throw e;
        } finally {
            if (!closed && realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Deletes every object of the receiver's class that matches the conditions the block adds; a
     * block that adds none deletes all objects of that class.
     */
    public static final <T extends RealmObject> void deleteWhere(final T $receiver, final Function1<? super RealmQuery<T>, Unit> myQuery) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(myQuery, "myQuery");
        Realm realm = Realm.getDefaultInstance();
        executeTransaction(realm, (Function1) (new Function1() {
            @Override
            public Object invoke(Object o) {
                this.execute((Realm) o);
                return Unit.INSTANCE;
            }

            public final void execute(Realm it) {
                // The query is built on it, the realm inside the transaction, because
                // deleteAllFromRealm needs an open write transaction.
                Intrinsics.checkParameterIsNotNull(it, "it");
                ((RealmQuery) applyTo(queryOf(it, $receiver), myQuery)).findAll().deleteAllFromRealm();
            }
        }));
    }

    /**
     * Stores a copy of the receiver; with a primary key an existing row with that key is updated,
     * otherwise a new row is added, so calling this twice on a keyless object stores two rows.
     */
    public static final <T extends RealmObject> void upsert(final T $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Realm realm = Realm.getDefaultInstance();
        executeTransaction(realm, (Function1) new Function1() {
            @Override
            public Object invoke(Object o) {
                this.execute((Realm) o);
                return Unit.INSTANCE;
            }

            public final void execute(Realm it) {
                Intrinsics.checkParameterIsNotNull(it, "it");

                if (hasPrimaryKey($receiver, it)) {
                    it.copyToRealmOrUpdate((RealmModel) $receiver);
                } else {
                    it.copyToRealm((RealmModel) $receiver);
                }
            }
        });
    }

    /**
     * Returns detached copies of every stored object of the receiver's class, unsorted; an empty
     * table gives an empty list.
     */
    public static final <T extends RealmObject> List<T> findAllCopy(T $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Realm realm = Realm.getDefaultInstance();
        boolean closed = false;
        try {
            List result = realm.copyFromRealm((Iterable) buildQuery(realm, $receiver).findAll());
            Intrinsics.checkExpressionValueIsNotNull(result, "realm.copyFromRealm(result)");
            return result;
        } catch (Exception e) {
            closed = true;
            if (realm != null) {
                try {
                    realm.close();
                } catch (Exception ignored) {
                }
            }
            throw e;
        } finally {
            if (!closed && realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Runs the action in a transaction and closes the realm afterwards.
     */
    public static final void executeTransaction(final Realm realm, final Function1<? super Realm, Unit> action) {
        Intrinsics.checkParameterIsNotNull(realm, "$receiver");
        Intrinsics.checkParameterIsNotNull(action, "action");
        boolean closed = false;
        try {
            realm.executeTransaction((Realm.Transaction) new Realm.Transaction() {
                @Override
                public final void execute(Realm transactionRealm) {
                    // The action gets the realm passed into this method; the transaction commits
                    // after the action returns and is cancelled if it throws.
                    action.invoke(realm);
                }
            });
        } catch (Exception e) {
            // The realm is closed on every path, so callers must not use it after this method
            // returns or throws.
            closed = true;
            try {
                realm.close();
            } catch (Exception ignored) {
            }
            throw e;
        } finally {
            if (!closed) {
                realm.close();
            }
        }
    }
}

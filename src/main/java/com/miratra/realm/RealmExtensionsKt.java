package com.miratra.realm;

import b.c.a.b_2;
import b.c.b.g;
import b.j;

import io.realm.ac;
import io.realm.ad;
import io.realm.ag;
import io.realm.s;
import io.realm.y;
import io.realm.z;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Each helper opens its own realm with s.m() and closes it before returning, whether it succeeds
 * or throws. Anything it returns is therefore used after that realm is closed.
 */
public final class RealmExtensionsKt {

    public static final <T extends z> List<T> findAllSortedCopy(T $receiver, String fieldName, ag order) {
        g.b($receiver, "$receiver");
        g.b(fieldName, "fieldName");
        g.b(order, "order");
        s realm = s.m();
        // Set once the catch block has closed the realm, so finally does not close it a second
        // time.
        boolean closed = false;
        try {
            List result = realm.a((Iterable) buildQuery(realm, $receiver).b().a(fieldName, order));
            g.a(result, "realm.copyFromRealm(result)");
            return result;
        } catch (Exception e) {
            // close quietly on failure and rethrow the original exception
            closed = true;
            // Errors from close are swallowed so that the query's exception is the one that
            // propagates.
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
     * Runs block on the receiver and returns that same receiver; whatever block returns is
     * discarded.
     */
    public static final Object applyTo(Object $receiver, b_2 block) {
        return apply($receiver, block);
    }

    /**
     * All items are handled in one transaction on a fresh realm, and executeTransaction closes
     * that realm afterwards.
     */
    public static final <T extends Collection<? extends z>> void deleteAll(final T $receiver) {
        g.b($receiver, "$receiver");
        final s realm = s.m();
        executeTransaction(realm, (b_2) (new b_2() {
            @Override
            public Object a(Object o) {
                this.a((s) o);
                return j.a;
            }

            public final void a(s it) {
                g.b(it, "it");
                Iterator iterator = ((Iterable) $receiver).iterator();

                while (iterator.hasNext()) {
                    z item = (z) iterator.next();
                    g.a(realm, "realm");
                    // isManaged checks the item's class in the schema, not the item itself, so
                    // every item of one class takes the same branch. A class missing from the
                    // schema throws IllegalArgumentException part-way through.
                    if (isManaged(item, realm)) {
                        realm.b((y) item);
                    } else {
                        realm.a((y) item);
                    }
                }
            }
        }));
    }

    public static final boolean isManaged(z $receiver, s realm) {
        return isInSchema($receiver, realm);
    }

    public static final ac queryOf(s realm, z instance) {
        return buildQuery(realm, instance);
    }

    private static final <T extends z> ac<T> buildQuery(s $receiver, T realmObject) {
        // Only the runtime class of realmObject is used, so its field values never filter the
        // query.
        ac query = ac.a($receiver, realmObject.getClass());
        g.a(query, "RealmQuery.createQuery(this, instance.javaClass)");
        return query;
    }

    public static final <T extends z> T findFirst(T $receiver) {
        g.b($receiver, "$receiver");
        s realm = s.m();
        boolean closed = false;
        try {
            z first = (z) buildQuery(realm, $receiver).c();
            // Null when nothing matches or when first.D() is false.
            z found = first != null && first.D() ? (z) realm.c((y) first) : null;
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

    public static final <T extends z> T findFirstWhere(T $receiver, b_2<? super ac<T>, j> query) {
        g.b($receiver, "$receiver");
        g.b(query, "query");
        s realm = s.m();
        boolean closed = false;
        try {
            z first = (z) apply(buildQuery(realm, $receiver), query).c();
            // Works like findFirst, except that query narrows the results before the first one is
            // taken.
            z found = first != null && first.D() ? (z) realm.c((y) first) : null;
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

    public static final <T extends z> T findFirstCopyWhere(T $receiver, b_2<? super ac<T>, j> query) {
        g.b($receiver, "$receiver");
        g.b(query, "query");
        s realm = s.m();
        boolean closed = false;
        try {
            ad results = apply(buildQuery(realm, $receiver), query).b();
            // Null for null or empty results; otherwise only the first match is returned.
            z found = results != null && !((Collection) results).isEmpty() ? (z) realm.c((y) results.a()) : null;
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

    private static final <T> T apply(T $receiver, b_2<? super T, j> block) {
        block.a($receiver);
        return $receiver;
    }

    private static final <T extends z> boolean isInSchema(T $receiver, s realm) {
        // Schema entries are looked up by simple class name, so classes with the same name in
        // different packages map to one entry.
        if (realm.j().a($receiver.getClass().getSimpleName()) == null) {
            throw new IllegalArgumentException($receiver.getClass().getSimpleName() + " is not part of the schema for this Realm. Did you added realm-android plugin in your build.gradle file?");
        }
        return realm.j().a($receiver.getClass().getSimpleName()).b();
    }

    public static final <T extends z> T findFirstCopy(T $receiver) {
        g.b($receiver, "$receiver");
        s realm = s.m();
        boolean closed = false;
        try {
            ad results = buildQuery(realm, $receiver).b();
            z found = results != null && !((Collection) results).isEmpty() ? (z) realm.c((y) results.a()) : null;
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
     * myQuery receives an unfiltered query for the receiver's class and must add its own
     * conditions; if it adds none, every object of that class matches.
     */
    public static final <T extends z> void deleteWhere(final T $receiver, final b_2<? super ac<T>, j> myQuery) {
        g.b($receiver, "$receiver");
        g.b(myQuery, "myQuery");
        s realm = s.m();
        executeTransaction(realm, (b_2) (new b_2() {
            @Override
            public Object a(Object o) {
                this.a((s) o);
                return j.a;
            }

            public final void a(s it) {
                g.b(it, "it");
                ((ac) applyTo(queryOf(it, $receiver), myQuery)).b().b();
            }
        }));
    }

    public static final <T extends z> void upsert(final T $receiver) {
        g.b($receiver, "$receiver");
        s basicRealm = s.m();
        executeTransaction(basicRealm, (b_2) new b_2() {
            @Override
            public Object a(Object o) {
                this.a((s) o);
                return j.a;
            }

            public final void a(s it) {
                g.b(it, "it");

                // The branch depends only on the class's schema entry; a class outside the schema
                // throws IllegalArgumentException before either call.
                if (isManaged($receiver, it)) {
                    it.b((y) $receiver);
                } else {
                    it.a((y) $receiver);
                }
            }
        });
    }

    /**
     * Returns every object of the receiver's class; the receiver's field values play no part.
     */
    public static final <T extends z> List<T> findAllCopy(T $receiver) {
        g.b($receiver, "$receiver");
        s realm = s.m();
        boolean closed = false;
        try {
            List result = realm.a((Iterable) buildQuery(realm, $receiver).b());
            g.a(result, "realm.copyFromRealm(result)");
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
    public static final void executeTransaction(final s realm, final b_2<? super s, j> action) {
        // The realm is always closed by the time this returns or throws, so callers must not use
        // it afterwards.
        g.b(realm, "$receiver");
        g.b(action, "action");
        boolean closed = false;
        try {
            realm.a((s.a_2) new s.a_2() {
                @Override
                public final void a(s transactionRealm) {
                    action.a(realm);
                }
            });
        } catch (Exception e) {
            closed = true;
            try {
                realm.close();
            } catch (Exception ignored) {
            }
            // Close failures are ignored so that the transaction's own exception reaches the
            // caller.
            throw e;
        } finally {
            if (!closed) {
                realm.close();
            }
        }
    }
}

// Stand-in for the Realm shared store: one per configuration name, alive for the process. A write
// transaction holds the lock, so queries never see half of one.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class SharedRealm {
    private static final HashMap<String, SharedRealm> STORES = new HashMap<>();
    public final ReentrantLock lock = new ReentrantLock();
    public final Table table = new Table(new ArrayList<>());

    public static synchronized SharedRealm get(String name) {
        return STORES.computeIfAbsent(name, n -> new SharedRealm());
    }

    public void beginTransaction() {
        // The lock is reentrant, so nesting is allowed, unlike Realm, which throws when a write
        // transaction is already open on the thread.
        lock.lock();
    }

    public void commitTransaction() {
        lock.unlock();
    }

    /** Whether the class has the primary key field "key". */
    public boolean i(Class type) {
        try {
            type.getField("key");
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }
}

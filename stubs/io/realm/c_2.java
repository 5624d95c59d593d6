// Stand-in for the Realm base instance: e = the store shared by every realm of one configuration,
// c = its schema.
package io.realm;

import io.realm.internal.SharedRealm;

public abstract class c_2 {
    public final SharedRealm e;
    public final RealmSchema c;

    c_2(A_2 config) {
        e = SharedRealm.get(config.name);
        c = new RealmSchema(e);
    }

    /** Thread and open checks of the real store; nothing to check in memory. */
    public final void h() {
    }

    public final void d() {
    }

    /**
     * This does nothing, so the instance stays usable, unlike Realm, where using a closed instance
     * throws.
     */
    public final void close() {
    }
}

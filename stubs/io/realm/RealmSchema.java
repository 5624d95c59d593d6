// Stand-in for the Realm schema: f answers primary-key questions.
package io.realm;

import io.realm.internal.SharedRealm;

public final class RealmSchema {
    public final SharedRealm f;

    RealmSchema(SharedRealm sharedRealm) {
        this.f = sharedRealm;
    }
}

// Stand-in for the Realm object base class; every object carries its proxy state, which is set once
// the object is managed by a realm.
package io.realm;

import io.realm.internal.v_2;

public abstract class F_2 implements v_2 {
    final ProxyState state = new ProxyState();

    @Override
    public void a() {
    }

    @Override
    public ProxyState b() {
        return state;
    }
}

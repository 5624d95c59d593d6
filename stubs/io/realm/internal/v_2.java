// Stand-in for the Realm object proxy: a() injects the object context, b() gives the proxy state.
package io.realm.internal;

import io.realm.ProxyState;

public interface v_2 {
    void a();

    ProxyState b();
}

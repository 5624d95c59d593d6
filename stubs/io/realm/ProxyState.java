// Stand-in for the Realm proxy state: c = the object's row, d = the realm that manages it.
package io.realm;

import io.realm.internal.x_2;

public final class ProxyState {
    public x_2 c;
    public c_2 d;
}

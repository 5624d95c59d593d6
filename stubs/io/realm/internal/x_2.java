// Stand-in for a Realm row: c() is its table, y() its index there.
package io.realm.internal;

public interface x_2 {
    Table c();

    long y();
}

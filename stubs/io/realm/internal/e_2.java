// Stand-in for the Realm invalid row that a deleted object points at.
package io.realm.internal;

public enum e_2 implements x_2 {
    INSTANCE;

    @Override
    public Table c() {
        return null;
    }

    @Override
    public long y() {
        return -1;
    }
}

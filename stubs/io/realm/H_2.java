// Stand-in for Realm query results: b holds the matching objects.
package io.realm;

import io.realm.internal.Table;

import java.util.AbstractList;

public final class H_2<E> extends AbstractList<E> {
    public final Table b;

    H_2(Table table) {
        this.b = table;
    }

    @Override
    public E get(int index) {
        return (E) b.rows.get(index);
    }

    @Override
    public int size() {
        return b.rows.size();
    }
}

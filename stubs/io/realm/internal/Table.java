// Stand-in for a Realm table: the stored objects in insertion order.
package io.realm.internal;

import java.util.ArrayList;

public final class Table {
    public final ArrayList<Object> rows;

    public Table(ArrayList<Object> rows) {
        this.rows = rows;
    }

    /** count */
    public long d() {
        return rows.size();
    }

    /** Removes the row at this index. */
    public void l(long index) {
        rows.remove((int) index);
    }
}

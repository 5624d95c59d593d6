// Stand-in for the row of a managed Realm object.
package io.realm.internal;

public final class TableRow implements x_2 {
    private final Table table;
    private final Object object;

    public TableRow(Table table, Object object) {
        this.table = table;
        this.object = object;
    }

    @Override
    public Table c() {
        return table;
    }

    @Override
    public long y() {
        return table.rows.indexOf(object);
    }
}

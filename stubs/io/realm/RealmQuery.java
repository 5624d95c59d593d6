// Stand-in for the Realm query: equality filters on public fields of the stored objects.
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Objects;

public final class RealmQuery<E> {
    public final Table b;
    private final c_2 realm;
    private final ArrayList<String[]> filters = new ArrayList<>();

    public RealmQuery(c_2 realm) {
        this.realm = realm;
        b = realm.e.table;
    }

    /** equalTo */
    public RealmQuery<E> b(String field, String value) {
        filters.add(new String[]{field, value});
        return this;
    }

    private ArrayList<Object> matches(Table table) {
        ArrayList<Object> found = new ArrayList<>();
        realm.e.lock.lock();
        try {
            for (Object row : table.rows) {
                boolean ok = true;
                for (String[] f : filters) {
                    ok &= Objects.equals(row.getClass().getField(f[0]).get(row), f[1]);
                }
                if (ok) found.add(row);
            }
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(ex);
        } finally {
            realm.e.lock.unlock();
        }
        return found;
    }

    /** findAll; the flag is the real store's load switch. */
    public H_2<E> a(Table table, boolean load) {
        // Unlike Realm's live RealmResults, this is a snapshot copy that does not follow later
        // writes; the load flag is ignored.
        return new H_2<>(new Table(matches(table)));
    }

    /** findFirst */
    public E c() {
        ArrayList<Object> found = matches(b);
        return found.isEmpty() ? null : (E) found.get(0);
    }
}

// Stand-in for Realm: an in-memory object store kept per configuration name for the process's life.
// Objects are stored as managed copies keyed by their primary key field "key".
package io.realm;

import android.content.Context;

import io.realm.internal.TableRow;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Set;

public final class p_2 extends c_2 {
    private p_2(A_2 config) {
        super(config);
    }

    /** Library start-up; the in-memory store needs none. */
    public static void r(Context context) {
    }

    public static p_2 q(A_2 config) {
        return new p_2(config);
    }

    /** Copy or update by primary key; call inside a transaction. Returns the managed object. */
    public final F_2 p(F_2 object, Map cache, Set flags) {
        try {
            // Unlike Realm, which throws outside a write transaction, no transaction is needed
            // here, and the cache and flags are ignored.
            F_2 managed = (F_2) new RealmQuery(this).b("key", (String) object.getClass().getField("key").get(object)).c();
            if (managed == null) {
                managed = object.getClass().getDeclaredConstructor().newInstance();
                managed.state.c = new TableRow(e.table, managed);
                managed.state.d = this;
                e.table.rows.add(managed);
            }
            for (Field field : object.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) field.set(managed, field.get(object));
            }
            return managed;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(ex);
        }
    }
}

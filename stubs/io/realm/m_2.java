// Stand-in for the Realm results iterator.
package io.realm;

import java.util.Iterator;

public final class m_2<E> implements io.realm.internal.p_2<E> {
    private final Iterator<E> it;

    public m_2(H_2<E> results) {
        it = results.iterator();
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public E next() {
        return it.next();
    }
}

// Stand-in for the billing library's immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

public final class zzbt extends AbstractList {
    private final Object[] items;

    private zzbt(Object[] items) {
        this.items = items;
    }

    public static zzbt zzj(Collection collection) {
        return new zzbt(collection.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}

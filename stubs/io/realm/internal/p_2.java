// Stand-in for the Realm collection iterator type.
package io.realm.internal;

import java.util.Iterator;

public interface p_2<E> extends Iterator<E> {
}

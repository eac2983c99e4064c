// Stand-in for a collection library's internal set view (minified name): a view over another set.
package com.google.gson.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public final class l_2<E> extends AbstractSet<E> {
    private final Set<E> set;

    public l_2(Set<E> set) {
        this.set = set;
    }

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}

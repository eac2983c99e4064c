// Stand-in for Play Billing's internal immutable list (zzco).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class zzco<E> extends AbstractList<E> {
    private final List<E> items;

    private zzco(Collection<? extends E> items) {
        this.items = new ArrayList<>(items);
    }

    /** A copy of the given items (zzk in the code). */
    public static <E> zzco<E> zzk(Collection<? extends E> items) {
        return new zzco<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}

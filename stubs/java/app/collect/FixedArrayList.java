// Stand-in for a collection library's internal fixed list over an array.
package app.collect;

import java.util.AbstractList;

public class FixedArrayList extends AbstractList<Object> {
    private final Object[] items;

    public FixedArrayList(Object[] items) {
        this.items = items;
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

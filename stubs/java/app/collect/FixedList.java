// Stand-in for a collection library's immutable list: copyOf keeps a fixed copy of the given items.
package app.collect;

import java.util.AbstractList;
import java.util.Collection;

public abstract class FixedList extends AbstractList<Object> {
    public static FixedList copyOf(Collection<?> items) {
        final Object[] copy = items.toArray();
        return new FixedList() {
            @Override
            public Object get(int index) {
                return copy[index];
            }

            @Override
            public int size() {
                return copy.length;
            }
        };
    }
}

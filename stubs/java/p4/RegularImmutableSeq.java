// Stand-in for a collection library's internal immutable list.
package p4;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RegularImmutableSeq<T> extends AbstractList<T> {
    private final List<T> items;

    public RegularImmutableSeq(List<T> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}

// Stand-in for a collection library's immutable-list builder.
package app.collect;

import java.util.ArrayList;
import java.util.List;

public class FixedListBuilder {
    private final List<Object> items = new ArrayList<>();

    public FixedListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public FixedArrayList build() {
        return new FixedArrayList(items.toArray());
    }
}

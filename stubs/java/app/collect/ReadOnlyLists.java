// Stand-in for a collections library's immutable-list factory.
package app.collect;

import java.util.Collections;

public final class ReadOnlyLists {
    private ReadOnlyLists() {
    }

    public static <E> ReadOnlyList<E> of(E item) {
        return new ReadOnlyList<>(Collections.singletonList(item));
    }
}

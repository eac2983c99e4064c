// Stand-in for a collection library's internal immutable list builder.
package p4;

import java.util.ArrayList;
import java.util.List;

public final class ImmutableSeq {
    public static final class Builder<T> {
        private final List<T> items = new ArrayList<>();

        public Builder<T> add(T item) {
            items.add(item);
            return this;
        }

        public RegularImmutableSeq<T> build() {
            return new RegularImmutableSeq<>(items);
        }
    }

    public static <T> Builder<T> builder() {
        return new Builder<>();
    }
}

// Stand-in for a reactive-streams library's internal function that keeps each item as it is.
package defaults;

import functional.StreamFunction;

public final class DefaultSelector implements StreamFunction {
    public static final DefaultSelector INSTANCE = new DefaultSelector();

    @Override
    public Object apply(Object item) {
        return item;
    }
}

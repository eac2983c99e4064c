// Stand-in for a reactive-streams library's internal identity function tagged with its kind.
package common;

import functional.StreamFunction;

public class TaggedFunction implements StreamFunction {
    public final int kind;

    public TaggedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        return item;
    }
}

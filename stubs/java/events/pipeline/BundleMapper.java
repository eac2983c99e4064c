//  step that maps an item with the pipeline's collaborators.
package events.pipeline;

import functional.StreamFunction;

public class BundleMapper implements StreamFunction {
    public final Object components;
    public final int kind;

    public BundleMapper(Object components, int kind) {
        this.components = components;
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        return item;
    }
}

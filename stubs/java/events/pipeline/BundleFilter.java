//  step that passes an item on with the pipeline's collaborators and source name.
package events.pipeline;

import functional.StreamFunction;

public class BundleFilter implements StreamFunction {
    public final Object components;
    public final String sourceName;
    public final int kind;

    public BundleFilter(Object components, String sourceName, int kind) {
        this.components = components;
        this.sourceName = sourceName;
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        return item;
    }
}

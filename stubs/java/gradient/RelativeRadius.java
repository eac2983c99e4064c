// Stand-in for a UI library's expression-evaluator internal gradient radius relative to the corners or sides.
package gradient;

import evsanix.expr.GradientRadius;

public class RelativeRadius extends GradientRadius {
    public enum Type { NEAREST_CORNER, FARTHEST_CORNER, NEAREST_SIDE, FARTHEST_SIDE }

    public final Type type;

    public RelativeRadius(Type type) {
        this.type = type;
    }
}

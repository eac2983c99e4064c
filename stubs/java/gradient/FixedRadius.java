// Stand-in for a UI library's expression-evaluator internal gradient radius in pixels.
package gradient;

import evsanix.expr.GradientRadius;

public class FixedRadius extends GradientRadius {
    public final float value;

    public FixedRadius(float value) {
        this.value = value;
    }
}

// Stand-in for a UI library's expression-evaluator internal gradient centre (FixedCenter).
package gradient;

import evsanix.expr.Variant;

public class FixedCenter extends Variant {
    public final float value;

    public FixedCenter(float value) {
        this.value = value;
    }
}

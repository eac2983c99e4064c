// Stand-in for a UI library's expression-evaluator internal gradient centre (RelativeCenter).
package gradient;

import evsanix.expr.Variant;

public class RelativeCenter extends Variant {
    public final float value;

    public RelativeCenter(float value) {
        this.value = value;
    }
}

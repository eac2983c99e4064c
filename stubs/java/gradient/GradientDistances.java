// Stand-in for a UI library's expression-evaluator internal distances from a centre: to the four corners (kind 0) or the four sides (kind 1).
package gradient;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

public class GradientDistances implements Function0<List<Float>> {
    public final float width, height, x, y;
    public final int kind;

    public GradientDistances(float width, float height, float x, float y, int kind) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public List<Float> invoke() {
        if (kind == 1) return Arrays.asList(x, width - x, y, height - y);
        return Arrays.asList(d(0, 0), d(width, 0), d(width, height), d(0, height));
    }

    private float d(float cx, float cy) {
        return (float) Math.hypot(x - cx, y - cy);
    }
}

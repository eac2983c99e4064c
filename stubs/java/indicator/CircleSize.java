// Stand-in for a UI library's internal size of a round page-indicator item.
package indicator;

public class CircleSize extends androidx.media3.session.legacy.b_2 {
    public final float radius;

    public CircleSize(float radius) {
        this.radius = radius;
    }

    @Override
    public float l() {
        return radius * 2;
    }

    @Override
    public float o() {
        return radius * 2;
    }
}

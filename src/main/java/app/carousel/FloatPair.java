/*
 * Mutable pair of floats; the int constructor ignores its argument.
 */
package app.carousel;

public final class FloatPair {
    public float first;
    public float second;

    public FloatPair() {
    }

    public FloatPair(int variant) {
    }
}

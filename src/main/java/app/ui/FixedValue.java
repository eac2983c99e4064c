/*
 * Holds a single float pixel value with value equality. equals uses Float.compare, so NaN equals
 * NaN and 0.0 differs from -0.0, and hashCode uses the matching bit pattern.
 */
package app.ui;

public final class FixedValue extends androidx.appcompat.app.a_2 {
    public final float valuePx;

    public FixedValue(float valuePx) {
        this.valuePx = valuePx;
    }

    @Override
    public final boolean equals(Object o0) {
        if (this == o0) {
            return true;
        }
        if (!(o0 instanceof FixedValue)) {
            return false;
        }
        return Float.compare(this.valuePx, ((FixedValue) o0).valuePx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.valuePx);
    }

    @Override
    public final String toString() {
        return "Fixed(valuePx=" + this.valuePx + ')';
    }
}

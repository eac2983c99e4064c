/*
 * Stateless key: every instance equals every other ZeroFloatKey, and all of them share one fixed
 * hash.
 */
package app.actions;

public final class ZeroFloatKey {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && ZeroFloatKey.class == obj.getClass() && Float.compare(0.0f, 0.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return 16337 + Float.floatToIntBits(0.0f);
    }
}

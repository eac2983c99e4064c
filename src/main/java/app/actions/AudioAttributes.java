/*
 * Holds an audio content type with usage fixed at 1, and lazily creates and caches an ActivityRef
 * that builds the matching platform audio attributes. Equality and hashing use only contentType
 * and usage.
 */
package app.actions;

import helpers.HashUtils;

public final class AudioAttributes {
    public static final AudioAttributes DEFAULT = new AudioAttributes(0);
    public final int contentType;
    public final int usage = 1;
    public ActivityRef cachedHandler;

    static {
        HashUtils.registerTypes(0, 1, 2, 3, 4);
    }

    public AudioAttributes(int contentType) {
        this.contentType = contentType;
    }

    public final ActivityRef getHandler() {
        if (this.cachedHandler == null) {
            this.cachedHandler = new ActivityRef(this);
        }
        return this.cachedHandler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && AudioAttributes.class == obj.getClass() && this.contentType == ((AudioAttributes) obj).contentType && this.usage == ((AudioAttributes) obj).usage;
    }

    @Override
    public final int hashCode() {
        // With contentType 0: ((527·961 + 1)·31 + 1)·31 = 486,696,559, which stays inside int
        // range.
        return ((((527 + this.contentType) * 961) + this.usage) * 31 + 1) * 31;
    }
}

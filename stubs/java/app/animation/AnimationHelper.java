// Stand-in for a UI library's animation helper: linear interpolation between two ints.
package app.animation;

public final class AnimationHelper {
    private AnimationHelper() {
    }

    public static int lerp(float fraction, int start, int end) {
        return start + Math.round(fraction * (end - start));
    }
}

// Stand-in for a UI library's internal animation interpolator kind.
package model;

public enum AnimationInterpolator {
    LINEAR, EASE, EASE_IN, EASE_OUT, EASE_IN_OUT
}

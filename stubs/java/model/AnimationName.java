// Stand-in for a UI library's internal animation name.
package model;

public enum AnimationName {
    FADE, TRANSLATE, SCALE, NATIVE, SET, NO_ANIMATION
}

// Stand-in for a UI library's internal video scale mode.
package model;

public enum VideoScale {
    FILL, NO_SCALE, FIT
}

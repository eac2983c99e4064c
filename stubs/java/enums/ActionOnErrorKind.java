// Stand-in for a UI library's unboxed "action on error" enum (R8): a value is its ordinal plus one.
package enums;

public final class ActionOnErrorKind {
    private ActionOnErrorKind() {
    }

    public static int ordinalOf(int value) {
        return Ordinals.ordinalOf(value);
    }
}

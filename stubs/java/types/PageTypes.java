// Stand-in for a UI library's internal helper giving the ordinal of an enum value.
package types;

public final class PageTypes {
    public static int ordinalOf(Object value) {
        return ((Enum<?>) value).ordinal();
    }
}

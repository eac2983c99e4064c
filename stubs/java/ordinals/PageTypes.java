// Stand-in for an RPC library's unboxed negotiation-type enum (R8): a value is its ordinal plus one.
package ordinals;

import enums.Ordinals;

public final class PageTypes {
    private PageTypes() {
    }

    public static int ordinalOf(int value) {
        return Ordinals.ordinalOf(value);
    }
}

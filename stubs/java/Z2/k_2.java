// Stand-in for a library's internal constant table.
package Z2;

public final class k_2 {
    public static final char[] a = new char[0];
}

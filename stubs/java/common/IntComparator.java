// Stand-in for an R8-outlined Integer.compare.
package common;

public final class IntComparator {
    private IntComparator() {
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}

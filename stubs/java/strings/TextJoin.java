// Stand-in for R8's outlined string concatenation.
package strings;

public final class TextJoin {
    private TextJoin() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}

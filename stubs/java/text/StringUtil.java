// Stand-in for Play Core's string helper: joins the pieces of an error message.
package text;

public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String concat(StringBuilder builder, String middle, String last) {
        return builder.append(middle).append(last).toString();
    }
}

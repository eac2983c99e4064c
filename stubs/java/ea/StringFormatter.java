// Stand-in for a library's internal string concatenation helper: the text followed by the number.
package ea;

public final class StringFormatter {
    public static String concat(int value, String text) {
        return text + value;
    }
}

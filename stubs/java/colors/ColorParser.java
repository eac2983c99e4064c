// Stand-in for DivKit's color parser: "#RGB", "#ARGB", "#RRGGBB" or "#AARRGGBB" to an ARGB int.
package colors;

public final class ColorParser {
    private ColorParser() {
    }

    public static int parseColor(String value) {
        if (value == null || !value.startsWith("#")) {
            throw new IllegalArgumentException("Wrong color format " + value);
        }
        String hex = value.substring(1);
        if (hex.length() == 3 || hex.length() == 4) {
            StringBuilder doubled = new StringBuilder();
            for (char c : hex.toCharArray()) {
                doubled.append(c).append(c);
            }
            hex = doubled.toString();
        }
        if (hex.length() == 6) {
            hex = "FF" + hex;
        }
        if (hex.length() != 8) {
            throw new IllegalArgumentException("Wrong color format " + value);
        }
        return (int) Long.parseLong(hex, 16);
    }
}

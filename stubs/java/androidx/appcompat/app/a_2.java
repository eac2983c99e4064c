// Stand-in for a UI library's internal sealed base of a size value (here the base of a fixed pixel size).
package androidx.appcompat.app;

public abstract class a_2 {
    /** A date (UTC milliseconds) as the date picker writes it, e.g. "Jan 5, 2024". */
    public static String u(long utcMillis) {
        java.text.DateFormat format = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, java.util.Locale.getDefault());
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new java.util.Date(utcMillis));
    }
}

// Stand-in for DivKit's DateTime value: a moment in milliseconds, read in the shared time zone (UTC).
package app.time;

import java.util.TimeZone;

public class DateTimeValue {
    public static final TimeZone timeZone = TimeZone.getTimeZone("UTC");

    public long timestampMillis;
}

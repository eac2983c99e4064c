// Stand-in for androidx.privacysandbox's internal conversions of its requests to the platform's (not served on this API level).
package measurement;

public final class RequestConversions {
    public static void sourceRegistration() {
    }

    public static void webSourceRegistration() {
    }

    public static void webTriggerRegistration() {
    }
}

// Stand-in for OneSignal's device-type/context value passed when a notification status is reported.
package tracking;

public final class NotificationContext {
}

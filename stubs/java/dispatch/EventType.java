// Stand-in for Firebase In-App Messaging's internal type of an analytics event record.
package dispatch;

public enum EventType {
    IMPRESSION_EVENT_TYPE, CLICK_EVENT_TYPE
}

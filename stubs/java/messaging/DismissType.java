// Stand-in for Firebase In-App Messaging's dismiss type.
package messaging;

public enum DismissType {
    AUTO
}

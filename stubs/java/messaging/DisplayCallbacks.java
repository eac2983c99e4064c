// Stand-in for Firebase In-App Messaging's display callbacks type.
package messaging;

public interface DisplayCallbacks {
}

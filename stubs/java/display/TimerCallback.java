// Stand-in for Firebase In-App Messaging's display timer callback.
package display;

public interface TimerCallback {
    void onFinish();
}

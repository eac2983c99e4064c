// Stand-in for Firebase In-App Messaging's RenewableTimer callback.
package inapp;

public interface TimerCallback {
    void onFinish();
}

// Stand-in for Firebase In-App Messaging's auto-dismiss timer owner: the display and its activity.
package display;

import android.app.Activity;

import messaging.DisplayCallbacks;

public class FiamListener {
    public Display display = new Display();
    public Activity activity;

    /** The in-app message display: the message shown, its callbacks. */
    public static class Display {
        public Object inAppMessage;
        public DisplayCallbacks callbacks;

        public void removeDisplayedMessage(Activity activity) {
            inAppMessage = null;
        }
    }
}

// Stand-in for Firebase In-App Messaging's display callbacks: records the dismissal.
package common;

import messaging.DismissType;
import messaging.DisplayCallbacks;

public class DisplayCallbacksImpl implements DisplayCallbacks {
    public DismissType dismissType;

    public void messageDismissed(DismissType type) {
        dismissType = type;
    }
}

// Stand-in for Firebase In-App Messaging Display's component registrar: nothing is displayed here.
package com.google.firebase.inappmessaging.display;

public final class FirebaseInAppMessagingDisplayRegistrar {
    /** The component factory (a in the code): no display component is built here. */
    public static Object a(FirebaseInAppMessagingDisplayRegistrar registrar, Object container) {
        return null;
    }
}

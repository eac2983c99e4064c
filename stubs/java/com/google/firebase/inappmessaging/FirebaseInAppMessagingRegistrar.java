// Stand-in for Firebase In-App Messaging's component registrar: no in-app messages here.
package com.google.firebase.inappmessaging;

public final class FirebaseInAppMessagingRegistrar {
    /** The component factory (a in the code): no in-app messaging component is built here. */
    public static Object a(FirebaseInAppMessagingRegistrar registrar, Object container) {
        return null;
    }
}

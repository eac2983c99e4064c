// Stand-in for Firebase Installations' component registrar: no installation service here.
package com.google.firebase.installations;

public final class FirebaseInstallationsRegistrar {
    /** The component factory (a in the code): no installations component is built here. */
    public static Object a(Object container) {
        return null;
    }
}

// Stand-in for Firebase Auth's FirebaseUser (none signs in here).
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzagl;

public abstract class FirebaseUser {
    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract String getUid();

    /** Takes a refreshed token response (A0 in the code). */
    public abstract void A0(zzagl tokenResponse);
}

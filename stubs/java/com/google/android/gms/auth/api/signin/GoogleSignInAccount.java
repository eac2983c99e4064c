// Stand-in for Google Sign-In's GoogleSignInAccount (never produced here: sign-in is cancelled).
package com.google.android.gms.auth.api.signin;

public abstract class GoogleSignInAccount {
    public abstract String getIdToken();
}

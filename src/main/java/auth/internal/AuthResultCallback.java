/*
 * On a token update for a user, checks that both arguments are non-null, applies the token to the
 * user, then passes user and token on to the FirebaseAuth given at construction, with two fixed
 * flags.
 */
package auth.internal;

import callbacks.RadioAdapter;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzagl;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class AuthResultCallback implements RadioAdapter {
    public final FirebaseAuth auth;

    public AuthResultCallback(FirebaseAuth firebaseAuth) {
        this.auth = firebaseAuth;
    }

    @Override
    public final void onUserUpdated(zzagl tokenResponse, FirebaseUser firebaseUser) {
        // Null arguments fail here, before the user is changed.
        Preconditions.checkNotNull(tokenResponse);
        Preconditions.checkNotNull(firebaseUser);
        firebaseUser.A0(tokenResponse);
        FirebaseAuth firebaseAuth = auth;
        firebaseAuth.getClass();
        FirebaseAuth.f(firebaseAuth, firebaseUser, tokenResponse, true, false);
    }
}

/*
 * Handles user-update and status callbacks for a FirebaseAuth in one of two modes fixed at
 * construction. In mode 0, user updates are null-checked and the token is applied to the user
 * before both are passed on; any other mode passes them on directly. Status callbacks sign the
 * user out for a fixed set of status codes, and mode 0 accepts one more code than other modes.
 */
package auth.internal;

import callbacks.RadioAdapter;
import callbacks.StatusCallback;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzagl;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class AuthResultForwarder implements StatusCallback, RadioAdapter {
    public final FirebaseAuth auth;
    /**
     * Only 0 is special; every other value selects the default branches.
     */
    public final int mode;

    public AuthResultForwarder(FirebaseAuth firebaseAuth, int i) {
        mode = i;
        auth = firebaseAuth;
    }

    @Override
    public final void onUserUpdated(zzagl tokenResponse, FirebaseUser firebaseUser) {
        switch (mode) {
            case 0:
                Preconditions.checkNotNull(tokenResponse);
                Preconditions.checkNotNull(firebaseUser);
                firebaseUser.A0(tokenResponse);
                FirebaseAuth firebaseAuth = auth;
                firebaseAuth.getClass();
                FirebaseAuth.f(firebaseAuth, firebaseUser, tokenResponse, true, true);
                return;
            // Any non-zero mode skips the null checks and the token step, forwarding both
            // arguments straight on.
            default:
                FirebaseAuth firebaseAuth2 = auth;
                firebaseAuth2.getClass();
                FirebaseAuth.f(firebaseAuth2, firebaseUser, tokenResponse, true, true);
                return;
        }
    }

    @Override
    public final void onStatus(Status status) {
        switch (mode) {
            case 0:
                // Mode 0 signs out for four codes, including 17091; any other status leaves the
                // user signed in.
                if (status.getStatusCode() == 17011 || status.getStatusCode() == 17021 || status.getStatusCode() == 17005 || status.getStatusCode() == 17091) {
                    auth.signOut();
                    return;
                }
                return;
            default:
                int statusCode = status.getStatusCode();
                // Returns early unless the code is one of these three. For example, 17091 here
                // does not sign out, unlike in mode 0.
                if (statusCode != 17011 && statusCode != 17021 && statusCode != 17005) {
                    return;
                }
                auth.signOut();
                return;
        }
    }
}

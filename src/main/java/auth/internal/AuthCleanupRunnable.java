/*
 * Runs, on whichever thread executes it, one of two passes over collections inside a FirebaseAuth,
 * chosen by the constructor that created it.
 */
package auth.internal;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Iterator;

import templateutil.FormatSupportKt;
import tokens.InternalToken;

public final class AuthCleanupRunnable implements Runnable {
    public final FirebaseAuth auth;
    /**
     * 0 when built with a token, 1 otherwise; `run()` treats every non-zero value as the second
     * pass.
     */
    public final int mode;

    public AuthCleanupRunnable(FirebaseAuth firebaseAuth, InternalToken token) {
        // The token argument only selects this mode and is not stored.
        mode = 0;
        auth = firebaseAuth;
    }

    public AuthCleanupRunnable(FirebaseAuth firebaseAuth) {
        mode = 1;
        auth = firebaseAuth;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                FirebaseAuth firebaseAuth = auth;
                Iterator iterator = firebaseAuth.c.iterator();
                if (iterator.hasNext()) {
                    FormatSupportKt.checkNullCast(iterator.next());
                    throw null;
                }
                Iterator otherIterator = firebaseAuth.b.iterator();
                if (otherIterator.hasNext()) {
                    FormatSupportKt.checkNullCast(otherIterator.next());
                    throw null;
                }
                // Reached only when both collections are empty, and the pass then returns without
                // effect.
                return;
            default:
                // The second pass consults only this single collection and returns at once when it
                // is empty.
                Iterator pending = auth.d.iterator();
                if (pending.hasNext()) {
                    FormatSupportKt.checkNullCast(pending.next());
                    throw null;
                }
                return;
        }
    }
}

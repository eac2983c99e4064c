// Stand-in for Firebase Auth's FirebaseAuth: no Firebase project here, so a sign-in fails; sign-out works.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzagl;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    /** The listener lists (b, c, d in the code): id-token, auth-state and pending token listeners. */
    public final List<Object> b = new CopyOnWriteArrayList<>();
    public final List<Object> c = new CopyOnWriteArrayList<>();
    public final List<Object> d = new CopyOnWriteArrayList<>();

    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseException("Firebase sign-in is not available here"));
    }

    public void signOut() {
        currentUser = null;
    }

    /** Stores a signed-in user with its token response (f in the code); saving it is what signing in does. */
    public static void f(FirebaseAuth auth, FirebaseUser user, zzagl tokenResponse, boolean notify, boolean overwrite) {
        auth.currentUser = user;
    }
}

/*
 * Carries Google sign-in through Firebase and on to app registration. onActivityResult reads the
 * Google account from the returned intent, wraps its ID token in a GoogleAuthCredential and signs
 * in with Firebase, attaching a new instance of this class as the completion listener. onComplete
 * then reads the Firebase user and, when the network is up, sends a user_register request. Every
 * rejected step, from a cancelled result to a missing network, ends in a toast.
 */
package app.ui.callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.nemosofts.material.Toasty;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthCredential;

import app.fetch.RegisterRequest;
import app.actions.ActivityRef;
import lantevik.voxradio.R;
import lantevik.voxradio.activity.SignInActivity;

public final class SignInResultListener implements ActivityResultCallback, OnCompleteListener {

    public final SignInActivity activity;

    /**
     * Only a -1 (RESULT_OK) result carrying data goes further; a cancelled or empty result shows
     * the generic error toast.
     */
    @Override
    public void onActivityResult(Object result) {
        int i = SignInActivity.DEFAULT_FLAG;
        SignInActivity signInActivity = this.activity;
        signInActivity.getClass();
        if (((ActivityResult) result).getResultCode() == -1 && ((ActivityResult) result).getData() != null) {
            try {
                // getResult throws when the Google task failed, and the catch turns that into the
                // same generic toast.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(((ActivityResult) result).getData()).getResult();
                GoogleAuthCredential authCredential = new GoogleAuthCredential(account.getIdToken(), null);
                // Passing the activity scopes the listener to it, so the listener is removed when
                // the activity stops.
                signInActivity.firebaseAuth.signInWithCredential(authCredential).addOnCompleteListener(signInActivity, new SignInResultListener(signInActivity));
            } catch (Exception e) {
                Toasty.makeText(signInActivity, signInActivity.getString(R.string.description_something_wrong), 0);
            }
        } else {
            Toasty.makeText(signInActivity, signInActivity.getString(R.string.description_something_wrong), 0);
        }
    }

    /**
     * Runs after the Firebase sign-in task; a failed task and a missing current user both show
     * "Failed to Sign IN".
     */
    @Override
    public void onComplete(Task task) {
        int i = SignInActivity.DEFAULT_FLAG;
        SignInActivity signInActivity = this.activity;
        signInActivity.getClass();
        if (task.isSuccessful()) {
            FirebaseUser firebaseUser = signInActivity.firebaseAuth.getCurrentUser();
            if (firebaseUser != null) {
                String name = firebaseUser.getDisplayName();
                String email = firebaseUser.getEmail();
                String uid = firebaseUser.getUid();
                // The network is checked only after Firebase sign-in succeeded, so when offline
                // the register request is skipped even though that sign-in went through.
                if (!signInActivity.networkHelper.isNetworkAvailable()) {
                    Toasty.makeText(signInActivity, signInActivity.getString(R.string.error_no_internet), 0);
                } else {
                    // The body carries the Firebase display name, email and uid plus "Google",
                    // with the remaining fields empty, 0 or null. The request is given an
                    // ActivityRef of kind 15 for this activity.
                    new RegisterRequest(new ActivityRef(signInActivity, 15),
                            signInActivity.networkHelper.buildRequestBody("user_register", 0, "", "", "", "", "", name, email, "", "", "", uid, "Google", null))
                            .execute(null);
                }
            } else {
                Toasty.makeText(signInActivity, "Failed to Sign IN", 0);
            }
        } else {
            Toasty.makeText(signInActivity, "Failed to Sign IN", 0);
        }
    }

    public SignInResultListener(SignInActivity activity) {
        this.activity = activity;
    }
}

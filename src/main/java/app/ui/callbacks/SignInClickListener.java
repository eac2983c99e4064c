/*
 * Routes the sign-in screen's clicks by an action code. The actions are toggling the remember-me
 * box, validating and submitting an email login, opening the sign-up or forgot-password screens,
 * skipping sign-in, or starting Google sign-in. The login branch checks the fields locally first.
 * It sends a "user_login" request through LoginTask only when every check passes and a network is
 * available, and the result goes to a ResultCallback bound to the activity. All state lives in
 * SignInActivity fields, which this listener reads and changes.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.fetch.LoginTask;
import app.dispatch2.ResultCallback;
import lantevik.voxradio.R;
import lantevik.voxradio.activity.ForgotPasswordActivity;
import lantevik.voxradio.activity.SignInActivity;
import lantevik.voxradio.activity.SignUpActivity;

public final class SignInClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 4 pick fixed branches; any other value starts Google sign-in.
     */
    private final int action;
    private final SignInActivity activity;

    public SignInClickListener(SignInActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.rememberCheckBox.setChecked(!activity.rememberCheckBox.isChecked());
                break;
            case 1:
                // Old errors are cleared first, so only problems from this attempt stay shown.
                activity.emailInput.setError(null);
                activity.passwordInput.setError(null);

                // Store the email at the time of the login attempt.
                String email = activity.emailInput.getText().toString();

                boolean cancel = false;
                View focusView = null;

                // Check for a valid password.
                if (TextUtils.isEmpty(activity.passwordInput.getText().toString())) {
                    activity.passwordInput.setError(activity.getString(R.string.error_field_required));
                    focusView = activity.passwordInput;
                    cancel = true;
                }

                // An empty password fails only the check above, since "" does not end with a
                // space; "abc " fails only this one.
                if (activity.passwordInput.getText().toString().endsWith(" ")) {
                    activity.passwordInput.setError(activity.getString(R.string.error_password_start_and_end_with_space));
                    focusView = activity.passwordInput;
                    cancel = true;
                }

                // Check for a valid email address.
                if (TextUtils.isEmpty(email)) {
                    activity.emailInput.setError(activity.getString(R.string.error_field_required));
                    focusView = activity.emailInput;
                    cancel = true;
                } else if (!email.contains("@") || email.contains(" ")) {

                    activity.emailInput.setError(activity.getString(R.string.error_invalid_email));
                    focusView = activity.emailInput;
                    cancel = true;
                }

                if (cancel) {
                    // There was an error; don't attempt login and focus the first
                    // form field with an error.
                    focusView.requestFocus();
                } else {
                    // With no network, the form stays as typed and only a message is raised.
                    if (!activity.networkHelper.isNetworkAvailable()) {
                        Toasty.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
                    } else {
                        // Email and password are read again from the fields, not from the captured
                        // email string.
                        final LoginTask task = new LoginTask(new ResultCallback(activity, 10),
                                activity.networkHelper.buildRequestBody("user_login", 0, "", "", "", "", "", "", activity.emailInput.getText().toString(), "", "", activity.passwordInput.getText().toString(), "", "Normal", null));
                        task.execute(null);
                    }
                }
                break;
            case 2:
                Intent intent = new Intent(activity, SignUpActivity.class);
                // CLEAR_TOP reuses a sign-up screen already in the task and finishes the
                // activities above it, instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                break;
            case 3:
                SharedPreferences.Editor edit = ((SharedPreferences.Editor) activity.preferenceHelper.getTertiary());
                // "firstopen" is written as false before moving on, so the flag is stored even
                // when sign-in is skipped.
                edit.putBoolean("firstopen", false);
                edit.apply();
                activity.openMainActivity();
                break;
            case 4:
                activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
                break;
            default:
                if (activity.networkHelper.isNetworkAvailable()) {
                    // The options ask Google for an ID token issued for the configured web client
                    // id, plus the user's email. The resulting intent is launched through the
                    // activity's launcher, which receives the result.
                    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(activity.getString(R.string.default_web_client_id))
                            .requestEmail()
                            .build();
                    GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);
                    Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                    activity.signUpLauncher.launch(signInIntent);
                } else {
                    Toasty.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
                }
                break;
        }
    }
}

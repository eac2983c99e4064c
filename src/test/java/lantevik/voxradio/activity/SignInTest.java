package lantevik.voxradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.misc.ImageLoader;
import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;

/** The sign-in screen against the stand-in server: sign in, remember-me, show password, skip, Google, forgot password. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @BeforeClass
    public static void environment() {
        TestEnvironment.setUp();
    }

    @Before
    public void online() {
        TestEnvironment.online();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("APPLICATION_ID_apps_settings", Context.MODE_PRIVATE);
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void signInWithTheNewAccountOpensTheAppSignedIn() {
        String email = Accounts.register("secret1");
        SignInActivity wrong = Accounts.signIn(email, "secret2", false);
        assertEquals("Invalid password", ShadowToast.getTextOfLatestToast());
        assertNull(next(wrong));

        SignInActivity activity = Accounts.signIn(email, "secret1", false);
        assertEquals("Login successful", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
        ImageLoader session = new ImageLoader((Context) activity);
        assertTrue(session.isLogged());
        assertEquals(email, session.getEmail());
        assertFalse(session.getUserId().isEmpty());
    }

    @Test
    public void signInChecksTheFormBeforeSending() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        activity.emailInput.setText("listener at radio.example");
        activity.passwordInput.setText("secret1 ");
        activity.findViewById(R.id.buttonSignIn).performClick();
        assertEquals(activity.getString(R.string.error_invalid_email), activity.emailInput.getError().toString());
        assertEquals(activity.getString(R.string.error_password_start_and_end_with_space), activity.passwordInput.getError().toString());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void rememberMeRefillsTheFormNextTime() {
        String email = Accounts.register("secret1");
        Accounts.signIn(email, "secret1", true);
        SignInActivity again = Robolectric.buildActivity(SignInActivity.class).setup().get();
        assertEquals(email, again.emailInput.getText().toString());
        assertEquals("secret1", again.passwordInput.getText().toString());
        // The stored password is the cipher's text, not the password itself.
        assertFalse(prefs().getString("pass", "").contains("secret1"));
    }

    @Test
    public void showPasswordTogglesTheField() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        View eye = activity.findViewById(R.id.passwordVisibilityIcon);
        eye.performClick();
        assertFalse(activity.passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod);
        eye.performClick();
        assertTrue(activity.passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void skipOpensTheAppWithoutAnAccount() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        activity.findViewById(R.id.buttonSkip).performClick();
        assertFalse(prefs().getBoolean("firstopen", true));
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void googleSignInFailureIsShown() {
        prefs().edit().putBoolean("is_google", true).commit();
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        View google = activity.findViewById(R.id.buttonSignInGoogle);
        assertEquals(View.VISIBLE, google.getVisibility());
        google.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), request.intent.getComponent().getClassName());
        // The sign-in stand-in runs and answers as it does here: cancelled.
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, request.intent).setup().get();
        shadowOf(activity).receiveResult(request.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        assertEquals(activity.getString(R.string.description_something_wrong), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void forgotPasswordSendsTheServersAnswer() {
        String email = Accounts.register("secret1");
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.buttonForgotPassword).performClick();
        Intent intent = next(signIn);
        assertEquals(ForgotPasswordActivity.class.getName(), intent.getComponent().getClassName());

        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();
        activity.emailInput.setText("not-an-email");
        activity.findViewById(R.id.btn_forgot_send).performClick();
        assertEquals(activity.getString(R.string.error_invalid_email), activity.emailInput.getError().toString());

        activity.emailInput.setText(email);
        activity.findViewById(R.id.btn_forgot_send).performClick();
        TestEnvironment.idleUntil(() -> !activity.progressDialog.isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Password reset link sent to " + email, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestEnvironment.idleUntil(() -> true);
        assertEquals("", activity.emailInput.getText().toString());
    }
}

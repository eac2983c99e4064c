package lantevik.voxradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;

/** The sign-up screen against the stand-in server: a new account with a picked image, and what it refuses. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /** A 1x1 PNG, as the photo picker hands it over (a content Uri). */
    static final byte[] PNG = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0);

    @BeforeClass
    public static void environment() {
        TestEnvironment.setUp();
    }

    @Before
    public void online() {
        TestEnvironment.online();
    }

    /** Answers the image picker that the activity launched with a picked image. */
    static void pickImage(Activity activity) {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        Uri picked = Uri.parse("content://media/picker/0/images/" + System.nanoTime());
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(PNG));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    private static SignUpActivity fill(String name, String email, String password, String confirm) {
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        activity.nameInput.setText(name);
        activity.emailInput.setText(email);
        activity.passwordInput.setText(password);
        activity.confirmPasswordInput.setText(confirm);
        activity.phoneInput.setText("5550199");
        return activity;
    }

    @Test
    public void signUpWithAPickedImageMakesTheAccount() throws Exception {
        String email = Accounts.newEmail();
        SignUpActivity activity = fill("New Listener", email, "secret1", "secret1");
        activity.findViewById(R.id.buttonPick).performClick();
        pickImage(activity);
        assertFalse(activity.imagePath.isEmpty());

        activity.findViewById(R.id.linearLayoutSignUp).performClick();
        TestEnvironment.idleUntil(() -> !activity.progressDialog.isShowing());
        assertEquals("Registration successful", ShadowToast.getTextOfLatestToast());
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The server keeps what was sent: the new account signs in, with its name, phone and image.
        JSONObject user = new JSONObject(Accounts.post("user_login", "", "", email, "secret1")).getJSONArray("LANTEVIK_APP").getJSONObject(0);
        assertEquals("1", user.getString("success"));
        assertEquals("New Listener", user.getString("user_name"));
        assertEquals("5550199", user.getString("user_phone"));
        assertTrue(user.getString("profile_img").endsWith(".jpg"));
    }

    @Test
    public void refusedSignUps() {
        // The app's own checks: an empty name and a mismatched confirmation send nothing.
        SignUpActivity activity = fill("", Accounts.newEmail(), "secret1", "secret2");
        activity.findViewById(R.id.linearLayoutSignUp).performClick();
        assertEquals(activity.getString(R.string.error_field_required), activity.nameInput.getError().toString());
        assertEquals(activity.getString(R.string.error_password_not_match), activity.confirmPasswordInput.getError().toString());
        assertFalse(activity.progressDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The server's refusal of a used address shows on the email field.
        SignUpActivity again = fill("Other Listener", "demo@radio.example", "secret1", "secret1");
        again.findViewById(R.id.linearLayoutSignUp).performClick();
        TestEnvironment.idleUntil(() -> !again.progressDialog.isShowing());
        assertEquals("Email address already used", again.emailInput.getError().toString());
        assertFalse(again.isFinishing());
    }
}

package lantevik.voxradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.misc.ImageLoader;
import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;

/** The profile screens against the stand-in server, signed in with a new account: show, edit, avatar, delete, logout. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private String email;

    @BeforeClass
    public static void environment() {
        TestEnvironment.setUp();
    }

    @Before
    public void signedIn() {
        TestEnvironment.online();
        email = Accounts.register("secret1");
        Accounts.signIn(email, "secret1", false);
    }

    private static ImageLoader session() {
        return new ImageLoader((Context) RuntimeEnvironment.getApplication());
    }

    /** The server's answer to signing in, as a JSON row. */
    private static JSONObject login(String email, String password) throws Exception {
        return new JSONObject(Accounts.post("user_login", "", "", email, password)).getJSONArray("LANTEVIK_APP").getJSONObject(0);
    }

    private static ActivityController<ProfileActivity> profile() {
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class).setup();
        TestEnvironment.idleUntil(() -> !controller.get().progressDialog.isShowing());
        return controller;
    }

    private static ProfileEditActivity edit(ProfileActivity profile) {
        profile.findViewById(R.id.btn_profile_update).performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        return Robolectric.buildActivity(ProfileEditActivity.class, intent).setup().get();
    }

    private static void save(ProfileEditActivity activity) {
        activity.findViewById(R.id.rlt_btn_Update).performClick();
        TestEnvironment.idleUntil(() -> !activity.progressDialog.isShowing());
    }

    @Test
    public void profileShowsTheServersData() {
        // Changed on the server behind the app's back: the screen shows the server's values.
        Accounts.post("edit_profile", session().getUserId(), "Renamed Elsewhere", email, "");
        ProfileActivity activity = profile().get();
        assertEquals("Renamed Elsewhere", activity.nameView.getText().toString());
        assertEquals(email, activity.emailView.getText().toString());
    }

    @Test
    public void editNameEmailPhoneAndPassword() throws Exception {
        ActivityController<ProfileActivity> profile = profile();
        ProfileEditActivity activity = edit(profile.get());
        assertEquals("New Listener", activity.editTextUsername.getText().toString());
        assertEquals(email, activity.editTextEmail.getText().toString());
        String newEmail = Accounts.newEmail();
        activity.editTextUsername.setText("Edited Listener");
        activity.editTextEmail.setText(newEmail);
        activity.editTextContact.setText("5550777");
        activity.editTextPassword.setText("secret9");
        activity.editTextPassConfirm.setText("secret9");
        save(activity);
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(newEmail, session().getEmail());

        JSONObject user = login(newEmail, "secret9");
        assertEquals("Edited Listener", user.getString("user_name"));
        assertEquals("5550777", user.getString("user_phone"));
        // Back on the profile, it reloads from the server.
        profile.pause().resume();
        TestEnvironment.idleUntil(() -> !profile.get().progressDialog.isShowing());
        assertEquals("Edited Listener", profile.get().nameView.getText().toString());
    }

    @Test
    public void refusedEdits() {
        ProfileEditActivity activity = edit(profile().get());
        activity.editTextPassword.setText("secret9");
        activity.editTextPassConfirm.setText("secret8");
        save(activity);
        assertEquals(activity.getString(R.string.error_password_not_match), activity.editTextPassConfirm.getError().toString());

        activity.editTextPassConfirm.setText("secret9");
        activity.editTextEmail.setText("demo@radio.example");
        save(activity);
        assertEquals("Email address already used", activity.editTextEmail.getError().toString());
        assertFalse(activity.isFinishing());
        assertEquals(email, session().getEmail());
    }

    @Test
    public void changeTheAvatar() throws Exception {
        ProfileEditActivity activity = edit(profile().get());
        activity.findViewById(R.id.card_img_profile).performClick();
        SignUpTest.pickImage(activity);
        TestEnvironment.idleUntil(() -> !activity.progressDialog.isShowing());
        assertEquals("Profile image updated", ShadowToast.getTextOfLatestToast());
        assertTrue(login(email, "secret1").getString("profile_img").endsWith(".jpg"));
    }

    @Test
    public void deleteTheAccountAfterConfirming() throws Exception {
        ProfileActivity activity = profile().get();
        activity.findViewById(R.id.btn_profile_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestEnvironment.idleUntil(() -> true);
        assertFalse(activity.progressDialog.isShowing());
        assertEquals("1", login(email, "secret1").getString("success"));

        activity.findViewById(R.id.btn_profile_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestEnvironment.idleUntil(() -> activity.isFinishing());
        assertEquals("Email address not found", login(email, "secret1").getString("MSG"));
        assertFalse(session().isLogged());
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutFromTheDrawerShowsSignInAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(main.getString(R.string.nav_profile), main.authMenuItem.getTitle().toString());
        assertTrue(main.logoutMenuItem.isVisible());
        main.onNavigationItemSelected(main.logoutMenuItem);
        assertFalse(session().isLogged());
        assertEquals(SignInActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(again.getString(R.string.nav_auth), again.authMenuItem.getTitle().toString());
        assertFalse(again.logoutMenuItem.isVisible());
    }
}

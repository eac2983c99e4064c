package lantevik.voxradio.activity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.ads.ItemListener;
import div.core.ApiClient;
import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;

/** Accounts on the stand-in server for the account screens' tests: each test takes a fresh email. */
final class Accounts {
    private static int count;

    private Accounts() {
    }

    static String newEmail() {
        return "listener" + (++count) + "." + System.nanoTime() + "@radio.example";
    }

    /** Sends a request as the app builds it (ItemListener.buildRequestBody) and returns the server's reply. */
    static String post(String helper, String userId, String name, String email, String password) {
        return ApiClient.post(new ItemListener(RuntimeEnvironment.getApplication()).buildRequestBody(helper, 0, "", "", "", "",
                userId, name, email, "5550101", "", password, "", "Normal", null));
    }

    /** A new account made on the server itself, for the screens that need one. */
    static String register(String password) {
        String email = newEmail();
        post("user_register", "", "New Listener", email, password);
        return email;
    }

    /** Signs in through the sign-in screen and waits for the server's reply. */
    static SignInActivity signIn(String email, String password, boolean remember) {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        activity.emailInput.setText(email);
        activity.passwordInput.setText(password);
        if (remember) {
            activity.findViewById(R.id.buttonSignInOption).performClick();
        }
        activity.findViewById(R.id.buttonSignIn).performClick();
        TestEnvironment.idleUntil(() -> !activity.progressDialog.isShowing());
        return activity;
    }
}

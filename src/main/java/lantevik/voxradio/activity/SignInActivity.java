/*
 * Sign-in screen. On creation it signs out of Firebase, restores remembered credentials when the
 * rem flag is set, and wires six buttons to SignInClickListener instances that each carry a
 * different index. The input fields, progress dialog, helpers and fromSource are public fields, so
 * listeners holding the activity can read them. Results of activities launched through
 * signUpLauncher go to SignInResultListener. openMainActivity moves on to MainActivity and closes
 * this screen.
 */
package lantevik.voxradio.activity;

import app.ui.callbacks.SignInClickListener;
import app.ui.callbacks.SignInResultListener;
import app.ui.callbacks.ClickHandler;

import app.search.ui.TypedDelegate;

import app.ads.ItemListener;

import app.misc.ImageLoader;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.media3.session.legacy.b_2;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.SmoothCheckBox;

import com.google.firebase.auth.FirebaseAuth;

import lantevik.voxradio.R;

public class SignInActivity extends AppCompatActivity {

    public ItemListener networkHelper;
    public ImageLoader preferenceHelper;
    public FirebaseAuth firebaseAuth;

    public SmoothCheckBox rememberCheckBox;
    public EditText emailInput, passwordInput;

    public ProgressDialog progressDialog;

    /**
     * Replaced in onCreate by the "from" extra, which is null when the launching intent did not
     * carry it.
     */
    public String fromSource = "";
    /**
     * Read only once, to pick the initial password-visibility icon; false selects ic_show.
     */
    public Boolean rememberFlag = false;
    public static final int DEFAULT_FLAG = 0;

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity is started, as registerForActivityResult requires.
     */
    public final ActivityResultLauncher signUpLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SignInResultListener(this));

    @Override
    public final int j() {
        return R.layout.activity_sign_in;
    }

    public final void openMainActivity() {
        Intent intent = new Intent(SignInActivity.this, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing MainActivity in the task
        // instead of stacking a new one. finish() then removes this screen too.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        b_2.s(this);
        b_2.t(this);
        b_2.u(this);

        firebaseAuth = FirebaseAuth.getInstance();
        // Any signed-in Firebase user is signed out each time this screen is created. A failure is
        // only logged, so the screen still loads.
        try {
            FirebaseAuth.getInstance().signOut();
        } catch (Exception e) {
            Log.e("SignInActivity", "Error FirebaseAuth signOut", e);
        }

        fromSource = getIntent().getStringExtra("from");
        networkHelper = new ItemListener(this);
        preferenceHelper = new ImageLoader((Context) this);
        progressDialog = new ProgressDialog(this);

        rememberCheckBox = findViewById(R.id.checkboxRememberMe);
        emailInput = findViewById(R.id.edittextGmail);
        passwordInput = findViewById(R.id.edittextPassword);

        SharedPreferences prefs = (SharedPreferences) preferenceHelper.getSecondary();
        // Credentials are prefilled only when rem is true. The email comes from the helper, and
        // the stored pass value (empty if absent) is passed through decrypt on the helper's
        // primary object.
        if (Boolean.TRUE.equals(prefs.getBoolean("rem", false))) {
            emailInput.setText(preferenceHelper.getEmail());
            String savedPassword = ((SharedPreferences) preferenceHelper.getSecondary()).getString("pass", "");
            passwordInput.setText(((TypedDelegate) preferenceHelper.getPrimary()).decrypt(savedPassword));
        }

        findViewById(R.id.buttonSignUp).setOnClickListener(new SignInClickListener(this, 2));
        findViewById(R.id.buttonForgotPassword).setOnClickListener(new SignInClickListener(this, 4));
        findViewById(R.id.buttonSignIn).setOnClickListener(new SignInClickListener(this, 1));
        findViewById(R.id.buttonSkip).setOnClickListener(new SignInClickListener(this, 3));
        findViewById(R.id.buttonSignInOption).setOnClickListener(new SignInClickListener(this, 0));

        // Set up Google sign-in option if enabled
        LinearLayout buttonSignInGoogle = findViewById(R.id.buttonSignInGoogle);
        new TypedDelegate(this);
        // Google visibility is read from a separate preference file, APPLICATION_ID_apps_settings.
        // The button is GONE, taking no space, unless is_google is true, yet its click listener is
        // attached either way.
        SharedPreferences settings = getSharedPreferences("APPLICATION_ID_apps_settings", Context.MODE_PRIVATE);
        settings.edit();
        buttonSignInGoogle.setVisibility(Boolean.TRUE.equals(settings.getBoolean("is_google", false)) ? View.VISIBLE : View.GONE);
        buttonSignInGoogle.setOnClickListener(new SignInClickListener(this, 5));

        // Set initial password visibility icon based on rememberFlag state
        ImageView passwordVisibilityIcon = findViewById(R.id.passwordVisibilityIcon);
        passwordVisibilityIcon.setImageResource(Boolean.TRUE.equals(rememberFlag) ? R.drawable.ic_hide : R.drawable.ic_show);

        // Handle password visibility icon click
        passwordVisibilityIcon.setOnClickListener(new ClickHandler(3, this, passwordVisibilityIcon));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}

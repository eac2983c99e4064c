/*
 * Sign-up screen. onCreate finds the name, email, password, confirmation and phone fields plus the
 * profile image view, then attaches SignUpClickListener instances indexed 0 to 6 to seven buttons.
 * These views, nameText, emailText, the progress dialog and imagePath are public, so listeners
 * holding the activity can read and update them. Results of activities started through
 * imagePickerLauncher go to ActivityResultListener with index 7.
 */
package lantevik.voxradio.activity;

import app.ui.callbacks.ActivityResultListener;
import app.ui.callbacks.SignUpClickListener;

import app.ads.ItemListener;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.media3.session.legacy.b_2;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.ImageHelperView;
import androidx.nemosofts.material.ProgressDialog;

import lantevik.voxradio.R;

public class SignUpActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    public ItemListener networkHelper;

    public ImageHelperView imageView;
    public EditText nameInput, emailInput,  passwordInput, confirmPasswordInput, phoneInput;

    /**
     * Both start empty, not null, so they can be read before any input is handled.
     */
    public String nameText = "", emailText = "";
    public ProgressDialog progressDialog;
    /** The picked profile image's file path; empty when none is picked. */
    public String imagePath = "";

    /**
     * Registered during construction, as registerForActivityResult requires. The suggestion screen
     * uses the same listener class with index 8.
     */
    public final ActivityResultLauncher imagePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultListener(this, 7)
    );

    @Override
    public final int j() {
        return R.layout.activity_sign_up;
    }

    @Override
    
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        b_2.s(this);
        b_2.t(this);
        b_2.u(this);

        networkHelper = new ItemListener(this);
        progressDialog = new ProgressDialog(this);

        nameInput = findViewById(R.id.edittextName);
        emailInput = findViewById(R.id.edittextSignUpGmail);
        passwordInput = findViewById(R.id.edittextSignUpPassword);
        confirmPasswordInput = findViewById(R.id.edittextConfirmPassword);
        phoneInput = findViewById(R.id.edittextPhone);
        imageView = findViewById(R.id.profileImage);

        // Set up button click listeners
        findViewById(R.id.linearLayoutSignUp).setOnClickListener(new SignUpClickListener(this, 0));
        // Each button gets its own index, so buttonLogin (1) and buttonSignIn (2) stay distinct
        // even though both are sign-in related by name.
        findViewById(R.id.buttonLogin).setOnClickListener(new SignUpClickListener(this, 1));
        findViewById(R.id.buttonSignIn).setOnClickListener(new SignUpClickListener(this, 2));
        findViewById(R.id.buttonTerms).setOnClickListener(new SignUpClickListener(this, 3));
        findViewById(R.id.buttonPrivacy).setOnClickListener(new SignUpClickListener(this, 4));
        findViewById(R.id.buttonPick).setOnClickListener(new SignUpClickListener(this, 5));
        findViewById(R.id.buttonRemove).setOnClickListener(new SignUpClickListener(this, 6));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home finishes the screen and consumes the event; other items go to the superclass.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}

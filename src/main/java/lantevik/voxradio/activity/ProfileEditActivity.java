/*
 * Lets the signed-in user view and edit their profile. onCreate fills the name, contact and email
 * fields and the picture from values held by an ImageLoader, and wires the toolbar, the picture
 * card and the update button to ProfileEditClickListener modes 0, 1 and 2. The stored name,
 * mobile, profile and loginType strings are read from the SharedPreferences returned by
 * getSecondary and passed through decrypt of the TypedDelegate returned by getPrimary before use.
 * uploadProfileImage sends the file at path as a user_images_update request and hands the reply to
 * ResultCallback mode 9.
 */
package lantevik.voxradio.activity;

import app.ui.callbacks.ActivityResultListener;
import app.ui.callbacks.ProfileEditClickListener;

import app.fetch.ImageUploadTask;

import app.search.ui.TypedDelegate;

import app.ads.ItemListener;

import app.misc.ImageLoader;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.media3.session.legacy.b_2;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.ImageHelperView;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;

import com.squareup.picasso.Picasso;

import java.io.File;

import lantevik.voxradio.R;

import app.dispatch2.ResultCallback;

public class ProfileEditActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    public ItemListener itemListener;
    public ImageLoader sharedPref;
    public EditText editTextUsername;
    public EditText editTextEmail;
    public EditText editTextContact;
    public EditText editTextPassword;
    public EditText editTextPassConfirm;
    public ImageHelperView imageViewProfile;
    /**
     * File location sent by uploadProfileImage; it starts empty and is turned into new File(path)
     * only when the request is built.
     */
    public String path = "";
    public ProgressDialog progressDialog;

    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult to be
     * called before the activity reaches STARTED; results go to ActivityResultListener mode 6.
     */
    public final ActivityResultLauncher imagePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultListener(this, 6));


    // onCreate
    //---------------------------------------------------------------------------------------------
    @Override
    public final int j() {
        // Layout resource this activity returns from j.
        return R.layout.activity_profile_edit;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        b_2.s(this);
        b_2.t(this);
        b_2.u(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ProfileEditClickListener(this, 0));

        progressDialog = new ProgressDialog(ProfileEditActivity.this);
        itemListener = new ItemListener(ProfileEditActivity.this);
        // Created before the fields are filled, since every stored value below is read through it.
        sharedPref = new ImageLoader((Context) ProfileEditActivity.this);

        editTextUsername = findViewById(R.id.edt_name);
        editTextEmail = findViewById(R.id.edt_email);
        editTextContact = findViewById(R.id.edt_contact);
        editTextPassword = findViewById(R.id.edt_pass);
        editTextPassConfirm = findViewById(R.id.edt_pass_confirm);

        // Both password fields are editable only when the decrypted loginType equals exactly
        // "Normal"; any other value, including the empty default when nothing is stored, disables
        // them.
        String loginType = ((SharedPreferences) sharedPref.getSecondary()).getString("loginType", "");
        boolean isEnabled = ((TypedDelegate) sharedPref.getPrimary()).decrypt(loginType).equals("Normal");
        editTextPassword.setEnabled(isEnabled);
        editTextPassConfirm.setEnabled(isEnabled);

        imageViewProfile = findViewById(R.id.image_profile);
        // Picasso loads asynchronously; the default profile drawable shows while loading and also
        // stays in place if the decrypted URI cannot be loaded.
        Picasso.get()
                .load(android.net.Uri.parse(((TypedDelegate) sharedPref.getPrimary()).decrypt(
                        ((SharedPreferences) sharedPref.getSecondary()).getString("profile", ""))))
                .placeholder(R.drawable.ic_profile_def)
                .error(R.drawable.ic_profile_def)
                .into(imageViewProfile);

        findViewById(R.id.card_img_profile).setOnClickListener(new ProfileEditClickListener(this, 1));

        findViewById(R.id.rlt_btn_Update).setOnClickListener(new ProfileEditClickListener(this, 2));

        editTextUsername.setText(((TypedDelegate) sharedPref.getPrimary()).decrypt(
                ((SharedPreferences) sharedPref.getSecondary()).getString("name", "")));
        editTextContact.setText(((TypedDelegate) sharedPref.getPrimary()).decrypt(
                ((SharedPreferences) sharedPref.getSecondary()).getString("mobile", "")));
        // Email comes from getEmail directly rather than through the decrypt path used for the
        // other fields.
        editTextEmail.setText(sharedPref.getEmail());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void uploadProfileImage() {
        // Connectivity is checked first, so offline no request body is built and the user only
        // gets a no-internet toast.
        if (itemListener.isNetworkAvailable()) {
            ImageUploadTask upload = new ImageUploadTask(
                    new ResultCallback(this, 9),
                    itemListener.buildRequestBody("user_images_update", 0, "", "", "", "", sharedPref.getUserId(), "", "", "", "", "", "",
                            "", new File(path)),
                    1
            );
            upload.execute(null);
        } else {
            Toasty.makeText(ProfileEditActivity.this, getString(R.string.err_no_internet), 0);
        }
    }
}

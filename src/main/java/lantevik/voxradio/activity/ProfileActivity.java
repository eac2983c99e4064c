/*
 * Shows the user's profile screen with a toolbar, name, email and avatar views, several edit
 * buttons and a banner ad. In onCreate, a profile load runs only when userSession reports a
 * logged-in user with a non-empty id; otherwise sign-in is started through apiHelper instead.
 * loadProfile posts a "user_profile" request and hands the result to a ProfileLoadListener for
 * this activity. When AppConfig.testMode is set, onResume clears it and loads the profile again.
 */
package lantevik.voxradio.activity;

import app.ui.callbacks.ProfileClickListener;
import app.ui.callbacks.ProfileLoadListener;

import app.settings.AppConfig;

import app.fetch.LoadProfile;

import app.ads.ItemListener;

import app.misc.ImageLoader;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;

import lantevik.voxradio.R;

import okhttp3.MultipartBody;

public class ProfileActivity extends AppCompatActivity {

    public static final int defaultCode= 0;
    public ProgressDialog progressDialog;
    public ImageLoader userSession;
    public ItemListener apiHelper;
    public TextView nameView, emailView;
    public ImageView avatarView;

    @Override
    public int j() {
        // Returns this screen's layout resource id.
        return R.layout.activity_profile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        androidx.media3.session.legacy.b_2.s(this);
        androidx.media3.session.legacy.b_2.t(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener(v -> finish());

        apiHelper = new ItemListener(this);
        userSession = new ImageLoader((android.content.Context) this);
        progressDialog = new ProgressDialog(this);

        nameView = findViewById(R.id.tv_profile_name);
        emailView = findViewById(R.id.tv_profile_email);
        avatarView = findViewById(R.id.imageView_profile);

        // The id check means a user marked as logged in but with an empty id is sent to sign-in
        // rather than requesting a profile with no id.
        if (userSession.isLogged() && !userSession.getUserId().isEmpty()) {
            loadProfile();
        } else {
            apiHelper.toggleSignIn();
        }

        // The update, password and three edit-field views share one ProfileClickListener code (1);
        // the delete button uses code 5.
        findViewById(R.id.btn_profile_update).setOnClickListener(new ProfileClickListener(this, 1));
        findViewById(R.id.btn_profile_password).setOnClickListener(new ProfileClickListener(this, 1));
        findViewById(R.id.tv_profile_update_username).setOnClickListener(new ProfileClickListener(this, 1));
        findViewById(R.id.tv_profile_update_email).setOnClickListener(new ProfileClickListener(this, 1));
        findViewById(R.id.tv_profile_update_password).setOnClickListener(new ProfileClickListener(this, 1));
        findViewById(R.id.btn_profile_delete).setOnClickListener(new ProfileClickListener(this, 5));

        LinearLayout mAdView = findViewById(R.id.ads_frame);
        apiHelper.showBannerAd(mAdView, "");
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The item is reduced to "home" or "default" so that only the toolbar's home button closes
        // the screen and every other item goes to super.
        String tag = item.getItemId() == android.R.id.home ? "home" : "default";
        switch (tag){
            case "home":
                finish();
                return true;
            case "default":
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        // The flag is cleared before the reload so the next resume does not load again.
        // Boolean.TRUE.equals also treats a null flag as false.
        if (Boolean.TRUE.equals(AppConfig.testMode)) {
            AppConfig.testMode = false;
            loadProfile();
        }
        super.onResume();
    }

    public void loadProfile() {
        if(apiHelper.isNetworkAvailable()) {
            // Sent with page 0 and the user id from userSession, with the other request fields
            // left blank.
            MultipartBody body = apiHelper.buildRequestBody("user_profile", 0, "", "","",
                    "", userSession.getUserId(), "", "", "", "",
                    "", "","", null);
            LoadProfile updateTask = new LoadProfile(new ProfileLoadListener(this), body);
            updateTask.execute(null);
        } else {
            // Offline, no request is made and only a toast with the network error text is shown.
            Toasty.makeText(this, getString(R.string.network_error), 0);
        }
    }

}

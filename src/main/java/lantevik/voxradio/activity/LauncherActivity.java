package lantevik.voxradio.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.PurchaseCheckListener;

import app.actions.ActivityRef;
import app.ads.ItemListener;
import app.fetch.LoadAbout;
import app.fetch.LoginTask;
import app.fetch.ReportRequest;
import app.misc.ImageLoader;
import app.search.ui.TypedDelegate;
import app.ui.callbacks.ActivityResultListener;
import dialogs.DialogUtil;
import listeners.SuccessListener;
import lantevik.voxradio.R;

/**
 * Start screen: loads the app details from the server (ActivityRef kind 5), then runs the licence
 * check; only a verified licence goes on to the app.
 */
public class LauncherActivity extends AppCompatActivity implements PurchaseCheckListener {
    public static final int DEFAULT_FLAG = 0;

    public View loadingView;
    public ProgressBar progressView;
    public ImageLoader sharedPref;
    public ItemListener helper;
    public DataLoader dataLoader;

    /** Saves the app details (flags, about) that the server sent, through app.fetch.LoadAbout. */
    public final class DataLoader implements SuccessListener {
        public void load() {
            new LoadAbout(LauncherActivity.this, this).execute(null);
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onResult(String result, String success, String message) {
        }
    }

    @Override
    public int j() {
        return R.layout.activity_launcher;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingView = findViewById(R.id.ll_loading);
        progressView = findViewById(R.id.pb_splash);
        sharedPref = new ImageLoader((Context) this);
        helper = new ItemListener(this);
        dataLoader = new DataLoader();
        if (helper.isNetworkAvailable()) {
            new ReportRequest(new ActivityRef(this, 5), helper.buildRequestBody("app_details", 0, "", "", "", "",
                    "", "", "", "", "", "", "", "", null), 1).execute(null);
        } else {
            showError(getString(R.string.err_internet_not_connected), getString(R.string.err_internet_not_connected));
        }
    }

    @Override
    public void onPurchaseCheckResult(boolean verified, String message) {
        if (isFinishing()) {
            return;
        }
        if (verified && sharedPref.isLogged()) {
            // A signed-in user signs in again as the sign-in screen does; ImageLoader kind 2 stores the reply and proceeds.
            SharedPreferences prefs = (SharedPreferences) sharedPref.getSecondary();
            TypedDelegate cipher = (TypedDelegate) sharedPref.getPrimary();
            String authId = cipher.decrypt(prefs.getString("auth_id", ""));
            String loginType = cipher.decrypt(prefs.getString("loginType", ""));
            new LoginTask(new ImageLoader(2, authId, loginType, this), helper.buildRequestBody("user_login", 0, "", "", "", "", "", "",
                    sharedPref.getEmail(), "", "", cipher.decrypt(prefs.getString("pass", "")), authId, loginType, null)).execute(null);
        } else if (verified) {
            proceed();
        } else {
            showError(getString(R.string.app_name), message);
        }
    }

    /** Opens sign-in on the first start of a signed-out user, else the home screen. */
    public void proceed() {
        SharedPreferences prefs = (SharedPreferences) sharedPref.getSecondary();
        Intent intent;
        if (!sharedPref.isLogged() && prefs.getBoolean("firstopen", true)) {
            intent = new Intent(this, SignInActivity.class);
            intent.putExtra("from", "");
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        finish();
    }

    /** The error message's closing action (ActivityResultListener kind 0): closes the app. */
    public void closeDialog() {
        finish();
    }

    /** Shows why the app cannot start; closing the message closes the app. */
    public void showError(String title, String message) {
        progressView.setVisibility(View.GONE);
        DialogUtil.showMessage(this, title, message, new ActivityResultListener(this, 0));
    }
}

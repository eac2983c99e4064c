/*
 * Suggestion form. onCreate keeps the screen on, sets up the toolbar, finds the image, message and
 * title views, wires the gallery and submit buttons to SuggestionClickListener, and shows a banner
 * ad. The views, progress dialog, helpers and text are public, so listeners holding the activity
 * can use them. Results of activities launched through resultLauncher go to ActivityResultListener
 * with index 8.
 */
package lantevik.voxradio.activity;

import app.ui.callbacks.ActivityResultListener;
import app.ui.callbacks.SuggestionClickListener;

import app.ads.ItemListener;

import app.misc.ImageLoader;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.media3.session.legacy.b_2;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.ProgressDialog;

import lantevik.voxradio.R;

public class SuggestionActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    public ItemListener networkHelper;
    public ImageLoader preferenceHelper;

    public TextView messageView, titleView;
    public ImageView imageView;

    public ProgressDialog progressDialog;

    /**
     * Starts empty rather than null.
     */
    public String text = "";

    public final ActivityResultLauncher resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultListener(this, 8)
    );

    @Override
    public final int j() {
        return R.layout.activity_add_suggestions;
    }

    
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The keep-screen-on flag is added to the window before super.onCreate and holds while
        // this window is visible.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);

        b_2.s(this);
        b_2.t(this);

        networkHelper = new ItemListener(this);
        preferenceHelper = new ImageLoader((Context) this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The toolbar listener with index 0 is attached only when an action bar exists. This
            // class has no onOptionsItemSelected override.
            toolbar.setNavigationOnClickListener(new SuggestionClickListener(this, 0));
        }
        progressDialog = new ProgressDialog(this);

        imageView = findViewById(R.id.image_suggestion);
        messageView = findViewById(R.id.edit_suggestion_text);
        titleView = findViewById(R.id.edit_title);

        // Set up button click listeners
        findViewById(R.id.textView_gallery).setOnClickListener(new SuggestionClickListener(this, 1));
        // Gallery and submit get indices 1 and 2, distinct from the toolbar's 0.
        findViewById(R.id.button_submit_suggestions).setOnClickListener(new SuggestionClickListener(this, 2));

        // Load ads into the ad container
        LinearLayout adLayout_head = findViewById(R.id.ad_view_main);
        // The banner goes into ad_view_main, with an empty string as the second argument.
        networkHelper.showBannerAd(adLayout_head, "");
    }

}

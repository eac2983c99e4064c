/*
 * Shows the page given by the web_url extra in a WebView, titled with page_title, and swaps in a
 * retry layout when no network is available. loadContent chooses between the WebView and the error
 * container. goBackOrFinish steps back through the WebView history before closing, and the home
 * menu item calls it. onCreate assigns networkHelper, errorContainer and webView before calling
 * loadContent, which reads all three.
 */
package lantevik.voxradio.activity;

import app.ui.callbacks.BackPressCallback;
import app.ui.callbacks.ProgressWebChromeClient;
import app.ui.callbacks.WebClickListener;
import app.ui.callbacks.WebNavigationClient;

import app.ads.ItemListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.session.legacy.b_2;
import androidx.nemosofts.AppCompatActivity;

import java.util.Objects;

import lantevik.voxradio.R;

public class WebActivity extends AppCompatActivity {

    public ItemListener networkHelper;
    public WebView webView;
    public FrameLayout errorContainer;

    /**
     * Overwritten in onCreate by the web_url extra, which is null when the intent lacks it;
     * requireNonNull in loadContent then throws NullPointerException.
     */
    public String webUrl = "";

    /**
     * Created with this activity and index 4, then registered and enabled at the end of onCreate.
     */
    public final BackPressCallback backCallback = new BackPressCallback((Object) this, 4);

    @Override
    public final int j() {
        return R.layout.activity_web;
    }

    /**
     * With history, each call takes one step back. With no history, or while webView is still
     * null, the activity finishes.
     */
    public final void goBackOrFinish() {
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    public final void loadContent() {
        // Online: show the WebView, load the URL, and hide the error area.
        if (networkHelper.isNetworkAvailable()) {
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(Objects.requireNonNull(webUrl));
            errorContainer.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.GONE);
            errorContainer.setVisibility(View.VISIBLE);
            // Old children are removed first, so repeated offline calls never stack several alert
            // views.
            errorContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so layout parameters from the alert's root XML are not
            // applied; addView gives it the container's defaults.
            View rProgress = inflater.inflate(R.layout.custom_layout_network_alert, null);
            ((TextView) rProgress.findViewById(R.id.text_message)).setText(getString(R.string.error_no_internet));
            // The retry text gets WebClickListener index 1, while the toolbar uses index 0.
            rProgress.findViewById(R.id.text_retry).setOnClickListener(new WebClickListener(this, 1));
            errorContainer.addView(rProgress);
        }
    }

    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        b_2.s(this);
        b_2.t(this);

        Intent intent = getIntent();
        webUrl = intent.getStringExtra("web_url");
        String title = intent.getStringExtra("page_title");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new WebClickListener(this, 0));
        setTitle(title);

        networkHelper = new ItemListener(this);
        ProgressBar progressBar = findViewById(R.id.web_progress);
        errorContainer = findViewById(R.id.web_error_progress);

        webView = findViewById(R.id.web_view);
        // Both clients and JavaScript are set before loadContent, so the first load already uses
        // them. ProgressWebChromeClient receives the web_progress bar.
        webView.setWebViewClient(new WebNavigationClient());
        webView.setWebChromeClient(new ProgressWebChromeClient(progressBar));
        webView.getSettings().setJavaScriptEnabled(true);

        loadContent();

        LinearLayout adLayout_head = findViewById(R.id.ad_view_main);
        // The banner uses a fresh ItemListener rather than networkHelper.
        new ItemListener(this).showBannerAd(adLayout_head, "");

        // Registered with this activity as its lifecycle owner, so the dispatcher removes the
        // callback once the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        backCallback.setEnabled(true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Unlike the other screens, home steps back through the page history before finishing.
            goBackOrFinish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}

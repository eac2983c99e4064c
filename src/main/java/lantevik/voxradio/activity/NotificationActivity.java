/*
 * Lists notifications in a vertical RecyclerView with a banner ad below. onCreate sets up the
 * toolbar and views and then calls loadNotifications, which sends a "get_notification" request
 * with the current page and the user id from userSession. The response is handed to an ActivityRef
 * built with code 7. updateListVisibility picks between the list and an empty-state view based on
 * whether notifications holds anything; the empty-state view shows emptyMessage and a retry
 * button. Offline, no request is made and the empty state shows the network error text instead.
 */
package lantevik.voxradio.activity;

import callbacks.NotificationClickListener;
import app.ui.callbacks.CollectionScrollListener;

import app.ads.adapter.ItemListAdapter;

import app.fetch.LoadNotification;

import app.ads.ItemListener;

import app.misc.ImageLoader;

import app.actions.ActivityRef;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import lantevik.voxradio.R;

import okhttp3.MultipartBody;

public class NotificationActivity extends AppCompatActivity {

    public static final int defaultCode = 0;
    /**
     * Starts at 1 and is sent as the page of every request.
     */
    public int pageNumber = 1;
    /**
     * Starts as the no-data text and is replaced by the network error text once a load is tried
     * offline. Nothing here sets it back.
     */
    public String emptyMessage;
    public ArrayList notifications;
    public ImageLoader userSession;
    public ItemListener apiHelper;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ItemListAdapter notificationAdapter;
    public FrameLayout emptyContainer;
    public Boolean isLastPage = false, isLoading = false;

    @Override
    public int j() {
        return R.layout.activity_notifications;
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

        // The toolbar's up arrow closes the screen.
        toolbar.setNavigationOnClickListener(v -> finish());

        apiHelper = new ItemListener(this);
        userSession = new ImageLoader((Context) this);
        // Created before the first load so that updateListVisibility always has a list to test.
        notifications = new ArrayList<>();

        emptyMessage = getString(R.string.no_data_found);
        emptyContainer = findViewById(R.id.frame_error);
        recyclerView = findViewById(R.id.rv);
        progressBar = findViewById(R.id.pb);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The scroll listener receives this activity, the layout manager and code 0.
        recyclerView.addOnScrollListener(new CollectionScrollListener(this, layoutManager, 0));

        loadNotifications();

        LinearLayout mAdView = findViewById(R.id.ads_frame);
        apiHelper.showBannerAd(mAdView, "");
    }

    public void loadNotifications() {
        if(apiHelper.isNetworkAvailable()) {
            // The blank arguments are fields this request leaves empty. The trailing null is
            // passed as it stands.
            MultipartBody body = apiHelper.buildRequestBody("get_notification", pageNumber, "", "","",
                    "", userSession.getUserId(), "", "", "", "", "", "","", null);
            LoadNotification updateTask = new LoadNotification(new ActivityRef(this, 7), body);
            updateTask.execute(null);
        } else {
            emptyMessage= getString(R.string.network_error);
            updateListVisibility();
        }
    }

    /**
     * Whichever branch runs, the progress bar is made invisible.
     */
    public void updateListVisibility() {
        if(!notifications.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // The container is cleared before each inflate, so repeated empty results show one
            // message view rather than stacking them.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent and added to the container by hand afterwards.
            View emptyView = inflater.inflate(R.layout.item_no_data, null);
            TextView message = emptyView.findViewById(R.id.no_data_message);
            message.setText(emptyMessage);
            // The retry button is wired to a NotificationClickListener with code 1.
            emptyView.findViewById(R.id.btn_try_again).setOnClickListener(new NotificationClickListener(this, 1));
            emptyContainer.addView(emptyView);
        }
    }
}

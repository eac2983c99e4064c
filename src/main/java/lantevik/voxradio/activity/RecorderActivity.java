/*
 * Shows the saved recordings together with a card describing device storage. onCreate sets up the
 * list and calls loadData, which runs BackgroundTask mode 1; updateEmptyView then picks between
 * the list and a retry message depending on whether arrayList is empty. updateStorageInfo reads
 * free and total bytes with StatFs, either sets the ring at once or starts an animation run by
 * MultiTaskRunnable on the main-thread handler, and fills the two text lines. On destroy,
 * PlayerManager is released before the base class is torn down.
 */
package lantevik.voxradio.activity;

import app.ui.callbacks.BackPressCallback;
import app.ui.callbacks.ClickHandler;
import app.ui.callbacks.ClickListener;
import app.ui.callbacks.MultiTaskRunnable;
import app.ui.callbacks.BackgroundTask;

import app.ads.adapter.ItemListAdapter;

import player.PlayerManager;

import app.ads.ItemListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.session.legacy.b_2;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import lantevik.voxradio.R;

public class RecorderActivity extends AppCompatActivity {

    public RecyclerView recycler_view;
    public ItemListAdapter recorderAdapter;
    public static final int DEFAULT_INDEX = 0;
    public ArrayList arrayList;
    public ProgressBar progressBar;
    public FrameLayout fl_empty;

    public ProgressBar circularProgress;
    public TextView tvAvailable, tvTotal;
    /**
     * Bound to the main looper, so runnables posted from updateStorageInfo run on the UI thread
     * where the views may be changed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Step value for the ring animation; updateStorageInfo resets it to 0 before each animated
     * run.
     */
    public int currentProgress = 0;


    // onCreate
    //---------------------------------------------------------------------------------------------
    @Override
    public final int j() {
        // Layout resource this activity returns from j.
        return R.layout.activity_recoder;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        b_2.s(this);
        b_2.t(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ClickListener(this, 3));

        // initialization
        arrayList = new ArrayList<>();
        progressBar = findViewById(R.id.progressBar);
        fl_empty = findViewById(R.id.fl_empty);

        // circularProgress bar
        circularProgress = findViewById(R.id.circular_progress);
        // A maximum of 100 matches the whole-percent values produced in updateStorageInfo.
        circularProgress.setMax(100);
        tvAvailable = findViewById(R.id.tv_available);
        tvTotal = findViewById(R.id.tv_total);

        // recycler view
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(RecorderActivity.this, LinearLayoutManager.VERTICAL, false);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());

        loadData();

        LinearLayout llAdView = findViewById(R.id.ll_adView);
        new ItemListener(this).showBannerAd(llAdView, "");

        // Back press
        this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 3));
    }

    /** Lists the recordings again (BackgroundTask mode 1); also the empty view's retry. */
    public final void loadData() {
        new BackgroundTask(this, 1).execute(null);
    }

    public final void updateEmptyView() {
        // The progress bar is removed with GONE when items exist but only made INVISIBLE, still
        // taking space, in the empty case.
        if (!arrayList.isEmpty()) {
            recycler_view.setVisibility(View.VISIBLE);
            fl_empty.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recycler_view.setVisibility(View.GONE);
            fl_empty.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Cleared first so each empty call leaves exactly one message view in the frame.
            fl_empty.removeAllViews();
            LayoutInflater layoutInflaterAndroid = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams")
            View v = layoutInflaterAndroid.inflate(R.layout.layout_empty, null);
            // Retry is handled by ClickHandler mode 2.
            v.findViewById(R.id.bt_empty_try_again).setOnClickListener(new ClickHandler(2, this, v));
            fl_empty.addView(v);
        }
    }

    /**
     * isAnim FALSE starts the animated fill; TRUE, and also null since Boolean.FALSE.equals(null)
     * is false, sets the ring directly.
     */
    public static void updateStorageInfo(RecorderActivity activity, Boolean isAnim) {
        try {
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            long availableBytes = statFs.getAvailableBytes();
            long totalBytes = statFs.getTotalBytes();

            // share of free space in percent
            int progress = (int) (availableBytes * 100 / totalBytes);

            if (Boolean.FALSE.equals(isAnim)) {
                activity.currentProgress = 0;
                // The runnable gets the target percent and starts 10 ms later, counting up from
                // currentProgress 0.
                activity.handler.postDelayed(new MultiTaskRunnable(activity, progress, 0), 10);
            } else {
                // The ring shows the used share: 26 percent free sets it to 74.
                activity.circularProgress.setProgress(100 - progress);
            }

            // Holds available space in GiB: 34,359,738,368 / 1,073,741,824 = 32.00, shown as
            // "32.00 GB Available Storage".
            double usedGB = (double) availableBytes / (1024 * 1024 * 1024);
            double totalGB = (double) totalBytes / (1024 * 1024 * 1024);

            activity.tvAvailable.setText(String.format("%.2f GB", usedGB) + " Available Storage");
            activity.tvTotal.setText(String.format("%.2f GB", totalGB) + " total . Internal Storage");

            // The card is shown only after both lines are filled; any exception while reading
            // storage hides it instead of leaving partial text.
            activity.findViewById(R.id.ll_main_storage).setVisibility(View.VISIBLE);
        } catch (Exception e) {
            activity.findViewById(R.id.ll_main_storage).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        // PlayerManager is released before the base onDestroy runs.
        PlayerManager.release();
        super.onDestroy();
    }
}

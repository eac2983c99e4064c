/*
 * Settings screen that shows the cache size, marks the selected theme page and routes each option
 * row to SettingClickListener by a mode number. onCreate sums the internal and external cache
 * folders with calculateFolderSize and formats the total in 1024-based units, then styles the four
 * page buttons from themeEngine.getThemePage. applyTheme stores a new mode and page, raises
 * AppConfig.isThemeChanged and recreates the activity so onCreate runs again with the new
 * selection.
 */
package lantevik.voxradio.activity;

import app.ui.callbacks.SettingClickListener;

import app.settings.AppConfig;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.session.legacy.b_2;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.theme.ColorUtils;
import androidx.nemosofts.theme.ThemeEngine;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Objects;

import lantevik.voxradio.R;

public class SettingActivity extends AppCompatActivity {

    public ThemeEngine themeEngine;
    public TextView tvCache;

    public TextView tvPageMid;
    public TextView tvPageRight;
    public TextView tvPageRow;
    public TextView tvPageGrid;
    public ImageView imageView;

    public ProgressDialog progressDialog;


    /**
     * Walks the tree recursively, adding file lengths and descending into subfolders. A null
     * folder makes listFiles throw, and an unreadable or non-directory folder makes listFiles
     * return null so requireNonNull throws; either way the exception is swallowed and the bytes
     * summed so far, 0 at that level, are returned.
     */
    public static long calculateFolderSize(File folder) {
        long size = 0;
        try {
            File[] files = folder.listFiles();
            for (File file : Objects.requireNonNull(files)) {
                if (file != null && file.isDirectory()) {
                    size += calculateFolderSize(file);
                } else if (file != null && file.isFile()) {
                    size += file.length();
                }
            }
        } catch (Exception ignored) {
        }
        return size;
    }

    @Override
    public final int j() {
        // Layout resource this activity returns from j.
        return R.layout.activity_setting;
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
        // Toolbar navigation uses SettingClickListener mode 0.
        toolbar.setNavigationOnClickListener(new SettingClickListener(this, 0));

        themeEngine = new ThemeEngine(SettingActivity.this);
        progressDialog = new ProgressDialog(SettingActivity.this);

        tvPageMid = findViewById(R.id.tv_theme_page_1);
        tvPageRight = findViewById(R.id.tv_theme_page_2);
        tvPageRow = findViewById(R.id.tv_theme_page_5);
        tvPageGrid = findViewById(R.id.tv_theme_page_3);
        imageView = findViewById(R.id.iv_theme_1);
        tvCache = findViewById(R.id.tv_cache_size);

        try {
            // Fades the theme preview from transparent to opaque over 1.5 seconds; a failure is
            // only logged and the screen continues.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(imageView, View.ALPHA, 0f, 1f);
            objectAnimator.setDuration(1500);
            objectAnimator.start();
        } catch (Exception ex) {
            Log.e("SettingActivity", "Error object animator", ex);
        }

        // Both cache directories are summed; a missing external cache directory adds 0 through the
        // catch in calculateFolderSize.
        long size = calculateFolderSize(this.getCacheDir()) + calculateFolderSize(this.getExternalCacheDir());
        // human-readable size of both cache folders
        String cacheSize;
        // Zero is handled apart because log10 of 0 is negative infinity and would give no usable
        // unit index.
        if (size <= 0) {
            cacheSize = "0 Bytes";
        } else {
            String[] units = {"Bytes", "kB", "MB", "GB", "TB"};
            double bytes = size;
            // digitGroups is the whole power of 1024 below the size: 1,572,864 bytes gives a log
            // ratio of about 2.06, so 2, and 1,572,864 / 1024^2 = 1.5 is shown as "1.5 MB"; 500
            // bytes gives 0 and "500 Bytes".
            int digitGroups = (int) (Math.log10(bytes) / Math.log10(1024.0));
            // The pattern keeps at most one decimal, drops a trailing zero fraction and groups
            // thousands.
            cacheSize = new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024.0, digitGroups)) + " " + units[digitGroups];
        }
        tvCache.setText(cacheSize);

        // Exactly one page button gets the red-white background and white text while the others
        // get the plain background and title colour: page 0 marks tvPageMid, 1 tvPageGrid, 2
        // tvPageRight and 3 tvPageRow, and the preview image changes with it. Any other value
        // leaves the layout's own styling.
        int theme = themeEngine.getThemePage();
        if (theme == 0) {
            tvPageMid.setBackgroundResource(R.drawable.btn_ractengal_red_white);
            tvPageRight.setBackgroundResource(R.drawable.btn_ractengal_bg);
            tvPageRow.setBackgroundResource(R.drawable.btn_ractengal_bg);
            tvPageGrid.setBackgroundResource(R.drawable.btn_ractengal_bg);

            tvPageMid.setTextColor(ColorUtils.colorWhite(SettingActivity.this));
            tvPageRight.setTextColor(ColorUtils.colorTitle(SettingActivity.this));
            tvPageRow.setTextColor(ColorUtils.colorTitle(SettingActivity.this));
            tvPageGrid.setTextColor(ColorUtils.colorTitle(SettingActivity.this));

            imageView.setImageResource(R.drawable.ic_paint_style);
        }
        else if (theme == 1) {
            tvPageMid.setBackgroundResource(R.drawable.btn_ractengal_bg);
            tvPageRight.setBackgroundResource(R.drawable.btn_ractengal_bg);
            tvPageRow.setBackgroundResource(R.drawable.btn_ractengal_bg);
            tvPageGrid.setBackgroundResource(R.drawable.btn_ractengal_red_white);

            tvPageMid.setTextColor(ColorUtils.colorTitle(SettingActivity.this));
            tvPageRight.setTextColor(ColorUtils.colorTitle(SettingActivity.this));
            tvPageRow.setTextColor(ColorUtils.colorTitle(SettingActivity.this));
            tvPageGrid.setTextColor(ColorUtils.colorWhite(SettingActivity.this));

            imageView.setImageResource(R.drawable.ic_paint_list_bg);
        }
        else if (theme == 2) {
            tvPageMid.setBackgroundResource(R.drawable.btn_ractengal_bg);
            tvPageRight.setBackgroundResource(R.drawable.btn_ractengal_red_white);
            tvPageRow.setBackgroundResource(R.drawable.btn_ractengal_bg);
            tvPageGrid.setBackgroundResource(R.drawable.btn_ractengal_bg);

            tvPageMid.setTextColor(ColorUtils.colorTitle(SettingActivity.this));
            tvPageRight.setTextColor(ColorUtils.colorWhite(SettingActivity.this));
            tvPageRow.setTextColor(ColorUtils.colorTitle(SettingActivity.this));
            tvPageGrid.setTextColor(ColorUtils.colorTitle(SettingActivity.this));

            imageView.setImageResource(R.drawable.ic_paint_list);
        }
        else if (theme == 3) {
            tvPageMid.setBackgroundResource(R.drawable.btn_ractengal_bg);
            tvPageRight.setBackgroundResource(R.drawable.btn_ractengal_bg);
            tvPageRow.setBackgroundResource(R.drawable.btn_ractengal_red_white);
            tvPageGrid.setBackgroundResource(R.drawable.btn_ractengal_bg);

            tvPageMid.setTextColor(ColorUtils.colorTitle(SettingActivity.this));
            tvPageRight.setTextColor(ColorUtils.colorTitle(SettingActivity.this));
            tvPageRow.setTextColor(ColorUtils.colorWhite(SettingActivity.this));
            tvPageGrid.setTextColor(ColorUtils.colorTitle(SettingActivity.this));

            imageView.setImageResource(R.drawable.ic_paint_grid);
        }

        // Each row and page button shares one listener class; the mode number passed in decides
        // which action SettingClickListener runs.
        findViewById(R.id.ll_rate).setOnClickListener(new SettingClickListener(this, 13));
        findViewById(R.id.ll_theme_normal).setOnClickListener(new SettingClickListener(this, 7));
        findViewById(R.id.ll_theme_dark).setOnClickListener(new SettingClickListener(this, 9));
        findViewById(R.id.ll_theme_light).setOnClickListener(new SettingClickListener(this, 11));
        findViewById(R.id.ll_theme_style_earphone).setOnClickListener(new SettingClickListener(this, 8));
        findViewById(R.id.ll_cache_clear).setOnClickListener(new SettingClickListener(this, 4));
        findViewById(R.id.ll_share).setOnClickListener(new SettingClickListener(this, 12));
        findViewById(R.id.ll_about).setOnClickListener(new SettingClickListener(this, 10));
        tvPageMid.setOnClickListener(new SettingClickListener(this, 2));
        tvPageRight.setOnClickListener(new SettingClickListener(this, 3));
        tvPageRow.setOnClickListener(new SettingClickListener(this, 5));
        tvPageGrid.setOnClickListener(new SettingClickListener(this, 6));
    }

    public final void applyTheme(Boolean mode, int page) {
        // Mode and page are stored before recreate, so the rebuilt activity reads the new page in
        // onCreate.
        themeEngine.setThemeMode(mode);
        themeEngine.setThemePage(page);
        // Set on every call, even when the mode and page are unchanged.
        AppConfig.isThemeChanged = true;
        // recreate rebuilds this activity, so the highlight and preview are redrawn by onCreate.
        recreate();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes the screen directly and reports the item as handled.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Handles every tap on the settings screen according to the action code given at construction.
 * Codes open pages inside the app: web pages in WebActivity with a title extra, and the
 * now-playing, drive-mode and about screens. Other codes switch the theme, run a background task,
 * open the system notification settings, or share and rate the app. Code 0 closes the screen, and
 * any code not listed opens the terms page.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import lantevik.voxradio.R;
import lantevik.voxradio.activity.AboutUsActivity;
import lantevik.voxradio.activity.SettingActivity;
import lantevik.voxradio.activity.SettingDriveModeActivity;
import lantevik.voxradio.activity.SettingNowPlayingActivity;
import lantevik.voxradio.activity.WebActivity;

public final class SettingClickListener implements View.OnClickListener {

    /**
     * Fixed per button when the listener is created; it selects the case run in onClick.
     */
    public final int action;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                activity.finish();
                break;
            case 1: {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("web_url", "https://radio-server.example/radio4/mauritius/account_delete_request.php");
                intent.putExtra("page_title", activity.getResources().getString(R.string.delete_account));
                // ContextCompat.startActivity with null options starts the page the same way a
                // plain startActivity call does.
                ContextCompat.startActivity(activity, intent, null);
                break;
            }
            case 2:
                // Cases 2, 3, 5 and 6 apply theme pages 0, 2, 3 and 1. Each is applied only when
                // it differs from the current page, so tapping the active theme does nothing. Page
                // 0 is the only one applied with false as its first argument.
                if (activity.themeEngine.getThemePage() != 0) {
                    activity.applyTheme(false, 0);
                }
                break;
            case 3:
                if (activity.themeEngine.getThemePage() != 2) {
                    activity.applyTheme(true, 2);
                }
                break;
            case 4:
                new BackgroundTask(activity, 2).execute(null);
                break;
            case 5:
                if (activity.themeEngine.getThemePage() != 3) {
                    activity.applyTheme(true, 3);
                }
                break;
            case 6:
                if (activity.themeEngine.getThemePage() != 1) {
                    activity.applyTheme(true, 1);
                }
                break;
            case 7: {
                Intent intent = new Intent();
                // From API level 26 the per-app notification settings screen is opened, with the
                // package given as an extra. Older levels open the app's details page, named by a
                // package: URI.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                } else {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                }
                activity.startActivity(intent);
                break;
            }
            case 8: {
                Intent intent = new Intent(activity, SettingNowPlayingActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 9: {
                Intent intent = new Intent(activity, SettingDriveModeActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 10: {
                Intent intent = new Intent(activity, AboutUsActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 11: {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("web_url", "https://radio-server.example/radio4/mauritius/data.php?privacy_policy");
                intent.putExtra("page_title", activity.getResources().getString(R.string.setting_privacy_policy_title));
                ContextCompat.startActivity(activity, intent, null);
                break;
            }
            case 12: {
                // Shares the app: its name and its store listing.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The shared text puts the app name on one line and the store link built from the
                // package name on the next.
                intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_share)));
                break;
            }
            case 13: {
                // Rates the app on its store page; without a store app the web listing opens.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (android.content.ActivityNotFoundException e) {
                    // Only ActivityNotFoundException triggers the web fallback; the fallback is
                    // opened with the same package id.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
                break;
            }
            // Any code not matched above lands here, including negative values and values above
            // 13.
            default: {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("web_url", "https://radio-server.example/radio4/mauritius/data.php?terms");
                intent.putExtra("page_title", activity.getResources().getString(R.string.setting_terms_title));
                ContextCompat.startActivity(activity, intent, null);
                break;
            }
        }
    }
}

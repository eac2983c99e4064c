/*
 * Serves the player screen as a permission-result callback and as the handler for its popup menu.
 * Each menu action reads the current station from the shared AppConfig.playQueue, at the index of
 * the view pager's current page. It shows a toast instead when the queue is empty. The pager page
 * and the queue must stay in step, or the lookup reads the wrong station or goes out of range.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;

import app.settings.AppConfig;
import model.RadioItem;
import lantevik.voxradio.R;
import lantevik.voxradio.activity.DriveModeActivity;
import lantevik.voxradio.activity.NSoftsPlayerActivity;
import lantevik.voxradio.activity.RadioByActivity;
import lantevik.voxradio.activity.WebActivity;

/**
 * Two listeners used by {@link NSoftsPlayerActivity}:
 * <ul>
 *   <li>{@link #onResult(Object)} — permission result; toasts whether the
 *       permission was granted.</li>
 *   <li>{@link #onMenuItemClick(MenuItem)} — toolbar menu:
 *       <ul>
 *         <li>{@code home_description} → starts {@link WebActivity} with the current
 *             radio's description page and title</li>
 *         <li>{@code home_artist} → starts {@link RadioByActivity} for the current
 *             radio's category</li>
 *         <li>{@code drive_mode} → starts {@link DriveModeActivity}</li>
 *       </ul>
 *       Each shows a toast instead when the playlist is empty.</li>
 * </ul>
 */
public final class PlayerMenuItemListener implements ActivityResultCallback, PopupMenu.OnMenuItemClickListener {

    public final NSoftsPlayerActivity activity;

    public PlayerMenuItemListener(NSoftsPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object o) {
        // The result is expected to be a Boolean; Boolean.TRUE.equals treats both null and false
        // as a denial, so no unboxing exception can occur.
        Boolean isGranted = (Boolean) o;
        NSoftsPlayerActivity a = activity;
        if (Boolean.TRUE.equals(isGranted)) {
            Toast.makeText(a, "Permission granted", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(a, a.getResources().getString(R.string.per_err), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        NSoftsPlayerActivity a = activity;
        if (item.getItemId() == R.id.home_description) {
            // The emptiness check only guards an empty queue; a current pager index at or past the
            // queue size still throws IndexOutOfBoundsException from get.
            if (!AppConfig.playQueue.isEmpty()) {
                // The same queue element is looked up twice, once for the id and once for the
                // title; both reads use the same current pager index.
                String radioId = ((RadioItem) AppConfig.playQueue.get(a.viewPager
                        .getCurrentItem())).id;
                String radioTitle = ((RadioItem) AppConfig.playQueue.get(a.viewPager
                        .getCurrentItem())).title;
                Intent intent = new Intent(a, WebActivity.class);
                // The station id is appended unencoded as the radio_id query parameter of the
                // description page address.
                intent.putExtra("web_url",
                        "https://radio.example/radio4/mauritius/radio_description.php?radio_id=" + radioId);
                intent.putExtra("page_title", radioTitle);
                a.startActivity(intent);
            } else {
                Toast.makeText(a, a.getString(R.string.no_radio_found),
                        Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.home_artist) {
            if (!AppConfig.playQueue.isEmpty()) {
                Intent intent = new Intent(a, RadioByActivity.class);
                intent.putExtra("type", a.getString(R.string.title_radios));
                // Category id and name come from the current station, so the launched screen lists
                // the stations of the station's own category.
                intent.putExtra("id", ((RadioItem) AppConfig.playQueue.get(a.viewPager.getCurrentItem())).categoryId);
                intent.putExtra("name", ((RadioItem) AppConfig.playQueue.get(a.viewPager.getCurrentItem())).categoryName);
                // The new-task flag is set only on this launch; the description and drive-mode
                // intents are started without it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                a.startActivity(intent);
            } else {
                Toast.makeText(a, a.getString(R.string.no_radio_found),
                        Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.drive_mode) {
            if (!AppConfig.playQueue.isEmpty()) {
                Intent intent = new Intent(a, DriveModeActivity.class);
                a.startActivity(intent);
            } else {
                Toast.makeText(a, a.getString(R.string.no_radio_found),
                        Toast.LENGTH_SHORT).show();
            }
        }
        // True is returned for every item, including ids not handled above, so the popup always
        // treats the click as handled.
        return true;
    }
}

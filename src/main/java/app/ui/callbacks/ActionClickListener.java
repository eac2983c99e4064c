/*
 * Handles clicks for three unrelated actions, chosen by the integer given at construction, with
 * the three Object arguments cast to different types for each action. Action 0 saves the
 * now-playing screen picked in a dialog and flags the change in AppConfig. Action 1 opens an
 * item's playlist popup menu anchored on its artwork. Any other value starts a sleep timer from
 * two number pickers. Each branch casts its arguments without checks, so wrong types for an action
 * fail with a ClassCastException only when the click happens.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.nemosofts.theme.ThemeEngine;

import com.shawnlin.numberpicker.NumberPicker;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ads.adapter.ItemListAdapter;
import app.ads.adapter.ItemMenuClickListener;
import app.ads.adapter.PlayerViewHolder;
import app.settings.AppConfig;
import dialogs.DialogUtil;
import app.enums.EnumUtil;
import app.actions.ActivityRef;
import model.SongItem;
import app.misc.ImageLoader;
import div.core.ApiClient;
import lantevik.voxradio.R;
import lantevik.voxradio.activity.NSoftsPlayerActivity;
import lantevik.voxradio.activity.PlayerService;
import lantevik.voxradio.activity.SettingNowPlayingActivity;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * What target, extra and host hold depends on action: activity, one-element position array and
     * dialog for 0; adapter, view holder and song item for 1; hours picker, minutes picker and
     * menu listener otherwise.
     */
    private final int action;
    private final Object target;
    private final Object extra;
    private final Object host;

    public ActionClickListener(int action, Object target, Object extra, Object host) {
        this.action = action;
        this.target = target;
        this.extra = extra;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                final SettingNowPlayingActivity activity = (SettingNowPlayingActivity) target;
                Integer position = ((int[]) extra)[0];
                Dialog dialog = (Dialog) host;
                int playingScreenId = EnumUtil.values(7)[position];
                ImageLoader imageLoader = activity.preferenceHelper;
                // A zero entry writes nothing and keeps the stored screen, yet the dialog still
                // closes and the globals are refreshed from what is stored.
                if (playingScreenId != 0) {
                    SharedPreferences.Editor edit = ((SharedPreferences.Editor) imageLoader.getTertiary());
                    edit.putInt("playing_screen_id", EnumUtil.ordinal(playingScreenId));
                    edit.apply();
                }
                dialog.dismiss();
                // The global is re-read from preferences rather than taken from the selection, so
                // it matches what was actually saved.
                AppConfig.priority = EnumUtil.ordinal(activity.preferenceHelper.getPlayingScreen());
                AppConfig.nowPlayingChanged = true;
                break;
            case 1:
                final ItemListAdapter adapter = (ItemListAdapter) target;
                final PlayerViewHolder viewHolder = (PlayerViewHolder) extra;
                final ImageView imageView = viewHolder.artwork;
                final int pos = viewHolder.getAbsoluteAdapterPosition();
                final Context context = adapter.context;
                // The popup style follows the theme mode; a null mode counts as light, because
                // only Boolean.TRUE picks the dark style.
                final int style = Boolean.TRUE.equals(new ThemeEngine(context).getIsThemeMode()) ? R.style.popupDarkStyle : R.style.popupLightStyle;
                final androidx.appcompat.view.ContextThemeWrapper themedContext = new androidx.appcompat.view.ContextThemeWrapper(context, style);
                final androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(themedContext, imageView, 0);
                popup.inflate(R.menu.menu_playlist);
                // Force the popup to show menu icons
                final androidx.appcompat.view.menu.MenuPopupHelper popupHelper = new androidx.appcompat.view.menu.MenuPopupHelper(themedContext, (androidx.appcompat.view.menu.MenuBuilder) popup.getMenu(), imageView);
                // The menu is shown through this helper rather than popup.show(), so the
                // forced-icon setting applies to what appears.
                popupHelper.setForceShowIcon(true);
                final androidx.appcompat.view.menu.MenuPopupHelper menuPopup = popupHelper;
                if (menuPopup != null) {
                    menuPopup.setForceShowIcon(true);
                }
                final SongItem listener = (SongItem) host;
                // The adapter position is captured when the menu opens and handed to the item
                // listener with the adapter and the song.
                popup.setOnMenuItemClickListener(new ItemMenuClickListener(pos, adapter, (ActivityRef) adapter.helper, listener));
                if (!popupHelper.isShowing()) {
                    // A false return from tryShow, such as with no anchor view, ends in an
                    // exception instead of a silent no-op.
                    if (!popupHelper.tryShow()) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                }
                break;
            default:
                final NumberPicker hoursPicker = (NumberPicker) target;
                final NumberPicker minutesPicker = (NumberPicker) extra;
                final PlayerMenuItemListener playerMenuItemListener = (PlayerMenuItemListener) host;
                final String hour = String.valueOf(hoursPicker.getValue());
                final String minute = String.valueOf(minutesPicker.getValue());
                final NSoftsPlayerActivity activity2 = playerMenuItemListener.activity;
                // Example: pickers at 1 and 30 give "1:30", parsed below to 1 × 3,600,000 + 30 ×
                // 60,000 = 5,400,000 ms.
                final String time = hour + ":" + minute;
                long millisecondsFromTime = 0;
                Pattern pattern = Pattern.compile("(\\d+):(\\d+)");
                Matcher matcher = pattern.matcher(time);
                if (matcher.matches()) {
                    millisecondsFromTime =
                            (long) Integer.parseInt(matcher.group(1)) *
                                    3600000L +
                                    Integer.parseInt(matcher.group(2)) *
                                            60000;
                } else {
                    // A value that breaks the pattern, such as a negative picker value, leaves the
                    // offset at 0, so the timer is still set and expires at once.
                    Log.d("TimerService", "Invalid time format.");
                }
                final long timerExpireTimeInMillis = System.currentTimeMillis() + millisecondsFromTime;
                // The request code is a random number from 0 to 99, saved with the expiry.
                final int requestCode = ApiClient.random.nextInt(100);
                activity2.settingsHelper.setSleepTime(true, timerExpireTimeInMillis, requestCode);
                Intent intent = new Intent(activity2, PlayerService.class);
                intent.setAction("action.ACTION_START_TIMER");
                // The expiry is saved first, then the service is started with the timer action and
                // the player's timer display is updated.
                activity2.startService(intent);
                activity2.updateSleepTimer(timerExpireTimeInMillis);
                // The dialog closed here is the shared static one in DialogUtil, not one passed
                // in.
                DialogUtil.dialog.dismiss();
                break;
        }
    }
}

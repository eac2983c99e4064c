package app.ads;

import android.content.Context;
import android.view.View;

import androidx.nemosofts.material.SmoothCheckBox;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import listeners.OnTabChange;

/**
 * "Yes" of the rewarded-ad warning sheet: a ticked "do not show again" box stores
 * is_reward_ad_warned, so later offers skip the sheet; then the sheet closes and the ad is asked
 * for.
 */
public final class DialogShowListener implements View.OnClickListener {

    public final ItemListener helper;
    public final BottomSheetDialog dialog;
    public final SmoothCheckBox checkBox;
    public final OnTabChange listener;
    public final int adId;

    public DialogShowListener(ItemListener helper, BottomSheetDialog dialog, SmoothCheckBox checkBox, OnTabChange listener, int adId) {
        this.helper = helper;
        this.dialog = dialog;
        this.checkBox = checkBox;
        this.listener = listener;
        this.adId = adId;
    }

    @Override
    public final void onClick(View view) {
        if (checkBox != null && checkBox.isChecked()) {
            helper.context.getSharedPreferences("APPLICATION_ID_apps_settings", Context.MODE_PRIVATE)
                    .edit().putBoolean("is_reward_ad_warned", true).apply();
        }
        dialog.dismiss();
        helper.showRewardedAd(adId, listener);
    }
}

/*
 * Handles the now-playing settings buttons: action 0 closes the activity, and any other action
 * opens a dialog for picking the player design. The dialog pages through ImagePagerAdapter,
 * starting at the ordinal of the stored playing screen. A PagePositionListener writes the shown
 * page into a one-entry array, which the done button's ActionClickListener reads; cancel only
 * dismisses the dialog.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

import app.ads.adapter.ImagePagerAdapter;
import app.enums.EnumUtil;

import lantevik.voxradio.R;
import lantevik.voxradio.activity.SettingNowPlayingActivity;

public final class NowPlayingClickListener implements View.OnClickListener {

    public final int action;
    public final SettingNowPlayingActivity activity;

    public NowPlayingClickListener(SettingNowPlayingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            default:
                // holds the page chosen in the pager
                int[] index = new int[1];
                Dialog thumbDialog = new Dialog(activity);
                thumbDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                thumbDialog.setContentView(R.layout.dialog_np_design_select);

                ViewPager viewPager = thumbDialog.findViewById(R.id.view_pager_thumb);
                ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(activity);
                viewPager.setAdapter(imagePagerAdapter);
                // The array is shared by reference, so the page the listener records is the value
                // the done handler sees later.
                viewPager.addOnPageChangeListener(new PagePositionListener(index, 1));
                // Converts a 32 dp gap between pages to pixels. At density 2.0 the gap is 64 px;
                // at 1.5 it is 48. The cast drops any fraction.
                viewPager.setPageMargin((int) (32 * activity.getResources().getDisplayMetrics().density));
                viewPager.setCurrentItem(EnumUtil.ordinal(activity.preferenceHelper.getPlayingScreen()));

                thumbDialog.findViewById(R.id.btn_done).setOnClickListener(new ActionClickListener(0, activity, index, thumbDialog));

                thumbDialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissClickListener(thumbDialog, 0));

                // A transparent window background lets the layout's own shape show through;
                // requireNonNull fails at once if the dialog has no window.
                Objects.requireNonNull(thumbDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                thumbDialog.show();
                // Once shown, the window spans the full screen width and its height wraps the
                // content.
                thumbDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}

/*
 * Maps a tap on one of the About-us rows to a string resource and hands that text to the
 * ItemListener. The action code given at construction picks the string: 0 to 4 select fixed
 * entries, and any other value falls back to the creator string.
 */
package app.ui.callbacks;

import android.view.View;

import app.listeners.ItemListener;

import lantevik.voxradio.R;
import lantevik.voxradio.activity.AboutUsActivity;

public final class AboutUsClickListener implements View.OnClickListener {

    /**
     * Selects the row this listener serves; it is fixed at construction, so one class can serve
     * every row.
     */
    public final int action;
    public final AboutUsActivity activity;
    public final ItemListener dialog;

    public AboutUsClickListener(AboutUsActivity activity, ItemListener dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Every branch passes 0 as the position, so the receiver can tell the rows apart only by
        // the text it gets.
        switch (action) {
            case 0:
                dialog.onItemClick(0, activity.getResources().getString(R.string.building_job));
                break;
            case 1:
                dialog.onItemClick(0, activity.getResources().getString(R.string.senior_manager));
                break;
            case 2:
                dialog.onItemClick(0, activity.getResources().getString(R.string.team_lead));
                break;
            case 3:
                dialog.onItemClick(0, activity.getResources().getString(R.string.creative_author));
                break;
            case 4:
                dialog.onItemClick(0, activity.getResources().getString(R.string.ui_ux));
                break;
            default:
                dialog.onItemClick(0, activity.getResources().getString(R.string.creator));
                break;
        }
    }
}

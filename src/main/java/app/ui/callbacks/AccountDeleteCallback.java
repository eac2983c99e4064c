/*
 * Handles the user's answer in the delete-account dialog. When a network is available it sends an
 * "account_delete" request carrying the signed-in user's id; otherwise it shows a no-connection
 * toast.
 */
package app.ui.callbacks;

import lantevik.voxradio.R;
import androidx.nemosofts.material.Toasty;

import app.actions.ActivityRef;
import app.fetch.ReportRequest;
import feedback.ConfirmListener;
import lantevik.voxradio.activity.ProfileActivity;

public final class AccountDeleteCallback implements ConfirmListener {

    public final ProfileActivity activity;

    public AccountDeleteCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ProfileActivity activity = this.activity;

        // The network check comes before the request is built, so nothing is sent while offline
        // and the user only sees the toast.
        if (activity.apiHelper.isNetworkAvailable()) {
            new ReportRequest(new ActivityRef(activity, 10), activity.apiHelper.buildRequestBody("account_delete", 0, "", "", "", "", activity.userSession.getUserId(), "", "", "", "", "", "", "", null), 1).execute(null);
        } else {
            Toasty.makeText(activity, activity.getString(R.string.err_internet_not_connected), 0);
        }
    }
}

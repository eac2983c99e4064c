/*
 * Routes clicks on the profile screen by mode: closing it, opening profile editing or
 * notifications, opening the privacy policy or terms page in the web screen, asking to confirm
 * account deletion, or logging out. Deletion is only requested here; the request itself is sent
 * from AccountDeleteCallback.
 */
package app.ui.callbacks;

import lantevik.voxradio.R;
import android.content.Intent;
import android.view.View;

import dialogs.DialogUtil;
import lantevik.voxradio.activity.NotificationActivity;
import lantevik.voxradio.activity.ProfileActivity;
import lantevik.voxradio.activity.ProfileEditActivity;
import lantevik.voxradio.activity.WebActivity;

public final class ProfileClickListener implements View.OnClickListener {

    /**
     * The modes are 0 close, 1 edit profile, 2 notifications, 3 privacy policy, 4 terms, 5 delete
     * account, and any other value logout.
     */
    public final int mode;
    public final ProfileActivity activity;

    public ProfileClickListener(ProfileActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int code = ProfileActivity.defaultCode;
                activity.finish();
                break;
            }
            case 1: {
                int code = ProfileActivity.defaultCode;
                Intent intent = new Intent(activity, ProfileEditActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 2: {
                int code = ProfileActivity.defaultCode;
                Intent intent = new Intent(activity, NotificationActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 3: {
                int code = ProfileActivity.defaultCode;
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("web_url", "https://radio-panel.example/radio4/mauritius/data.php?privacy_policy");
                // The title comes from a string resource, so it follows the app's current locale.
                intent.putExtra("page_title", activity.getResources().getString(R.string.privacy_policy));

                // ContextCompat.startActivity is given null options, so the page opens with the
                // default transition.
                androidx.core.content.ContextCompat.startActivity(activity, intent, null);
                break;
            }
            case 4: {
                int code = ProfileActivity.defaultCode;
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("web_url", "https://radio-panel.example/radio4/mauritius/data.php?terms");
                intent.putExtra("page_title", activity.getResources().getString(R.string.terms_conditions));

                androidx.core.content.ContextCompat.startActivity(activity, intent, null);
                break;
            }
            case 5: {
                int code = ProfileActivity.defaultCode;
                // Only the dialog is shown here. The delete request is built in
                // AccountDeleteCallback.onConfirm.
                DialogUtil.showDeleteAccountDialog(activity, new AccountDeleteCallback(activity));
                break;
            }
            default:
                // Every mode outside 0 to 5 lands here, so an unexpected mode value logs the user
                // out.
                activity.apiHelper.logout(activity, activity.userSession);
                break;
        }
    }
}

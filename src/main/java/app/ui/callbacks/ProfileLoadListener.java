package app.ui.callbacks;

import android.widget.Toast;

import com.squareup.picasso.Picasso;

import lantevik.voxradio.R;
import lantevik.voxradio.activity.ProfileActivity;

/** Shows the profile that app.fetch.LoadProfile loaded in ProfileActivity. */
public final class ProfileLoadListener {
    public final ProfileActivity activity;

    public ProfileLoadListener(ProfileActivity activity) {
        this.activity = activity;
    }

    public void onStart() {
        activity.progressDialog.show();
    }

    public void onEnd(String result, String success, String message, String userName, String email, String phone, String profileImage) {
        if (activity.isFinishing()) {
            return;
        }
        activity.progressDialog.dismiss();
        if (result.equals("1") && success.equals("1")) {
            activity.nameView.setText(userName);
            activity.emailView.setText(email);
            if (!profileImage.isEmpty()) {
                Picasso.get().load(profileImage).placeholder(R.drawable.ic_profile_def).into(activity.avatarView);
            }
        } else {
            Toast.makeText(activity, result.equals("1") ? message : activity.getString(R.string.err_server), Toast.LENGTH_SHORT).show();
        }
    }
}

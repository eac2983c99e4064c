/*
 * Handles the profile edit screen's buttons. Action 0 closes the activity, 1 opens an image picker
 * through the activity's imagePickerLauncher, and any other action checks the form and sends an
 * edit_profile request. The check stops at the first field that fails, showing its error and
 * moving focus there. The request is built from the activity's itemListener and run only when
 * every check passes and the network is available.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import app.actions.ActivityRef;
import app.fetch.ReportRequest;

import lantevik.voxradio.R;
import lantevik.voxradio.activity.ProfileEditActivity;

public final class ProfileEditClickListener implements View.OnClickListener {

    public final int action;
    public final ProfileEditActivity activity;

    public ProfileEditClickListener(ProfileEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.imagePickerLauncher.launch(new Intent(MediaStore.ACTION_PICK_IMAGES));
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    activity.imagePickerLauncher.launch(Intent.createChooser(intent, activity.getString(R.string.select_image)));
                }
                break;
            default:
                Boolean validation;

                // Errors left from the previous attempt are cleared first, so only the field that
                // fails now shows one.
                activity.editTextUsername.setError(null);
                activity.editTextEmail.setError(null);
                activity.editTextPassConfirm.setError(null);

                // Only blank checks apply to name and email; text made only of spaces counts as
                // blank because of trim.
                if (activity.editTextUsername.getText().toString().trim().isEmpty()) {
                    activity.editTextUsername.setError(activity.getString(R.string.enter_name));
                    activity.editTextUsername.requestFocus();
                    validation = false;
                } else if (activity.editTextEmail.getText().toString().trim().isEmpty()) {
                    activity.editTextEmail.setError(activity.getString(R.string.enter_email));
                    activity.editTextEmail.requestFocus();
                    validation = false;
                } else if (activity.editTextPassword.getText().toString().endsWith(" ")) {
                    activity.editTextPassword.setError(activity.getString(R.string.white_space_password));
                    activity.editTextPassword.requestFocus();
                    validation = false;
                } else if (!activity.editTextPassword.getText().toString().trim().equals(activity.editTextPassConfirm.getText().toString().trim())) {
                    activity.editTextPassConfirm.setError(activity.getString(R.string.error_password_not_match));
                    activity.editTextPassConfirm.requestFocus();
                    validation = false;
                } else {
                    validation = true;
                }

                if (Boolean.TRUE.equals(validation)) {
                    if (!activity.itemListener.isNetworkAvailable()) {
                        Toasty.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT);
                    } else {
                        // The body uses the stored user id and the fields' text as typed, not
                        // trimmed, so leading or trailing spaces in name or email are sent
                        // unchanged.
                        new ReportRequest(new ActivityRef(activity, 11), activity.itemListener.buildRequestBody("edit_profile", 0, "", "", "", "",
                                activity.sharedPref.getUserId(), activity.editTextUsername.getText().toString(),
                                activity.editTextEmail.getText().toString(), activity.editTextContact.getText().toString(),
                                "", activity.editTextPassword.getText().toString(), "", "", null), 1).execute(null);
                    }
                }
        }
    }
}

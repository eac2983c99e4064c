package app.ui.callbacks;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import app.fetch.ReportRequest;
import app.actions.ActivityRef;
import lantevik.voxradio.R;
import lantevik.voxradio.activity.SuggestionActivity;

/**
 * Click handlers of {@link SuggestionActivity}. The {@code mode} argument selects
 * which button behavior is bound:
 *
 * <ul>
 *   <li>{@link #BACK}       — close the activity</li>
 *   <li>{@link #PICK_IMAGE} — open the system photo picker on SDK 33+, otherwise a
 *       {@code GET_CONTENT} chooser for images</li>
 *   <li>any other value     — validate the form, then post the suggestion if the
 *       user is logged in and the network is available</li>
 * </ul>
 */
public final class SuggestionClickListener implements View.OnClickListener {

    private static final int BACK = 0;
    private static final int PICK_IMAGE = 1;

    public final int mode;
    public final SuggestionActivity activity;

    public SuggestionClickListener(SuggestionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SuggestionActivity a = activity;
        switch (mode) {
            case BACK -> a.finish();
            case PICK_IMAGE -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    a.resultLauncher.launch(new Intent(MediaStore.ACTION_PICK_IMAGES));
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    a.resultLauncher.launch(Intent.createChooser(
                            intent, a.getString(R.string.radio_img_hint)));
                }
            }
            default -> {
                String title = a.titleView.getText().toString();
                String message = a.messageView.getText().toString();
                // Null means no image was picked and is allowed through; only an empty path is
                // rejected with the image hint.
                String cleanPath = a.text;
                // Checks run in order, so only the first failing field is reported: title, then
                // message, then image path.
                if (title.isEmpty()) {
                    Toast.makeText(a, a.getString(R.string.headline_error), Toast.LENGTH_SHORT).show();
                } else if (message.isEmpty()) {
                    Toast.makeText(a, a.getString(R.string.desc_error), Toast.LENGTH_SHORT).show();
                } else if (cleanPath != null && cleanPath.isEmpty()) {
                    Toast.makeText(a, a.getString(R.string.radio_img_hint), Toast.LENGTH_SHORT).show();
                } else if (a.preferenceHelper.isLogged()) {
                    if (a.networkHelper.isNetworkAvailable()) {
                        String loginId = a.preferenceHelper.getUserId();
                        // Reached with a null cleanPath when no image was chosen; no file is
                        // attached in that case.
                        File imageFile = cleanPath != null ? new File(cleanPath) : null;
                        var requestBody = a.networkHelper.buildRequestBody(
                                "post_suggest", 0, "", "",
                                title, message, loginId,
                                "", "", "", "", "", "", "",
                                imageFile);
                        // ActivityRef mode 16 routes the API result back to this activity.
                        new ReportRequest(new ActivityRef(a, 16), requestBody, 1).execute(null);
                    } else {
                        Toast.makeText(a, a.getString(R.string.err_internet_not_connected),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Login is checked before the network, so a logged-out user goes to login even
                    // when offline.
                    a.networkHelper.toggleSignIn();
                }
            }
        }
    }
}

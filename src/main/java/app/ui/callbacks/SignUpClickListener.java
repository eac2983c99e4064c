package app.ui.callbacks;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import java.io.File;

import app.dispatch2.ResultCallback;
import app.fetch.RegisterRequest;
import lantevik.voxradio.R;
import lantevik.voxradio.activity.SignInActivity;
import lantevik.voxradio.activity.SignUpActivity;
import lantevik.voxradio.activity.WebActivity;

/**
 * The sign-up screen's buttons: 0 signs up (user_register with the optional image, reply through
 * ResultCallback kind 11), 1 goes back to sign-in, 2 opens sign-in afresh, 3 the terms page,
 * 4 the privacy page, 5 picks a profile image, 6 removes it.
 */
public final class SignUpClickListener implements View.OnClickListener {

    public final SignUpActivity activity;
    public final int mode;

    public SignUpClickListener(SignUpActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        SignUpActivity a = activity;
        switch (mode) {
            case 0 -> signUp();
            case 1 -> a.finish();
            case 2 -> {
                Intent intent = new Intent(a, SignInActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("from", "");
                a.startActivity(intent);
                a.finish();
            }
            case 3 -> openPage("https://radio-server.example/radio4/mauritius/data.php?terms", R.string.terms_conditions);
            case 4 -> openPage("https://radio-server.example/radio4/mauritius/data.php?privacy_policy", R.string.privacy_policy);
            case 5 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    a.imagePickerLauncher.launch(new Intent(MediaStore.ACTION_PICK_IMAGES));
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    a.imagePickerLauncher.launch(Intent.createChooser(intent, a.getString(R.string.radio_img_hint)));
                }
            }
            default -> {
                a.imagePath = "";
                a.imageView.setImageResource(R.drawable.ic_profile_def);
            }
        }
    }

    private void openPage(String url, int titleId) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("page_title", activity.getString(titleId));
        activity.startActivity(intent);
    }

    /** Every field is checked, so all errors show at once; the first failing field takes focus. */
    private void signUp() {
        SignUpActivity a = activity;
        EditText[] required = {a.nameInput, a.emailInput, a.passwordInput, a.confirmPasswordInput};
        View focusView = null;
        for (int i = required.length - 1; i >= 0; i--) {
            required[i].setError(null);
            if (TextUtils.isEmpty(required[i].getText().toString().trim())) {
                required[i].setError(a.getString(R.string.error_field_required));
                focusView = required[i];
            }
        }
        String email = a.emailInput.getText().toString().trim();
        String password = a.passwordInput.getText().toString();
        if (a.emailInput.getError() == null && (!email.contains("@") || email.contains(" "))) {
            a.emailInput.setError(a.getString(R.string.error_invalid_email));
            focusView = focusView == null ? a.emailInput : focusView;
        }
        if (a.passwordInput.getError() == null && password.contains(" ")) {
            a.passwordInput.setError(a.getString(R.string.white_space_password));
            focusView = focusView == null ? a.passwordInput : focusView;
        }
        if (a.confirmPasswordInput.getError() == null && !password.equals(a.confirmPasswordInput.getText().toString())) {
            a.confirmPasswordInput.setError(a.getString(R.string.error_password_not_match));
            focusView = focusView == null ? a.confirmPasswordInput : focusView;
        }
        if (focusView != null) {
            focusView.requestFocus();
            return;
        }
        if (!a.networkHelper.isNetworkAvailable()) {
            Toasty.makeText(a, a.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
            return;
        }
        a.nameText = a.nameInput.getText().toString().trim();
        a.emailText = email;
        File image = a.imagePath == null || a.imagePath.isEmpty() ? null : new File(a.imagePath);
        new RegisterRequest(new ResultCallback(a, 11), a.networkHelper.buildRequestBody("user_register", 0, "", "", "", "", "",
                a.nameText, email, a.phoneInput.getText().toString().trim(), "", password, "", "Normal", image)).execute(null);
    }
}

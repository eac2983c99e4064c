package lantevik.voxradio.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.ProgressDialog;

import app.ads.ItemListener;
import app.dispatch2.ResultCallback;
import app.fetch.ImageUploadTask;
import lantevik.voxradio.R;

/** Sends the server a request (forgot_pass) to mail a new password to the given address. */
public class ForgotPasswordActivity extends AppCompatActivity {

    public EditText emailInput;
    public ProgressDialog progressDialog;
    public ItemListener helper;

    @Override
    public int j() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        helper = new ItemListener(this);
        progressDialog = new ProgressDialog(this);
        emailInput = findViewById(R.id.et_forgot_email);
        findViewById(R.id.btn_forgot_send).setOnClickListener(v -> send());
    }

    private void send() {
        String email = emailInput.getText().toString().trim();
        if (email.isEmpty() || !email.contains("@") || email.contains(" ")) {
            emailInput.setError(getString(R.string.error_invalid_email));
            emailInput.requestFocus();
        } else if (!helper.isNetworkAvailable()) {
            Toast.makeText(this, getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
        } else {
            new ImageUploadTask(new ResultCallback(this, 4), helper.buildRequestBody("forgot_pass", 0, "", "", "", "",
                    "", "", email, "", "", "", "", "", null), 1).execute(null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

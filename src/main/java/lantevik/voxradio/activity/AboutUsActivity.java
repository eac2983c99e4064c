package lantevik.voxradio.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import app.listeners.ItemListener;
import app.ui.callbacks.AboutUsClickListener;
import model.AboutItem;
import utils.AppDatabaseHelper;
import lantevik.voxradio.R;

/** The app's details as app_details last saved them in the local database. */
public class AboutUsActivity extends AppCompatActivity implements ItemListener {

    @Override
    public int j() {
        return R.layout.activity_about_us;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        AppDatabaseHelper dbHelper = new AppDatabaseHelper(this);
        AboutItem about = dbHelper.getAbout();
        dbHelper.close();
        if (about != null) {
            ((TextView) findViewById(R.id.tv_about_name)).setText(about.appName);
            ((TextView) findViewById(R.id.tv_about_version)).setText(about.appVersion);
            ((TextView) findViewById(R.id.tv_about_author)).setText(about.author);
            ((TextView) findViewById(R.id.tv_about_email)).setText(about.email);
            ((TextView) findViewById(R.id.tv_about_website)).setText(about.website);
            ((TextView) findViewById(R.id.tv_about_contact)).setText(about.contact);
            ((TextView) findViewById(R.id.tv_about_description)).setText(about.description);
        }
        findViewById(R.id.btn_building_job).setOnClickListener(new AboutUsClickListener(this, this, 0));
        findViewById(R.id.btn_senior_manager).setOnClickListener(new AboutUsClickListener(this, this, 1));
        findViewById(R.id.btn_team_lead).setOnClickListener(new AboutUsClickListener(this, this, 2));
        findViewById(R.id.btn_creative_author).setOnClickListener(new AboutUsClickListener(this, this, 3));
        findViewById(R.id.btn_ui_ux).setOnClickListener(new AboutUsClickListener(this, this, 4));
        findViewById(R.id.btn_creator).setOnClickListener(new AboutUsClickListener(this, this, 5));
    }

    /** A role button was pressed: its role text is shown in a dialog. */
    @Override
    public void onItemClick(int position, String text) {
        new AlertDialog.Builder(this)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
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

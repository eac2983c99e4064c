package lantevik.voxradio.activity;

import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import lantevik.voxradio.R;

/**
 * The equalizer of the playing stream: an android.media.audiofx.Equalizer on the player's audio
 * session, one seek bar per band. It stays set after the screen closes, until the session changes.
 */
public class EqualizerActivity extends AppCompatActivity {

    /** Kept past this screen so the sound stays as set; made again for a new audio session. */
    public static Equalizer equalizer;
    public static int sessionId;

    @Override
    public final int j() {
        return R.layout.activity_equalizer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (PlayerService.exoPlayer == null) {
            Toast.makeText(this, getString(R.string.err_play_not_active), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        try {
            int session = PlayerService.exoPlayer.getAudioSessionId();
            if (equalizer == null || sessionId != session) {
                if (equalizer != null) {
                    equalizer.release();
                }
                equalizer = new Equalizer(0, session);
                sessionId = session;
            }
        } catch (RuntimeException e) {
            Log.e("EqualizerActivity", "Equalizer not available", e);
            Toast.makeText(this, getString(R.string.err_op_failed), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        SwitchCompat enabled = findViewById(R.id.switch_equalizer);
        enabled.setChecked(equalizer.getEnabled());
        enabled.setOnCheckedChangeListener((CompoundButton b, boolean on) -> equalizer.setEnabled(on));

        LinearLayout bands = findViewById(R.id.ll_bands);
        short[] range = equalizer.getBandLevelRange();
        for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
            TextView label = new TextView(this);
            int hz = equalizer.getCenterFreq(band) / 1000;
            label.setText(hz >= 1000 ? (hz / 1000) + " kHz" : hz + " Hz");
            SeekBar bar = new SeekBar(this);
            bar.setMax(range[1] - range[0]);
            bar.setProgress(equalizer.getBandLevel(band) - range[0]);
            final short b = band;
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        equalizer.setBandLevel(b, (short) (progress + range[0]));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            bands.addView(label);
            bands.addView(bar);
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

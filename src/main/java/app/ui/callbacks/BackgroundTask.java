/*
 * Runs one of four jobs chosen by mode, spread over three callbacks: onReset sets up the target's
 * UI or flags, convert does the work and returns a result, and dispatch applies that result to the
 * target. Mode 0 refreshes the playing station for PlayerService, mode 1 lists saved recordings
 * for RecorderActivity, and mode 2 clears both cache folders for SettingActivity. Any other mode
 * copies the current queue entry's stream into an mp3 file and has the media scanner index it. The
 * play queue and queuePosition in AppConfig are shared state read by mode 0 and by the recording
 * mode.
 */
package app.ui.callbacks;

import lantevik.voxradio.R;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Arrays;

import app.ads.adapter.ItemListAdapter;
import app.actions.ActivityRef;
import app.settings.AppConfig;
import div.core.ApiClient;
import div.core.VariableBinder;
import model.SongItem;
import player.PlayerManager;
import storage.FileUtils;

import lantevik.voxradio.activity.PlayerService;
import lantevik.voxradio.activity.RecorderActivity;
import lantevik.voxradio.activity.SettingActivity;

public final class BackgroundTask extends VariableBinder {

    /**
     * Selects the branch in all three callbacks and fixes what target must be: PlayerService for
     * 0, RecorderActivity for 1, SettingActivity for 2, and PlayerManager for any other value. A
     * mismatch throws ClassCastException.
     */
    public final int mode;
    public final Object target;

    public BackgroundTask(Object target, int mode) {
        super(0);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onReset() {
        // Mode 0 and any mode outside 1 to 3 need no setup, so nothing happens for them here.
        switch (this.mode) {
            case 1: {
                RecorderActivity activity = (RecorderActivity) this.target;
                // The list is emptied before the folder is rescanned, so repeated scans don't
                // stack duplicate entries.
                if (!activity.arrayList.isEmpty()) {
                    activity.arrayList.clear();
                }
                // Hides the empty view and shows the progress bar during the scan. dispatch hides
                // the bar again only if files were found.
                activity.fl_empty.setVisibility(8);
                activity.progressBar.setVisibility(0);
                break;
            }
            case 2: {
                SettingActivity activity = (SettingActivity) this.target;
                activity.progressDialog.show();
                break;
            }
            case 3: {
                PlayerManager.prepareRecording();

                // The shared recording flag is raised before convert starts copying the stream.
                AppConfig.recording = true;
                break;
            }
        }
    }

    @Override
    public final Object convert(Object args) {
        // Modes 0 and 1 replace this with "1" only after their work completes without an
        // exception.
        String resp = "0";
        Object target = this.target;
        switch (this.mode) {
            case 0: {
                String params = (String) args;
                try {
                    // Boolean.TRUE.equals sends single_radio only when the flag is true; false and
                    // null skip it. The artwork for the current queue entry is fetched in every
                    // case.
                    if (Boolean.TRUE.equals(AppConfig.sessionActive)) {
                        // queuePosition must index into playQueue. An out-of-range position
                        // throws, is caught, and yields "0".
                        ApiClient.postRequest(((PlayerService) target).networkHelper.buildRequestBody("single_radio", 0, AppConfig.playQueue.get(AppConfig.queuePosition).id, "", "", "", "", "", "", "", "", "", "", "", null));
                    }
                    PlayerService.getBitmapFromURL((PlayerService) target, AppConfig.playQueue.get(AppConfig.queuePosition).imageUrl);
                    resp = "1";
                } catch (Exception e) {
                    // the failure result "0" is returned
                }
                return resp;
            }
            case 1: {
                String params = (String) args;
                try {
                    // Recordings are read from Downloads/<app name> on external storage, the same
                    // folder the recording mode writes into.
                    String filepath = Environment.getExternalStorageDirectory().toString()
                            + File.separator + Environment.DIRECTORY_DOWNLOADS
                            + File.separator + ((RecorderActivity) target).getString(R.string.app_name);
                    File file = new File(filepath);
                    // listFiles returns null when the folder is missing or unreadable. In that
                    // case the list stays empty and the result is still "1".
                    File[] listFiles = file.listFiles(new RecordingFilter());
                    if (listFiles != null) {
                        // The loop index becomes each item's id, so ids run "0", "1", "2" in
                        // listing order.
                        for (int i = 0; i < listFiles.length; i++) {
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            // A file the retriever cannot open throws, which ends the whole scan
                            // with "0". Items added before that file stay in the list.
                            retriever.setDataSource(listFiles[i].getAbsolutePath());
                            String name = listFiles[i].getName();

                            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            // format the duration for display
                            if (duration != null) {
                                // The duration metadata is a string parsed as a long before
                                // formatting. A file without it keeps a null duration.
                                duration = ApiClient.formatDuration(Long.parseLong(duration));
                            }
                            String path = listFiles[i].getAbsolutePath();
                            long fileSize = listFiles[i].length();

                            ((RecorderActivity) target).arrayList.add(new SongItem(String.valueOf(i), path, name, duration, fileSize));
                        }
                    }
                    resp = "1";
                } catch (Exception e) {
                    // the failure result "0" is returned
                }
                return resp;
            }
            case 2: {
                String params = (String) args;
                SettingActivity activity = (SettingActivity) target;
                File externalCacheDir;
                try {
                    // The internal cache is handled in two steps: first its contents are cleared,
                    // then the folder itself is deleted. Each step has its own catch, so one
                    // failing does not stop the other.
                    File cacheDir = activity.getCacheDir();
                    if (cacheDir != null) {
                        try {
                            if (cacheDir.isDirectory()) {
                                FileUtils.clearDirectory(cacheDir);
                            }
                        } catch (Exception e) {
                        }
                        try {
                            cacheDir.delete();
                        } catch (Exception e) {
                        }
                    }
                    externalCacheDir = activity.getExternalCacheDir();
                } catch (Exception e) {
                    // Only getCacheDir or getExternalCacheDir throwing gives "0". Errors while
                    // clearing or deleting are swallowed by the inner catches.
                    return resp;
                }
                if (externalCacheDir != null) {
                    try {
                        if (externalCacheDir.isDirectory()) {
                            FileUtils.clearDirectory(externalCacheDir);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        externalCacheDir.delete();
                    } catch (Exception e) {
                    }
                }
                // Once the getters succeed, this mode reports "1" whatever the clear and delete
                // steps managed.
                return "1";
            }
            default: {
                // Only null can be cast to Void, so the recording mode must be run with a null
                // argument.
                Void params = (Void) args;
                StringBuilder out = new StringBuilder();
                try {
                    // nextInt(1048) yields 0 to 1047, so the suffix ranges from 2048 to 3095; for
                    // example, a draw of 0 gives 2048.
                    int j = ApiClient.random.nextInt(1048) + 2048;
                    // Spaces become hyphens, then every character outside letters, digits and
                    // hyphen is dropped. For example, "Jazz & Blues FM" becomes "Jazz--Blues-FM",
                    // and the full name is "Jazz--Blues-FM-Recording-2048".
                    String FILENAME = AppConfig.playQueue.get(AppConfig.queuePosition).title.replace(" ", "-").replaceAll("[^a-zA-Z0-9-]", "") + "-Recording-" + j;
                    String mPath = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + ((PlayerManager) target).context.getString(R.string.app_name);

                    File file = new File(mPath);
                    // mkdirs creates the app folder under Downloads the first time a recording is
                    // made.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    mPath = file + "/" + FILENAME + ".mp3";
                    // The input and output streams are kept in shared AppConfig fields rather than
                    // locals, so they stay reachable outside this method.
                    AppConfig.inputStream = new URL(AppConfig.playQueue.get(AppConfig.queuePosition).streamUrl).openStream();
                    AppConfig.outputStream = new FileOutputStream(mPath);
                    // the result is the recorded file's path, scanned once the stream ends
                    out.append(mPath);

                    int byteRead;
                    int byteChunkSize = 256;
                    while (true) {
                        byte[] buffer = new byte[byteChunkSize];
                        Log.d("buffer.print", "" + Arrays.toString(buffer));
                        // The copy uses 256-byte chunks and blocks until read returns -1. The path
                        // is already in out, so dispatch receives it after the copy ends.
                        while ((byteRead = AppConfig.inputStream.read(buffer)) != -1) {
                            AppConfig.outputStream.write(buffer, 0, byteRead);
                        }
                        break;
                    }
                } catch (Exception e) {
                    // If the failure comes after the path was appended, out still holds the path;
                    // if it comes earlier, out is empty.
                    out.append("");
                }
                return out;
            }
        }
    }

    @Override
    public final void dispatch(Object output) {
        switch (this.mode) {
            case 0: {
                String result = (String) output;
                break;
            }
            case 1: {
                String result = (String) output;
                // No views are touched once the activity is finishing.
                if (!((RecorderActivity) this.target).isFinishing()) {
                    // The adapter is built only when the scan found files. Storage info and the
                    // empty view are refreshed either way.
                    if (!((RecorderActivity) this.target).arrayList.isEmpty()) {
                        ((RecorderActivity) this.target).recorderAdapter = new ItemListAdapter(((RecorderActivity) this.target), ((RecorderActivity) this.target).arrayList, new ActivityRef(this, 14));
                        ((RecorderActivity) this.target).recycler_view.setAdapter(((RecorderActivity) this.target).recorderAdapter);
                        ((RecorderActivity) this.target).progressBar.setVisibility(View.GONE);
                    }
                    RecorderActivity.updateStorageInfo(((RecorderActivity) this.target), false);
                    ((RecorderActivity) this.target).updateEmptyView();
                }
                break;
            }
            case 2: {
                String result = (String) output;
                // The dialog and toast are skipped if the settings screen is already finishing.
                if (!((SettingActivity) this.target).isFinishing()) {
                    ((SettingActivity) this.target).progressDialog.dismiss();
                    Toast.makeText(((SettingActivity) this.target), ((SettingActivity) this.target).getString(R.string.cache_cleared), Toast.LENGTH_SHORT).show();
                    ((SettingActivity) this.target).tvCache.setText("0 MB");
                }
                break;
            }
            default: {
                StringBuilder result = (StringBuilder) output;
                new StringBuilder().append(result);
                ((PlayerManager) this.target).context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(String.valueOf(result)))));
                break;
            }
        }
    }
}

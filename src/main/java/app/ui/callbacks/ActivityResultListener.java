/*
 * Routes many unrelated callbacks through one class: each instance holds an integer kind and an
 * owner object, and most callback methods switch on kind and cast owner to the type that branch
 * expects. Image-pick results fill an activity's preview, home-list taps open the matching screen
 * or start playback, and palette results tint views. Database jobs count, record and delete stored
 * events inside transactions, and player events are forwarded to listeners or written into player
 * state. Branches can hand work to one another: the old-event purge builds a kind 15 instance
 * whose apply records per-transport drop counts. An owner of the wrong type for a kind throws
 * ClassCastException at the cast.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.nemosofts.theme.ColorUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import app.ads.adapter.HomeSectionAdapter;
import app.home.HomeAdapter;
import model.CategoryItem;
import model.CountryItem;
import model.HomeSection;
import model.PodcastItem;
import analytics.MediaSourceFactoryHolder;
import analytics.PlayerHost;
import analytics.PlayerState;
import builders.RecordBuilder;
import captions.ChunkSink;
import captions.Renderer;
import codec.MatchCandidate;
import codec.MatchPredicate;
import codec.MimeResolver;
import dialogs.CancelListener;
import dispatch.EventDispatcher;
import events.MessageEntry;
import events.MessageListener;
import executor.TaskExecutor;
import div.core.ApiClient;
import div.core.GradientHeader;
import imaging.ImageLoader;
import listeners.ErrorListener;
import mappers.CursorMapper;
import mapping.DropRowMapper;
import androidx.media3.common.AudioAttributes;
import common.DialogAction;
import androidx.media3.common.MediaMetadata;
import media.PlaybackError;
import media.PlayerListener;
import metrics.DropReason;
import app.model.Record;
import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Palette.Swatch;
import androidx.palette.graphics.Palette.PaletteAsyncListener;
import app.swipe.SwipeCompletionCallback;
import persistence.ItemClickListener;
import persistence.LogEventStore;
import persistence.MetricsStore;
import persistence.RetentionSource;
import player.CounterDelta;
import player.MetadataUpdate;
import app.dispatch2.ResultCallback;
import runtime.EventRow;
import scheduling.MetricsUploader;
import scheduling.WorkRescheduler;
import source.LoadEvent;
import source.Volume;
import synchronization.ResultHandler;
import androidx.media3.common.text.CueGroup;
import utils.UriPathResolver;
import lantevik.voxradio.R;
import lantevik.voxradio.activity.LauncherActivity;
import lantevik.voxradio.activity.ForgotPasswordActivity;
import lantevik.voxradio.activity.NSoftsPlayerActivity;
import lantevik.voxradio.activity.PlayerService;
import lantevik.voxradio.activity.PodcastsByActivity;
import lantevik.voxradio.activity.ProfileEditActivity;
import lantevik.voxradio.activity.RadioByActivity;
import lantevik.voxradio.activity.SignUpActivity;
import lantevik.voxradio.activity.SuggestionActivity;

public final class ActivityResultListener implements EventDispatcher, CancelListener, ActivityResultCallback, ErrorListener, ResultHandler, ItemClickListener, CursorMapper, MessageListener, TaskExecutor, MatchPredicate, PaletteAsyncListener, SwipeCompletionCallback {

    /**
     * Selects the branch in each switching method; every switch has a default, so a kind with no
     * case takes the default behaviour rather than being rejected.
     */
    public final int kind;
    /**
     * Context for the chosen branch, such as an activity, adapter, store, view or event payload;
     * each branch casts it to its own type, and being final it is never reassigned after
     * construction.
     */
    public final Object owner;

    /**
     * Handles an image-pick result: only a result code of -1 (Activity.RESULT_OK) with data
     * present goes on to resolve the picked Uri to a path and decode it into the preview. Kind 6
     * also uploads the image, while kind 7 and every other kind only show it. A cancelled pick
     * leaves everything untouched.
     */
    @Override
    public void onActivityResult(Object result) {
        Object owner1 = owner;
        switch (this.kind) {
            case 6:
                ProfileEditActivity profileActivity = (ProfileEditActivity) owner1;
                int i3 = ProfileEditActivity.DEFAULT_FLAG;
                // getClass() throws NullPointerException here if owner is null, before any result
                // is read.
                profileActivity.getClass();
                if (((ActivityResult) result).getResultCode() == -1 && ((ActivityResult) result).getData() != null) {
                    Uri data = ((ActivityResult) result).getData().getData();
                    // The path is stored before decoding, so it stays set even when getBitmap
                    // throws and the toast is shown.
                    profileActivity.path = UriPathResolver.resolvePath(profileActivity, data);
                    try {
                        Bitmap img_bitmap = MediaStore.Images.Media.getBitmap(profileActivity.getContentResolver(), data);
                        profileActivity.imageViewProfile.setImageBitmap(img_bitmap);
                        // Upload runs only after the bitmap decoded, so a failed decode never
                        // reaches it.
                        profileActivity.uploadProfileImage();
                    } catch (IOException ignored) {
                        Toast.makeText(profileActivity, "Error pick Image.", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 7:
                SignUpActivity signupActivity = (SignUpActivity) owner1;
                int i4 = SignUpActivity.DEFAULT_FLAG;
                signupActivity.getClass();
                if (((ActivityResult) result).getResultCode() == -1 && ((ActivityResult) result).getData() != null) {
                    Uri data = ((ActivityResult) result).getData().getData();
                    signupActivity.imagePath = UriPathResolver.resolvePath(signupActivity, data);
                    try {
                        Bitmap img_bitmap2 = MediaStore.Images.Media.getBitmap(signupActivity.getContentResolver(), data);
                        signupActivity.imageView.setImageBitmap(img_bitmap2);
                    } catch (IOException ignored) {
                        Toast.makeText(signupActivity, "Error pick Image.", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            // Default covers every kind other than 6 and 7, so its owner must be a
            // SuggestionActivity; the resolved path goes into its text field.
            default:
                SuggestionActivity suggestionActivity = (SuggestionActivity) owner1;
                int i5 = SuggestionActivity.DEFAULT_FLAG;
                suggestionActivity.getClass();
                if (((ActivityResult) result).getResultCode() == -1 && ((ActivityResult) result).getData() != null) {
                    Uri data = ((ActivityResult) result).getData().getData();
                    suggestionActivity.text = UriPathResolver.resolvePath(suggestionActivity, data);
                    try {
                        Bitmap img_bitmap3 = MediaStore.Images.Media.getBitmap(suggestionActivity.getContentResolver(), data);
                        suggestionActivity.imageView.setImageBitmap(img_bitmap3);
                    } catch (IOException ignored) {
                        Toast.makeText(suggestionActivity, "Error pick Image.", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
        }
    }

    /**
     * Walks a cursor whose column 0 is a count and column 1 a name, calling recordDrop with reason
     * MESSAGE_TOO_OLD for each row. The kind 12 purge feeds it rows of COUNT(*) and
     * transport_name, so a row (4, "t1") becomes recordDrop(4, MESSAGE_TOO_OLD, "t1"). Returns
     * null, and the cursor is left past its last row.
     */
    @Override
    public Object apply(Object cursor) {
        Cursor cursor2 = (Cursor) cursor;
        LogEventStore logEventStore = (LogEventStore) owner;
        logEventStore.getClass();
        while (cursor2.moveToNext()) {
            int anInt = cursor2.getInt(0);
            String string = cursor2.getString(1);
            logEventStore.recordDrop(anInt, DropReason.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    /**
     * Opens the target of a tap in a home section: clicked is compared with the localized radio,
     * category, country and podcast strings, and position indexes into that section's matching
     * list. Kind 9 takes the section from a HomeSectionAdapter at clickedPosition; every other
     * kind uses a HomeAdapter at count. A clicked value matching none of the four strings does
     * nothing.
     */
    @Override
    public void onAdFinished(int position, String clicked) {
        switch (this.kind) {
            case 9:
                HomeSectionAdapter homeSectionAdapter = (HomeSectionAdapter) owner;
                Context context2 = homeSectionAdapter.context;
                if (clicked.equals(context2.getString(R.string.radio))) {
                    // Radio taps start the player service with the play action instead of opening
                    // a screen, and position is not read.
                    Intent i2 = new Intent(context2, PlayerService.class);
                    i2.setAction("action.ACTION_PLAY");
                    context2.startService(i2);
                } else if (clicked.equals(context2.getString(R.string.category))) {
                    Intent i3 = new Intent(context2, RadioByActivity.class);
                    // The type extra is the same resource string the comparison used, sent
                    // together with the item's id and name.
                    i3.putExtra("type", context2.getString(R.string.category));
                    i3.putExtra("id", ((CategoryItem) ((HomeSection) homeSectionAdapter.items.get(homeSectionAdapter.clickedPosition)).categories.get(position)).id);
                    i3.putExtra("name", ((CategoryItem) ((HomeSection) homeSectionAdapter.items.get(homeSectionAdapter.clickedPosition)).categories.get(position)).name);
                    context2.startActivity(i3);
                } else if (clicked.equals(context2.getString(R.string.country))) {
                    Intent i4 = new Intent(context2, RadioByActivity.class);
                    i4.putExtra("type", context2.getString(R.string.country));
                    i4.putExtra("id", ((CountryItem) ((HomeSection) homeSectionAdapter.items.get(homeSectionAdapter.clickedPosition)).countries.get(position)).id);
                    i4.putExtra("name", ((CountryItem) ((HomeSection) homeSectionAdapter.items.get(homeSectionAdapter.clickedPosition)).countries.get(position)).name);
                    context2.startActivity(i4);
                } else if (clicked.equals(context2.getString(R.string.podcast))) {
                    // Podcast screens receive only id and name, with no type extra.
                    Intent i5 = new Intent(context2, PodcastsByActivity.class);
                    i5.putExtra("id", ((PodcastItem) ((HomeSection) homeSectionAdapter.items.get(homeSectionAdapter.clickedPosition)).podcasts.get(position)).id);
                    i5.putExtra("name", ((PodcastItem) ((HomeSection) homeSectionAdapter.items.get(homeSectionAdapter.clickedPosition)).podcasts.get(position)).name);
                    context2.startActivity(i5);
                }
                return;
            default:
                HomeAdapter homeAdapter = (HomeAdapter) owner;
                Context context3 = homeAdapter.context;
                if (clicked.equals(context3.getString(R.string.radio))) {
                    Intent i6 = new Intent(context3, PlayerService.class);
                    i6.setAction("action.ACTION_PLAY");
                    context3.startService(i6);
                } else if (clicked.equals(context3.getString(R.string.category))) {
                    Intent i7 = new Intent(context3, RadioByActivity.class);
                    i7.putExtra("type", context3.getString(R.string.category));
                    i7.putExtra("id", ((CategoryItem) ((HomeSection) homeAdapter.items.get(homeAdapter.count)).categories.get(position)).id);
                    i7.putExtra("name", ((CategoryItem) ((HomeSection) homeAdapter.items.get(homeAdapter.count)).categories.get(position)).name);
                    context3.startActivity(i7);
                } else if (clicked.equals(context3.getString(R.string.country))) {
                    Intent i8 = new Intent(context3, RadioByActivity.class);
                    i8.putExtra("type", context3.getString(R.string.country));
                    i8.putExtra("id", ((CountryItem) ((HomeSection) homeAdapter.items.get(homeAdapter.count)).countries.get(position)).id);
                    i8.putExtra("name", ((CountryItem) ((HomeSection) homeAdapter.items.get(homeAdapter.count)).countries.get(position)).name);
                    context3.startActivity(i8);
                } else if (clicked.equals(context3.getString(R.string.podcast))) {
                    Intent i9 = new Intent(context3, PodcastsByActivity.class);
                    i9.putExtra("id", ((PodcastItem) ((HomeSection) homeAdapter.items.get(homeAdapter.count)).podcasts.get(position)).id);
                    i9.putExtra("name", ((PodcastItem) ((HomeSection) homeAdapter.items.get(homeAdapter.count)).podcasts.get(position)).name);
                    context3.startActivity(i9);
                }
                return;
        }
    }

    /**
     * Returns 1 only when the candidate's MIME type equals the format's sample MIME type or the
     * alternative from MimeResolver, and the candidate also reports supportsFormat(format, false);
     * otherwise 0. Example: a candidate whose type matches but which does not support the format
     * yields 0, because the second test fails.
     */
    @Override
    public int matches(Object candidate) {
        MatchCandidate matchCandidate = (MatchCandidate) candidate;
        matchCandidate.getClass();
        Format format = (Format) this.owner;
        String sampleMimeType = format.sampleMimeType;
        String mimeType = matchCandidate.mimeType;
        return (!mimeType.equals(sampleMimeType) && !mimeType.equals(MimeResolver.alternativeMimeType(format)) ? 0 : 1) == 0
                || !matchCandidate.supportsFormat(format, false) ? 0 : 1;
    }

    /**
     * Stores owner and kind; the kind decides which cast each callback later applies to owner.
     */
    public ActivityResultListener(MediaSourceFactoryHolder holder, Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Passes the message time and entry to ChunkSink together with the owner's outputs, which must
     * hold a Renderer array.
     */
    @Override
    public void onMessage(long j, MessageEntry entry) {
        ChunkSink.consume(j, entry, (Renderer[]) ((ImageLoader) this.owner).outputs);
    }

    /**
     * Tints views from the palette's dominant swatch. When palette is null nothing changes, and
     * kinds 2, 4 and 5 also do nothing without a dominant swatch, while the default header falls
     * back to colour 0.
     */
    public void onGenerated(Palette palette) {
        Object owner1 = this.owner;
        switch (this.kind) {
            case 2:
                // Kind 2 tints both the exit and love buttons of the drive-mode screen with the
                // same RGB; any exception inside the block is logged, not rethrown.
                AppCompatActivity activity = ((DriveModeBitmapTarget) owner1).activity;
                if (palette != null) {
                    Swatch dominantSwatch = palette.getDominantSwatch();
                    if (dominantSwatch != null) {
                        try {
                            int exitColor = dominantSwatch.getRgb();
                            View image_exit = activity.findViewById(R.id.image_exit);
                            View image_love = activity.findViewById(R.id.image_love);
                            image_exit.setBackgroundTintList(ColorStateList.valueOf(exitColor));
                            image_love.setBackgroundTintList(ColorStateList.valueOf(exitColor));
                        } catch (Exception e) {
                            Log.e("DriveModeActivity", "Error in setColorText Palette ", e);
                        }
                    }
                }
                return;
            case 4:
                ArtworkTarget holder = (ArtworkTarget) owner1;
                holder.getClass();
                if (palette != null) {
                    Swatch dominantSwatch2 = palette.getDominantSwatch();
                    if (dominantSwatch2 != null) {
                        NSoftsPlayerActivity nSoftsPlayerActivity = holder.activity;
                        int dominantColor = dominantSwatch2.getRgb();
                        // Kind 4 puts the dominant colour behind the station name and subtitle and
                        // sets both texts to the theme white from ColorUtils.
                        nSoftsPlayerActivity.stationNameText.setBackgroundTintList(ColorStateList.valueOf(dominantColor));
                        nSoftsPlayerActivity.subtitleText.setBackgroundTintList(ColorStateList.valueOf(dominantColor));
                        nSoftsPlayerActivity.stationNameText.setTextColor(ColorUtils.colorWhite(nSoftsPlayerActivity));
                        nSoftsPlayerActivity.subtitleText.setTextColor(ColorUtils.colorWhite(nSoftsPlayerActivity));
                    }
                }
                return;
            case 5:
                if (palette != null) {
                    Swatch dominantSwatch3 = palette.getDominantSwatch();
                    if (dominantSwatch3 != null) {
                        // Kind 5's owner is the view itself, a RelativeLayout whose background
                        // tint becomes the dominant colour.
                        ColorStateList colorStateList = ColorStateList.valueOf(dominantSwatch3.getRgb());
                        ((RelativeLayout) owner1).setBackgroundTintList(colorStateList);
                    }
                }
                return;
            default:
                GradientHeader gradientHeader = (GradientHeader) owner1;
                gradientHeader.getClass();
                if (palette != null) {
                    Swatch dominantSwatch4 = palette.getDominantSwatch();
                    // Colour 0 is fully transparent, so with no dominant swatch the whole gradient
                    // is transparent.
                    int dominantColor2 = dominantSwatch4 != null ? dominantSwatch4.getRgb() : 0;
                    try {
                        View view = gradientHeader.view;
                        // Two stops, the dominant colour and transparent black: for example,
                        // 0xFF3366CC gives an opaque blue fading to nothing.
                        int[] iArr = {dominantColor2, Color.parseColor("#00000000")};
                        Random random = ApiClient.random;
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setCornerRadius(15.0F);
                        drawable.setColors(iArr);
                        // Type 0 is GradientDrawable.LINEAR_GRADIENT; with BOTTOM_TOP the first
                        // colour sits at the bottom, so the header fades out upward.
                        drawable.setGradientType(0);
                        drawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                        drawable.mutate();
                        view.setBackground(drawable);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return;
        }
    }

    /**
     * Runs a database or scheduling job chosen by kind and returns its result. Kind 11 returns a
     * Record, kind 12 the number of deleted rows, and kind 13 null. Every other kind returns null
     * after rescheduling.
     */
    @Override
    public Object execute() {
        switch (this.kind) {
            case 11:
                LogEventStore logEventStore = (LogEventStore) ((MetricsStore) this.owner);
                logEventStore.getClass();
                int i = Record.NONE;
                // The builder starts empty, with no range, no marker, an empty item list and an
                // empty label, and is handed to DropRowMapper along with an empty map.
                RecordBuilder recordBuilder = new RecordBuilder();
                recordBuilder.range = null;
                recordBuilder.items = new ArrayList();
                recordBuilder.marker = null;
                recordBuilder.label = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase sQLiteDatabase = logEventStore.openDatabase();
                // Reads run inside a transaction; setTransactionSuccessful is reached only when
                // the mapper returns, so on an exception endTransaction rolls back.
                sQLiteDatabase.beginTransaction();
                try {
                    Record record = (Record) LogEventStore.withCursor(sQLiteDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new DropRowMapper(3, logEventStore, hashMap, recordBuilder));
                    sQLiteDatabase.setTransactionSuccessful();
                    return record;
                } finally {
                    sQLiteDatabase.endTransaction();
                }
            case 12:
                LogEventStore logEventStore2 = (LogEventStore) ((RetentionSource) this.owner);
                // The cutoff is now minus the max age: with now at 1,000,000 ms and maxAgeMs at
                // 600,000, the cutoff is 400,000, and only rows stamped earlier are touched.
                long j = logEventStore2.clock.now() - logEventStore2.policy.maxAgeMs;
                SQLiteDatabase sQLiteDatabase2 = logEventStore2.openDatabase();
                sQLiteDatabase2.beginTransaction();
                try {
                    String[] args = {String.valueOf(j)};
                    // Per-transport counts are recorded as drops by a kind 15 instance's apply
                    // before the delete, since afterwards there would be nothing left to count.
                    // Both statements run in one transaction, so they see the same rows.
                    LogEventStore.withCursor(sQLiteDatabase2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new ActivityResultListener(logEventStore2, 15));
                    int delete = sQLiteDatabase2.delete("events", "timestamp_ms < ?", args);
                    sQLiteDatabase2.setTransactionSuccessful();
                    // Returned as a boxed Integer holding the number of deleted rows.
                    return delete;
                } finally {
                    sQLiteDatabase2.endTransaction();
                }
            case 13:
                LogEventStore logEventStore3 = (LogEventStore) ((MetricsUploader) this.owner).store;
                SQLiteDatabase sQLiteDatabase3 = logEventStore3.openDatabase();
                sQLiteDatabase3.beginTransaction();
                try {
                    // Clearing the drop table and stamping last_metrics_upload_ms with the clock's
                    // now happen in one transaction, so both take effect or neither does.
                    sQLiteDatabase3.compileStatement("DELETE FROM log_event_dropped").execute();
                    sQLiteDatabase3.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + logEventStore3.clock.now()).execute();
                    sQLiteDatabase3.setTransactionSuccessful();
                    return null;
                } finally {
                    sQLiteDatabase3.endTransaction();
                }
            default:
                WorkRescheduler rescheduler = (WorkRescheduler) this.owner;
                // Every other kind passes each EventRow from the store query built on
                // DialogAction(6) to the scheduler with 1 and false.
                for (EventRow eventRow : (Iterable<EventRow>) ((LogEventStore) rescheduler.store).query(new DialogAction(6))) {
                    rescheduler.scheduler.schedule(eventRow, 1, false);
                }
                return null;
        }
    }

    /**
     * Delivers one player event to the given listener. Kinds 17 to 21 call the matching
     * PlayerListener method with owner as payload, kind 20 taking the metadata from the update's
     * state. Kinds 23, 24 and the default write into the listener's PlayerState. Any unlisted
     * kind, including 25 from the five-argument constructor, takes the default and sets the
     * volume.
     */
    @Override
    public void invoke(Object listener) {
        switch (this.kind) {
            case 17:
                ((PlayerListener) listener).onMediaMetadataChanged((MediaMetadata) this.owner);
                return;
            case 18:
                ((PlayerListener) listener).onAudioAttributesChanged((AudioAttributes) this.owner);
                return;
            case 19:
                ((PlayerListener) listener).onCues((CueGroup) this.owner);
                return;
            case 20:
                ((PlayerListener) listener).onMediaMetadataChanged(((MetadataUpdate) this.owner).state.mediaMetadata);
                return;
            case 21:
                ((PlayerListener) listener).onMetadata((Metadata) this.owner);
                return;
            case 23:
                ((PlayerState) ((PlayerHost) listener)).error = (PlaybackError) this.owner;
                return;
            case 24:
                PlayerState playerState = (PlayerState) ((PlayerHost) listener);
                // Kind 24 adds rather than replaces: totals of 10 and 2000 plus a delta of 1 and
                // 500 become 11 and 2500.
                playerState.totalCount += ((CounterDelta) this.owner).count;
                playerState.totalDuration += ((CounterDelta) this.owner).duration;
                return;
            default:
                PlayerState playerState2 = (PlayerState) ((PlayerHost) listener);
                playerState2.getClass();
                playerState2.volume = ((Volume) this.owner).level;
                return;
        }
    }

    /**
     * Reacts to a dialog cancel: kind 0 closes the LauncherActivity dialog. Any other kind reaches
     * a ForgotPasswordActivity through the ResultCallback's target and empties its email field.
     */
    @Override
    public void onCancel() {
        Object owner1 = this.owner;
        switch (this.kind) {
            case 0:
                int i = LauncherActivity.DEFAULT_FLAG;
                LauncherActivity dialogActivity = (LauncherActivity) owner1;
                dialogActivity.closeDialog();
                return;
            default:
                ((ForgotPasswordActivity) ((ResultCallback) owner1).target).emailInput.setText("");
                return;
        }
    }

    /**
     * Fixes kind at 25 and keeps the volume as owner, so invoke's default branch later copies
     * volume.level into the PlayerState.
     */
    public ActivityResultListener(MediaSourceFactoryHolder holder, LoadEvent loadEvent, Volume volume, IOException iOException, boolean z) {
        this.kind = 25;
        this.owner = volume;
    }

    /**
     * General constructor; the kind 12 purge uses it to build the kind 15 instance that maps its
     * cursor.
     */
    public ActivityResultListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}

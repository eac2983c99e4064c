/*
 * Handles clicks for the player pager, sign-in screen, list rows and expandable cards through one
 * listener class. Each instance stores an action code, an owner (the adapter, activity or fragment
 * that created it) and a target (a view or view holder). onClick switches on the code, casts owner
 * and target to the types that branch expects and acts on them. Row-menu branches build a
 * bottom-sheet dialog for a station and attach option listeners to its rows, while expand branches
 * swap two views at once and post a follow-up task 500 ms later. The creator must pair each code
 * with matching owner and target types, because the casts are checked only when a click arrives.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.nemosofts.material.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import com.inmobi.media.c8_2;
import com.inmobi.media.o8_2;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

import app.ads.adapter.CountryAdapter;
import app.ads.adapter.EpisodeAdapter;
import app.ads.adapter.ItemMenuAdapter;
import app.ads.adapter.NativeAdAdapter;
import app.ads.adapter.PodcastAdapter;
import app.ads.adapter.DialogMarginListener;
import app.ads.adapter.OptionClickListener;
import app.ads.adapter.ShareClickListener;
import app.settings.AppConfig;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.fragments.CountryFragment;
import app.fragments.EpisodeFragment;
import app.fragments.HistoryFragment;
import app.fragments.RecentGridFragment;
import app.fragments.FavouritesFragment;
import app.home.RadioAdapter;
import app.home.ItemMenuClickListener;
import app.home.SongItemHolder;
import app.home.EpisodeActionListener;
import app.home.EpisodeHolder;
import app.tasks2.DelayedRunnable;
import model.CategoryItem;
import model.CountryItem;
import model.RadioItem;
import model.PodcastItem;
import app.search.ui.CategoryListFragment;
import app.search.ui.CountryListFragment;
import app.search.ui.AllStationsFragment;
import app.search.ui.PodcastListFragment;
import app.search.ui.LatestStationsFragment;
import app.search.ui.SectionStationsFragment;
import app.search.ui.TrendingStationsFragment;
import app.tasks.ActivityTask;

import lantevik.voxradio.R;
import lantevik.voxradio.activity.NSoftsPlayerActivity;
import lantevik.voxradio.activity.PlayerService;
import lantevik.voxradio.activity.PodcastsByActivity;
import lantevik.voxradio.activity.RadioByActivity;
import lantevik.voxradio.activity.RecorderActivity;
import lantevik.voxradio.activity.SignInActivity;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Codes 0 to 23 have their own branches; any other value falls through to the default branch,
     * which expects a FavouritesFragment owner and a View target.
     */
    public final int action;
    /**
     * The object that created this handler and whose state the branch reads or changes; its
     * required type depends on action, for example PlayerPagerAdapter for code 0 and
     * SignInActivity for code 3.
     */
    public final Object owner;
    /**
     * The view or view holder the click concerns: code 0 expects the play ImageView, codes 4 to 8
     * a RecyclerView.ViewHolder, 10 a SongItemHolder, 11 an EpisodeHolder, and the expand codes a
     * View holding fram_artist and lyt_expand_artist children.
     */
    public final Object target;

    /**
     * Stores the three values without checks; a mismatch between action and the types of owner or
     * target shows up only as a ClassCastException on the first click.
     */
    public ClickHandler(int action, Object owner, Object target) {
        this.action = action;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        Object owner = this.owner;
        int action = this.action;
        switch (action) {
            case 0:
                ImageView imgPlay = (ImageView) target;
                // The pager adapter exposes its activity, which holds the network helper, the
                // pager and the service starter used in this branch.
                NSoftsPlayerActivity activity = ((PlayerPagerAdapter) owner).activity;
                // Without a network the service is not started and the play button stays visible;
                // only a short toast is shown.
                if(activity.playerHelper.isNetworkAvailable()){
                    try{
                        // The page now showing becomes the shared queue position before the
                        // service starts, so pages later built by PlayerPagerAdapter hide their
                        // play button at that same position; tapping play on the third page stores
                        // 2.
                        AppConfig.queuePosition = activity.viewPager.getCurrentItem();
                        Intent intent = new Intent(activity, PlayerService.class);
                        // The service is started with the ACTION_PLAY action string, and the
                        // button is hidden only after startService returns without throwing.
                        intent.setAction("action.ACTION_PLAY");
                        activity.startService(intent);
                        imgPlay.setVisibility(View.GONE);
                    } catch (Exception e) {
                        // A failure to start the service is logged, and the play button stays
                        // visible so the user can tap again.
                        Log.e("NSoftsPlayerActivity", "Error PlayerService", e);
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                int radioDefaultIndex = RadioByActivity.DEFAULT_INDEX;
                RadioByActivity radioByActivity = (RadioByActivity) owner;
                ((View) target).findViewById(R.id.fram_artist).setVisibility(View.GONE);
                ((View) target).findViewById(R.id.lyt_expand_artist).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new ActivityTask(11, radioByActivity, (View) target), 500);
                break;
            case 2:
                int recorderDefaultIndex = RecorderActivity.DEFAULT_INDEX;
                RecorderActivity recorderActivity = (RecorderActivity) owner;
                ((View) target).findViewById(R.id.fram_artist).setVisibility(View.GONE);
                ((View) target).findViewById(R.id.lyt_expand_artist).setVisibility(View.VISIBLE);
                // Nothing here keeps the Handler or cancels the post, so the task runs once after
                // 500 ms even if the screen closes in between; this branch is the RecorderActivity
                // form of case 1, with ActivityTask code 12.
                new Handler().postDelayed(new ActivityTask(12, recorderActivity, (View) target), 500);
                break;
            case 3:
                SignInActivity signInActivity = (SignInActivity) owner;
                // Flips the activity's flag and keeps the new value; both checks below read that
                // flipped value, so the icon and the input change together.
                Boolean visible = signInActivity.rememberFlag = !signInActivity.rememberFlag;
                Boolean booleanTrue = Boolean.TRUE;
                // When the flag is now true the icon becomes ms_eye_off while the password text is
                // readable; when false, ms_eye_on returns along with masking.
                if (booleanTrue.equals(visible)) {
                    ((ImageView) target).setImageResource(R.drawable.ms_eye_off);
                } else {
                    ((ImageView) target).setImageResource(R.drawable.ms_eye_on);
                }
                if (booleanTrue.equals(signInActivity.rememberFlag)) {
                    signInActivity.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); // change password to text visible
                } else {
                    signInActivity.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance()); // change password to text hide
                }
                break;
            case 4: {
                CountryAdapter countryAdapter = (CountryAdapter) owner;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) target;
                // The position is read when the click happens, not when the holder was bound, so
                // it follows inserts and moves. It is NO_POSITION (-1) while the holder is
                // detached or pending layout, and the click is then ignored.
                int position = holder.getAbsoluteAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                CategoryItem item = (CategoryItem) countryAdapter.items.get(position);
                // The listener gets the position read again from the holder, which equals the one
                // just checked because both reads happen within the same click.
                countryAdapter.clickListener.onItemClick(holder.getAbsoluteAdapterPosition());
                return;
            }
            case 5: {
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) owner;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) target;
                // Same late position read and NO_POSITION guard as case 4, here for an
                // EpisodeAdapter whose list holds CountryItem entries.
                int position = holder.getAbsoluteAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                CountryItem item = (CountryItem) episodeAdapter.items.get(position);
                episodeAdapter.listener.onItemClick(holder.getAbsoluteAdapterPosition());
                return;
            }
            case 6:
                PodcastAdapter radioAdapter = (PodcastAdapter) owner;
                // Rows whose holder has no adapter position are ignored before the id lookup.
                if (((RecyclerView.ViewHolder) target).getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The id comes from the adapter's items list, which is what the rows show; the
                // station is then located in allItems, and the index passed on is the index in
                // that list.
                String itemId = ((RadioItem) radioAdapter.items.get(((RecyclerView.ViewHolder) target).getAbsoluteAdapterPosition())).id;
                // Look up the clicked item in the full list, falling back to the first entry
                int index = 0;
                // Linear search by id through allItems: with ids a, b, c in allItems and clicked
                // id c, the loop stops at 2; if no entry matches, the loop reaches the end and
                // index is reset to 0.
                while (true) {
                    if (index >= radioAdapter.allItems.size()) {
                        index = 0;
                        break;
                    } else if (itemId.equals(((RadioItem) radioAdapter.allItems.get(index)).id)) {
                        break;
                    } else {
                        index++;
                    }
                }
                AdClickListener playbackController = radioAdapter.controller;
                int podcastsDefaultCode = PodcastsByActivity.defaultCode;
                // The resolved index and an empty string go to showInterstitialAd on the helper of
                // the activity held by the adapter's controller; what follows the ad is decided
                // there.
                playbackController.activity.helper.showInterstitialAd(index, "");
                break;
            case 7: {
                NativeAdAdapter nativeAdAdapter = (NativeAdAdapter) owner;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) target;
                // Same guard as cases 4 and 5, here for a NativeAdAdapter whose list holds
                // PodcastItem entries; only the position reaches the listener.
                int position = holder.getAbsoluteAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                PodcastItem item = (PodcastItem) nativeAdAdapter.items.get(position);
                nativeAdAdapter.clickListener.onItemClick(holder.getAbsoluteAdapterPosition());
                return;
            }
            case 8: {
                ItemMenuAdapter itemMenuAdapter = (ItemMenuAdapter) owner;
                if (((RecyclerView.ViewHolder) target).getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The row's station is looked up in the whole list (the rows shown may be a
                // filtered view of it, as ItemClickListener3 finds it); its index there is shared
                // by every option listener below.
                int position = itemMenuAdapter.items.indexOf(itemMenuAdapter.radioItems.get(((RecyclerView.ViewHolder) target).getAbsoluteAdapterPosition()));
                Context context = itemMenuAdapter.context;

                // The bottom_dialog layout is inflated without a parent and then set as the
                // sheet's content, which is why the child views below are looked up on the dialog
                // rather than on dialogView.
                View dialogView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bottom_dialog, null);
                BottomSheetDialog dialog = new BottomSheetDialog(context);
                dialog.setContentView(dialogView);
                // The show listener gets the adapter, the dialog and variant 0; cases 10 and 11
                // pass 1 and 2 with their own adapters.
                dialog.setOnShowListener(new DialogMarginListener(itemMenuAdapter, dialog, 0));
                TextView titleText = (TextView) dialog.findViewById(R.id.dialog_country);
                TextView subtitleText = (TextView) dialog.findViewById(R.id.dialog_artist);
                ImageHelperView artworkImage = (ImageHelperView) dialog.findViewById(R.id.dialog_image);
                LinearLayout playLayout = (LinearLayout) dialog.findViewById(R.id.lyt_play);
                LinearLayout shareLayout = (LinearLayout) dialog.findViewById(R.id.lyt_share);
                LinearLayout addLayout = (LinearLayout) dialog.findViewById(R.id.lyt_add);
                LinearLayout playlistLayout = (LinearLayout) dialog.findViewById(R.id.lyt_playlist);
                LinearLayout removeLayout = (LinearLayout) dialog.findViewById(R.id.lyt_remove);
                ImageView favIcon = (ImageView) dialog.findViewById(R.id.txt_fav_icon);
                TextView favText = (TextView) dialog.findViewById(R.id.txt_fav);
                // The favourite row is optional: if its icon or label is absent, the sheet is
                // shown without them. Boolean.TRUE.equals treats a null favourite as not
                // favourite, so such a station gets the add label and the ms_item_unfav icon.
                if (favIcon != null && favText != null) {
                    if (Boolean.TRUE.equals(((RadioItem) itemMenuAdapter.items.get(position)).favourite)) {
                        favText.setText(context.getResources().getString(R.string.menu_name_delete_playlist));
                        favIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ms_item_fav));
                    } else {
                        favText.setText(context.getResources().getString(R.string.menu_name_add_playlist));
                        favIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ms_item_unfav));
                    }
                }
                if (artworkImage != null) {
                    // Artwork is center-cropped to 300 by 300 pixels and shows
                    // ms_place_holder_artwork both while loading and if the load fails; the call
                    // returns at once and Picasso fills the view later.
                    Picasso.get().load(((RadioItem) itemMenuAdapter.items.get(position)).imageUrl).centerCrop().resize(300, 300).placeholder(R.drawable.ms_place_holder_artwork).error(R.drawable.ms_place_holder_artwork).into(artworkImage);
                }
                // Unlike the favourite views and the artwork, the title, subtitle and five option
                // rows are required: requireNonNull throws a NullPointerException here if the
                // layout lacks one, before the dialog is shown.
                Objects.requireNonNull(subtitleText);
                subtitleText.setText(((RadioItem) itemMenuAdapter.items.get(position)).categoryName);
                Objects.requireNonNull(titleText);
                titleText.setText(((RadioItem) itemMenuAdapter.items.get(position)).title);
                Objects.requireNonNull(playLayout);
                // The last argument selects the option for OptionClickListener: 0 is the report
                // dialog, 1 the favourite, 2 the rating sheet and 3 a YouTube search. The dialog
                // is passed so the listener can act on it.
                playLayout.setOnClickListener(new OptionClickListener(itemMenuAdapter, position, dialog, 0));
                Objects.requireNonNull(shareLayout);
                // Sharing has its own listener class; its last argument is 0 here, 1 in case 10
                // and 2 in case 11, each paired with that branch's adapter.
                shareLayout.setOnClickListener(new ShareClickListener(itemMenuAdapter, position, 0));
                Objects.requireNonNull(addLayout);
                addLayout.setOnClickListener(new OptionClickListener(itemMenuAdapter, position, dialog, 1));
                Objects.requireNonNull(playlistLayout);
                playlistLayout.setOnClickListener(new OptionClickListener(itemMenuAdapter, position, dialog, 2));
                Objects.requireNonNull(removeLayout);
                removeLayout.setOnClickListener(new OptionClickListener(itemMenuAdapter, position, dialog, 3));
                // The sheet is shown only after every option row has its listener, so no row can
                // be tapped while still unbound.
                dialog.show();
                break;
            }
            case 9:
                // Hands the owner, the target and the clicked view to the static method a of o8_2;
                // this is the only branch that uses the view argument.
                o8_2.a((o8_2) owner, (c8_2) target, view);
                break;
            case 10: {
                RadioAdapter listAdapter = (RadioAdapter) owner;
                // Unlike case 8, there is no search in a second list: the holder's position
                // indexes listAdapter.items directly, and that same position goes to every option
                // listener.
                int position = ((SongItemHolder) target).getAbsoluteAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Context context = listAdapter.context;

                View dialogView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bottom_dialog, null);
                BottomSheetDialog dialog = new BottomSheetDialog(context);
                dialog.setContentView(dialogView);
                dialog.setOnShowListener(new DialogMarginListener(listAdapter, dialog, 1));
                TextView titleText = (TextView) dialog.findViewById(R.id.dialog_country);
                TextView subtitleText = (TextView) dialog.findViewById(R.id.dialog_artist);
                ImageHelperView artworkImage = (ImageHelperView) dialog.findViewById(R.id.dialog_image);
                LinearLayout playLayout = (LinearLayout) dialog.findViewById(R.id.lyt_play);
                LinearLayout shareLayout = (LinearLayout) dialog.findViewById(R.id.lyt_share);
                LinearLayout addLayout = (LinearLayout) dialog.findViewById(R.id.lyt_add);
                LinearLayout playlistLayout = (LinearLayout) dialog.findViewById(R.id.lyt_playlist);
                LinearLayout removeLayout = (LinearLayout) dialog.findViewById(R.id.lyt_remove);
                ImageView favIcon = (ImageView) dialog.findViewById(R.id.txt_fav_icon);
                TextView favText = (TextView) dialog.findViewById(R.id.txt_fav);
                List arrayList = listAdapter.items;
                if (favIcon != null && favText != null) {
                    if (Boolean.TRUE.equals(((RadioItem) arrayList.get(position)).favourite)) {
                        favText.setText(context.getResources().getString(R.string.menu_name_delete_playlist));
                        favIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ms_item_fav));
                    } else {
                        favText.setText(context.getResources().getString(R.string.menu_name_add_playlist));
                        favIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ms_item_unfav));
                    }
                }
                if (artworkImage != null) {
                    Picasso.get().load(((RadioItem) arrayList.get(position)).imageUrl).centerCrop().resize(300, 300).placeholder(R.drawable.ms_place_holder_artwork).error(R.drawable.ms_place_holder_artwork).into(artworkImage);
                }
                Objects.requireNonNull(subtitleText);
                subtitleText.setText(((RadioItem) arrayList.get(position)).categoryName);
                Objects.requireNonNull(titleText);
                titleText.setText(((RadioItem) arrayList.get(position)).title);
                Objects.requireNonNull(playLayout);
                // Play, add, playlist and remove use ItemMenuClickListener with options 0 to 3 in
                // that order, matching the OptionClickListener wiring of case 8.
                playLayout.setOnClickListener(new ItemMenuClickListener(listAdapter, position, dialog, 0));
                Objects.requireNonNull(shareLayout);
                shareLayout.setOnClickListener(new ShareClickListener(listAdapter, position, 1));
                Objects.requireNonNull(addLayout);
                addLayout.setOnClickListener(new ItemMenuClickListener(listAdapter, position, dialog, 1));
                Objects.requireNonNull(playlistLayout);
                playlistLayout.setOnClickListener(new ItemMenuClickListener(listAdapter, position, dialog, 2));
                Objects.requireNonNull(removeLayout);
                removeLayout.setOnClickListener(new ItemMenuClickListener(listAdapter, position, dialog, 3));
                dialog.show();
                break;
            }
            case 11: {
                app.home.EpisodeAdapter episodeListAdapter = (app.home.EpisodeAdapter) owner;
                // Same flow as case 10 for the home EpisodeAdapter and its EpisodeHolder; its
                // items are still read as RadioItem entries for the title, category, artwork and
                // favourite flag.
                int position = ((EpisodeHolder) target).getAbsoluteAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Context context = episodeListAdapter.context;

                View dialogView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bottom_dialog, null);
                BottomSheetDialog dialog = new BottomSheetDialog(context);
                dialog.setContentView(dialogView);
                dialog.setOnShowListener(new DialogMarginListener(episodeListAdapter, dialog, 2));
                TextView titleText = (TextView) dialog.findViewById(R.id.dialog_country);
                TextView subtitleText = (TextView) dialog.findViewById(R.id.dialog_artist);
                ImageHelperView artworkImage = (ImageHelperView) dialog.findViewById(R.id.dialog_image);
                LinearLayout playLayout = (LinearLayout) dialog.findViewById(R.id.lyt_play);
                LinearLayout shareLayout = (LinearLayout) dialog.findViewById(R.id.lyt_share);
                LinearLayout addLayout = (LinearLayout) dialog.findViewById(R.id.lyt_add);
                LinearLayout playlistLayout = (LinearLayout) dialog.findViewById(R.id.lyt_playlist);
                LinearLayout removeLayout = (LinearLayout) dialog.findViewById(R.id.lyt_remove);
                ImageView favIcon = (ImageView) dialog.findViewById(R.id.txt_fav_icon);
                TextView favText = (TextView) dialog.findViewById(R.id.txt_fav);
                List arrayList = episodeListAdapter.items;
                if (favIcon != null && favText != null) {
                    if (Boolean.TRUE.equals(((RadioItem) arrayList.get(position)).favourite)) {
                        favText.setText(context.getResources().getString(R.string.menu_name_delete_playlist));
                        favIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ms_item_fav));
                    } else {
                        favText.setText(context.getResources().getString(R.string.menu_name_add_playlist));
                        favIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ms_item_unfav));
                    }
                }
                if (artworkImage != null) {
                    Picasso.get().load(((RadioItem) arrayList.get(position)).imageUrl).centerCrop().resize(300, 300).placeholder(R.drawable.ms_place_holder_artwork).error(R.drawable.ms_place_holder_artwork).into(artworkImage);
                }
                Objects.requireNonNull(subtitleText);
                subtitleText.setText(((RadioItem) arrayList.get(position)).categoryName);
                Objects.requireNonNull(titleText);
                titleText.setText(((RadioItem) arrayList.get(position)).title);
                Objects.requireNonNull(playLayout);
                // EpisodeActionListener takes the same option numbers 0 to 3 as the listeners of
                // cases 8 and 10, again sharing the one dialog so each can act on it.
                playLayout.setOnClickListener(new EpisodeActionListener(episodeListAdapter, position, dialog, 0));
                Objects.requireNonNull(shareLayout);
                shareLayout.setOnClickListener(new ShareClickListener(episodeListAdapter, position, 2));
                Objects.requireNonNull(addLayout);
                addLayout.setOnClickListener(new EpisodeActionListener(episodeListAdapter, position, dialog, 1));
                Objects.requireNonNull(playlistLayout);
                playlistLayout.setOnClickListener(new EpisodeActionListener(episodeListAdapter, position, dialog, 2));
                Objects.requireNonNull(removeLayout);
                removeLayout.setOnClickListener(new EpisodeActionListener(episodeListAdapter, position, dialog, 3));
                dialog.show();
                break;
            }
            case 12:
                RecorderActivity recorderAdapter = (RecorderActivity) owner;
                ((View) target).findViewById(R.id.fram_artist).setVisibility(View.GONE);
                ((View) target).findViewById(R.id.lyt_expand_artist).setVisibility(View.VISIBLE);
                // Repeats the RecorderActivity expand of case 2, but posts a DelayedRunnable with
                // code 7 instead of an ActivityTask with code 12.
                new Handler().postDelayed(new DelayedRunnable(7, recorderAdapter, (View) target), 500);
                break;
            case 13:
                CategoryListFragment settingsAdapterA = (CategoryListFragment) owner;
                ((View) target).findViewById(R.id.fram_artist).setVisibility(View.GONE);
                ((View) target).findViewById(R.id.lyt_expand_artist).setVisibility(View.VISIBLE);
                // Cases 13 to 19 apply the same expand to search fragments, and each posts
                // DelayedRunnable with a code 3 below its case number, so case 13 sends 10 and
                // case 19 sends 16.
                new Handler().postDelayed(new DelayedRunnable(10, settingsAdapterA, (View) target), 500);
                break;
            case 14:
                CountryListFragment settingsAdapterB = (CountryListFragment) owner;
                ((View) target).findViewById(R.id.fram_artist).setVisibility(View.GONE);
                ((View) target).findViewById(R.id.lyt_expand_artist).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new DelayedRunnable(11, settingsAdapterB, (View) target), 500);
                break;
            case 15:
                AllStationsFragment settingsAdapterC = (AllStationsFragment) owner;
                ((View) target).findViewById(R.id.fram_artist).setVisibility(View.GONE);
                ((View) target).findViewById(R.id.lyt_expand_artist).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new DelayedRunnable(12, settingsAdapterC, (View) target), 500);
                break;
            case 16:
                PodcastListFragment settingsAdapterD = (PodcastListFragment) owner;
                ((View) target).findViewById(R.id.fram_artist).setVisibility(View.GONE);
                ((View) target).findViewById(R.id.lyt_expand_artist).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new DelayedRunnable(13, settingsAdapterD, (View) target), 500);
                break;
            case 17:
                LatestStationsFragment settingsAdapterE = (LatestStationsFragment) owner;
                ((View) target).findViewById(R.id.fram_artist).setVisibility(View.GONE);
                ((View) target).findViewById(R.id.lyt_expand_artist).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new DelayedRunnable(14, settingsAdapterE, (View) target), 500);
                break;
            case 18:
                SectionStationsFragment settingsAdapterF = (SectionStationsFragment) owner;
                ((View) target).findViewById(R.id.fram_artist).setVisibility(View.GONE);
                ((View) target).findViewById(R.id.lyt_expand_artist).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new DelayedRunnable(15, settingsAdapterF, (View) target), 500);
                break;
            case 19:
                TrendingStationsFragment settingsAdapterG = (TrendingStationsFragment) owner;
                ((View) target).findViewById(R.id.fram_artist).setVisibility(View.GONE);
                ((View) target).findViewById(R.id.lyt_expand_artist).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new DelayedRunnable(16, settingsAdapterG, (View) target), 500);
                break;
            case 20:
                HistoryFragment historyAdapterA = (HistoryFragment) owner;
                ((View) target).findViewById(R.id.fram_artist).setVisibility(View.GONE);
                ((View) target).findViewById(R.id.lyt_expand_artist).setVisibility(View.VISIBLE);
                // From case 20 on, the gap shrinks to one: case 20 sends 19, 21 sends 20, 22 sends
                // 21 and 23 sends 22.
                new Handler().postDelayed(new DelayedRunnable(19, historyAdapterA, (View) target), 500);
                break;
            case 21:
                CountryFragment countryFragment = (CountryFragment) owner;
                ((View) target).findViewById(R.id.fram_artist).setVisibility(View.GONE);
                ((View) target).findViewById(R.id.lyt_expand_artist).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new DelayedRunnable(20, countryFragment, (View) target), 500);
                break;
            case 22:
                RecentGridFragment historyAdapterC = (RecentGridFragment) owner;
                ((View) target).findViewById(R.id.fram_artist).setVisibility(View.GONE);
                ((View) target).findViewById(R.id.lyt_expand_artist).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new DelayedRunnable(21, historyAdapterC, (View) target), 500);
                break;
            case 23:
                EpisodeFragment episodeFragment = (EpisodeFragment) owner;
                ((View) target).findViewById(R.id.fram_artist).setVisibility(View.GONE);
                ((View) target).findViewById(R.id.lyt_expand_artist).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new DelayedRunnable(22, episodeFragment, (View) target), 500);
                break;
            default:
                // This catch-all runs for any code not listed above, so an unexpected code leads
                // to a ClassCastException unless the owner is a FavouritesFragment.
                FavouritesFragment historyAdapterE = (FavouritesFragment) owner;
                ((View) target).findViewById(R.id.fram_artist).setVisibility(View.GONE);
                ((View) target).findViewById(R.id.lyt_expand_artist).setVisibility(View.VISIBLE);
                // The default branch sends code 23 with the FavouritesFragment, after the same
                // immediate view swap and the same 500 ms delay as the other expand branches.
                new Handler().postDelayed(new DelayedRunnable(23, historyAdapterE, (View) target), 500);
                break;
        }
    }
}

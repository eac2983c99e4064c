/*
 * Handles row clicks for four different adapters with one listener class, choosing the behaviour
 * from mode. Mode 0 asks the server to remove a notification from an ItemListAdapter list. Mode 1
 * drives an ItemMenuAdapter, mode 2 a RadioAdapter on the home screen, and any other mode an
 * EpisodeAdapter. Modes 1, 2 and the default case split on subscription and the item's premium
 * flag. Mode 2 can also spend a reward credit or show a rewarded ad. The owner is cast to the
 * adapter class of its mode, so a listener built with a mismatched mode and adapter throws
 * ClassCastException on click.
 */
package app.ads.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.ProgressDialog;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.voxradio.R;
import app.action.HomeItemTarget;
import app.fetch.ReportRequest;
import app.home.EpisodeAdapter;
import app.home.EpisodeHolder;
import app.home.HomeAdapter;
import app.home.RadioAdapter;
import app.home.SongItemHolder;
import model.HomeSection;
import model.RadioItem;
import model.TextItem;
import app.ads.ItemListener;
import app.dispatch2.ResultCallback;
import utils.HashUtils;
import app.misc.ImageLoader;

import java.util.List;

import okhttp3.MultipartBody;

public final class ItemClickListener3 implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick. The first constructor fixes it at 0, so that
     * constructor is only for ItemListAdapter rows.
     */
    public final int mode;
    public final RecyclerView.Adapter owner;
    public final RecyclerView.ViewHolder holder;
    /**
     * Adapter position captured at bind time. onClick mixes it with the holder's live absolute
     * position, and the two can differ once rows have been inserted or removed since the bind.
     */
    public final int position;

    public ItemClickListener3(ItemListAdapter itemListAdapter, int i, RecyclerView.ViewHolder viewHolder) {
        this.mode = 0;
        this.owner = itemListAdapter;
        this.position = i;
        this.holder = viewHolder;
    }

    public ItemClickListener3(RecyclerView.Adapter recyclerAdapter, RecyclerView.ViewHolder viewHolder, int position, int id) {
        this.mode = id;
        this.owner = recyclerAdapter;
        this.holder = viewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // A holder that has been removed or detached reports NO_POSITION (-1). Continuing would
        // index the lists with -1, so the click is dropped.
        if (this.holder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        switch (this.mode) {
            case 0:
                ItemListAdapter itemListAdapter = (ItemListAdapter) this.owner;
                List<TextItem> list = itemListAdapter.items;
                if (this.position <= list.size()) {
                    // The live position, not the bind-time one, picks the notification to remove
                    // and is handed to the callback that updates the list afterwards.
                    int absoluteAdapterPosition = this.holder.getAbsoluteAdapterPosition();
                    boolean networkStatus = ((ItemListener) itemListAdapter.helper).isNetworkAvailable();
                    Context context = itemListAdapter.context;
                    if (networkStatus) {
                        ProgressDialog progressDialog = new ProgressDialog(context);
                        // The callback receives the dialog and the row position, so the response
                        // handling can close the dialog and act on that row.
                        NotificationRemoveCallback callback = new NotificationRemoveCallback(itemListAdapter, progressDialog, absoluteAdapterPosition);
                        String itemId = ((TextItem) list.get(absoluteAdapterPosition)).id;
                        String token = ((ImageLoader) itemListAdapter.service).getUserId();
                        // Only the action name, the notification id and the user id from
                        // ImageLoader are filled in; every other field of the shared request
                        // builder is empty or zero.
                        MultipartBody requestBody = ((ItemListener) itemListAdapter.helper).buildRequestBody(
                                "remove_notification", 0,
                                itemId, "", "", "",
                                token, "", "",
                                "", "", "", "",
                                "", null);

                        new ReportRequest(callback, requestBody, 1).execute(null);
                    } else {
                        // Without a network no request is built and only the error toast is shown.
                        HashUtils.showToast(context, R.string.network_error, context, 0);
                    }

                }
                break;

            case 1:
                // Boolean.equals is used so a null result from isSubscribed or isPremium counts as
                // false instead of throwing on unboxing.
                Boolean b2 = true;
                ItemMenuAdapter radioListAdapter = (ItemMenuAdapter) this.owner;
                int index = 0;
                ImageLoader loader = radioListAdapter.loader;
                // Subscribed users take this branch for every item. The row's id is looked up in
                // the full items list, because radioItems may be ordered or filtered differently.
                if (b2.equals(loader.isSubscribed())) {
                    String str4 = ((RadioItem) radioListAdapter.radioItems.get(this.holder.getAbsoluteAdapterPosition())).id;
                    // If no id matches, index stays 0 and onItemRemoved receives 0, not a
                    // not-found marker.
                    for (int i = 0; i < radioListAdapter.items.size(); i++) {
                        if (str4.equals(((RadioItem) radioListAdapter.items.get(i)).id)) {
                            index = i;
                            break;
                        }
                    }
                    radioListAdapter.listener.onItemRemoved(index);

                } else if (!b2.equals(((RadioItem) radioListAdapter.radioItems.get(this.position)).isPremium) || !b2.equals(!loader.isSubscribed())) {
                    String str3 = ((RadioItem) radioListAdapter.radioItems.get(this.holder.getAbsoluteAdapterPosition())).id;
                    for (int i = 0; i < radioListAdapter.items.size(); i++) {
                        if (str3.equals(((RadioItem) radioListAdapter.items.get(i)).id)) {
                            index = i;
                            break;
                        }
                    }
                    radioListAdapter.listener.onItemRemoved(index);

                } else {
                    // This call uses the bind-time position, unlike the two branches above, which
                    // use the live one.
                    radioListAdapter.listener.onItemSelected(this.position);
                }

                break;

            case 2:
                Boolean bool = true;
                RadioAdapter homeLatestItem = (RadioAdapter) this.owner;
                ImageLoader latestLoader = homeLatestItem.session;
                SongItemHolder holder = (SongItemHolder) this.holder;

                // The branches follow the same pattern as case 1: subscribed, or any item that is
                // not premium, plays directly.
                if (bool.equals(latestLoader.isSubscribed())) {
                    homeLatestItem.listener.playItem(holder.getAbsoluteAdapterPosition());

                } else if (!bool.equals(((RadioItem) homeLatestItem.items.get(this.position)).isPremium) || !bool.equals(!latestLoader.isSubscribed())) {
                    homeLatestItem.listener.playItem(holder.getAbsoluteAdapterPosition());

                } else {
                    HomeItemTarget homeItemTarget = homeLatestItem.listener;
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    HomeAdapter homeAdapter = (HomeAdapter) homeItemTarget.home;
                    // A non-zero credit is spent on the item. With zero credit the user is offered
                    // a rewarded ad instead.
                    if (homeAdapter.player.getRewardCredit() != 0) {
                        ImageLoader homeLoader = homeAdapter.player;
                        ItemListener adsUtil = homeAdapter.adsManager;
                        boolean networkAvailable = adsUtil.isNetworkAvailable();
                        Context context2 = homeAdapter.context;
                        if (networkAvailable) {
                            // Spending the credit here means the toast below shows the count
                            // after the spend.
                            homeLoader.decreaseRewardCredit();
                            RecyclerView.ViewHolder sectionHolder = (RecyclerView.ViewHolder) homeItemTarget.holder;
                            int absoluteAdapterPosition2 = sectionHolder.getAbsoluteAdapterPosition();
                            List sections = homeAdapter.items;
                            // The section is found through the enclosing section row's holder. Its
                            // title, prefixed with "home-", and its radio list are passed along
                            // with the tapped item's position.
                            HomeAdapter.setRadioState(absoluteAdapterPosition, "home-" + ((HomeSection) sections.get(absoluteAdapterPosition2)).title, ((HomeSection) sections.get(sectionHolder.getAbsoluteAdapterPosition())).radios);
                            // The interstitial is shown after the radio state is set, with the
                            // success message passed in for display.
                            adsUtil.showInterstitialAd(absoluteAdapterPosition, context2.getString(R.string.free_point_used_success));
                            Toast.makeText(context2, "Your Total Credit (" + homeLoader.getRewardCredit() + ")", 0).show();
                        } else {
                            HashUtils.showToast(context2, R.string.network_error, context2, 0);
                        }
                    } else {
                        // The ResultCallback wraps the same target, so the item can be handled
                        // once the reward flow reports back.
                        homeAdapter.adsManager.showRewardedAd(absoluteAdapterPosition, new ResultCallback(homeItemTarget, 12));
                    }
                }
                break;

            default:
                Boolean bool3 = true;
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) this.owner;
                ImageLoader episodeLoader = episodeAdapter.loader;
                EpisodeHolder holder2 = (EpisodeHolder) this.holder;

                // Same rule as the radio modes: subscribed users and non-premium episodes play.
                // Premium episodes for unsubscribed users are routed to download instead.
                if (bool3.equals(episodeLoader.isSubscribed())) {
                    episodeAdapter.actions.playItem(holder2.getAbsoluteAdapterPosition());

                } else if (!bool3.equals(((RadioItem) episodeAdapter.items.get(this.position)).isPremium) || !bool3.equals(!episodeLoader.isSubscribed())) {
                    episodeAdapter.actions.playItem(holder2.getAbsoluteAdapterPosition());

                } else {
                    episodeAdapter.actions.download(holder2.getAbsoluteAdapterPosition());

                }
                break;

        }
    }
}

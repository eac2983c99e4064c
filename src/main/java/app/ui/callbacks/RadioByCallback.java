/*
 * Links the radio-by list screen to its data loader and its item adapter. onStart shows the
 * spinner for a first load. onListLoaded appends each page of stations to the activity's list and
 * then either builds the adapter, with native ads, or refreshes it. onItemSelected plays a station
 * by spending one reward credit, or asks for a rewarded ad instead. These calls share state
 * through the activity's fields arrayList, page, isRefreshing, isLoadingMore and adapter.
 */
package app.ui.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import java.util.ArrayList;

import app.actions.ActivityRef;
import common.DialogAction;
import app.ads.adapter.ItemMenuAdapter;
import app.ads.adapter.RadioItemListener;
import app.settings.AppConfig;
import dialogs.DialogUtil;
import listeners.RadioListener;
import model.PodcastItem;

import lantevik.voxradio.R;
import lantevik.voxradio.activity.RadioByActivity;

public final class RadioByCallback implements RadioListener, RadioItemListener {

    public final RadioByActivity activity;

    public RadioByCallback(RadioByActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListLoaded(String success, String ar, String message, ArrayList arrayList) {

        // A reply that arrives after the activity began finishing is dropped without touching
        // views, and isLoadingMore is then left unchanged.
        if (activity.isFinishing()) {
            return;
        }
        // When success is "1" a reply with data arrived. An ar of "-1" marks it as an error, shown
        // in a dialog with the server's message; any other ar carries the page of items.
        if (success.equals("1")) {
            if (ar.equals("-1")) {
                DialogUtil.showMessage(activity, activity.getString(R.string.err_wrong), message, new DialogAction(3));
            } else {
                // An empty page sets isFirstLoad and the no-data message, and neither page nor the
                // list changes.
                if (arrayList.isEmpty()) {
                    activity.isFirstLoad = true;
                    activity.strMessage = activity.getString(R.string.msg_no_data);
                    activity.showEmptyState();
                } else {
                    activity.arrayList.addAll(arrayList);

                    // Only when refreshing the region currently playing is the play queue rebuilt
                    // from the whole list. A sticky PodcastItem event is then posted; a failure
                    // there is logged rather than thrown.
                    if (Boolean.TRUE.equals(activity.isRefreshing) && AppConfig.region.equals(activity.playlistId)) {
                        AppConfig.playQueue.clear();
                        AppConfig.addToPlayQueue(activity.arrayList);
                        try {
                            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new PodcastItem("", "", null));
                        } catch (Exception e) {
                            Log.e("RadioByActivity", "Error posting sticky event", e);
                        }
                    }

                    // page moves on only after a non-empty page, so the next request asks for the
                    // following one.
                    activity.page += 1;
                    // Outside a refresh, a new adapter is built over the whole list with a fresh
                    // callback and the layout animation replays. During a refresh, or when
                    // isRefreshing is null, the existing adapter is only notified.
                    if (Boolean.FALSE.equals(activity.isRefreshing)) {
                        activity.adapter = new ItemMenuAdapter(activity, false, activity.arrayList, new RadioByCallback(activity));
                        activity.recycler_view.setAdapter(activity.adapter);
                        activity.recycler_view.scheduleLayoutAnimation();
                        activity.showEmptyState();
                        if (activity.itemListener.isNativeAdAllowed(activity, "post_native")) {
                            // Native ads are considered only once the list holds at least 10
                            // items. admob requests 5 ads and startapp 3, applovin and wortise
                            // just switch the adapter's ad slots on, and any other adapter name
                            // switches them off.
                            if (activity.arrayList.size() >= 10) {
                                switch (AppConfig.adapterName) {
                                    case "admob":
                                        new AdLoader.Builder(activity, AppConfig.admobNativeId)
                                                .forNativeAd(new RadioByNativeAdListener(activity))
                                                .build().loadAds(new AdRequest.Builder().build(), 5);
                                        break;
                                    case "startapp":
                                        StartAppNativeAd startAppNativeAd = new StartAppNativeAd(activity);
                                        startAppNativeAd.loadAd(new NativeAdPreferences()
                                                .setAdsNumber(3)
                                                .setAutoBitmapDownload(true)
                                                .setPrimaryImageSize(2), new StartAppAdListener(activity, startAppNativeAd, 1));
                                        break;
                                    case "applovin":
                                    case "wortise":
                                        activity.adapter.setNativeAdsEnabled(true);
                                        break;
                                    default:
                                        activity.adapter.setNativeAdsEnabled(false);
                                        break;
                                }
                            }
                        }
                    } else {
                        activity.adapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            activity.strMessage =  activity.getString(R.string.failed_try_again);
            activity.showEmptyState();
        }
        // Reset on every path past the finishing check, failures included, so another page load
        // can start.
        activity.isLoadingMore = false;
    }

    @Override
    public void onStart() {
        // The spinner replaces the list and the message only while nothing has been loaded; later
        // pages load without hiding the list.
        if (activity.arrayList.isEmpty()){
            activity.frameLayoutMessage.setVisibility(View.GONE);
            activity.recycler_view.setVisibility(View.GONE);
            activity.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemSelected(int position) {

        // Any non-zero credit plays the station at the cost of one credit; with 3 credits the
        // toast then shows 2. With no credit left, the position is handed to the rewarded-ad flow
        // instead.
        if (activity.sharedPref.getRewardCredit() != 0) {
            activity.sharedPref.decreaseRewardCredit();
            activity.playRadio(position);
            Toast.makeText(activity, "Your Total Credit (" + activity.sharedPref.getRewardCredit() + ")", Toast.LENGTH_SHORT).show();
        } else {
            activity.itemListener.showRewardedAdWithWarning(position, new ActivityRef(this, 13));
        }
    }

    @Override
    public void onItemRemoved(int position) {
        activity.itemListener.showInterstitialAd(position, "");
    }
}

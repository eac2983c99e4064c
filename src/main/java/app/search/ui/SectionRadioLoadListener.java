/*
 * Receives the result of a section list request and updates a SectionStationsFragment with it, and
 * also handles taps on items in the adapter it builds. onStart shows the spinner only when nothing
 * is on screen yet. onListLoaded checks the success and verify flags, appends the items, and
 * creates an ItemMenuAdapter whose item listener is a new instance of this class. It may then
 * request native ads from whichever network AppConfig names. onItemSelected spends a reward credit
 * to play at once, or asks for a rewarded ad when none is left.
 */
package app.search.ui;

import common.DialogAction;
import app.ads.adapter.ItemMenuAdapter;
import app.ads.adapter.RadioItemListener;
import app.ui.callbacks.StartAppAdListener;
import app.settings.AppConfig;
import dialogs.DialogUtil;
import app.dispatch2.ResultCallback;
import listeners.RadioListener;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import java.util.ArrayList;

import lantevik.voxradio.R;

public final class SectionRadioLoadListener implements RadioListener, RadioItemListener {
    public final SectionStationsFragment fragment;

    public SectionRadioLoadListener(SectionStationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        // When items already exist, the list stays visible during a reload instead of being
        // replaced by the spinner.
        if (fragment.items.isEmpty()) {
            fragment.emptyContainer.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onListLoaded(String success, String verifyStatus, String errorMessage, ArrayList categories) {
        // Results can arrive after the fragment has left its activity; returning early here keeps
        // requireActivity and getString from throwing.
        if (fragment.getActivity() == null) {
            return;
        }

        if (success.equals("1")) {
            // A verify status of "-1" shows the account dialog and leaves the list untouched.
            if (verifyStatus.equals("-1")) {
                DialogUtil.showMessage(fragment.requireActivity(), fragment.getString(R.string.alert_account_deactive_title),
                        errorMessage, new DialogAction(1));
            } else {
                if (categories.isEmpty()) {
                    fragment.errorMessage = fragment.getString(R.string.err_no_data_found);
                    fragment.updateEmptyState();
                } else {
                    // Items are appended to the existing list, and every successful call builds a
                    // new adapter over the whole list.
                    fragment.items.addAll(categories);
                    fragment.adapter = new ItemMenuAdapter(fragment.requireContext(), false, fragment.items, new SectionRadioLoadListener(fragment));
                    fragment.recyclerView.setAdapter(fragment.adapter);
                    fragment.recyclerView.scheduleLayoutAnimation();
                    fragment.updateEmptyState();

                    // Native ads only for lists of at least 10 items, loaded for the configured network
                    if (fragment.api.isNativeAdAllowed(fragment.requireContext(), "post_native") && fragment.items.size() >= 10) {
                        // Each case prepares ads for one network; any name not listed turns native
                        // ads off in the adapter.
                        switch (AppConfig.adapterName) {
                            case "applovin", "wortise":
                                fragment.adapter.setNativeAdsEnabled(true);
                                break;
                            case "startapp":
                                StartAppNativeAd startAppNativeAd = new StartAppNativeAd(fragment.requireContext());
                                // StartApp is asked for 3 ads with bitmaps downloaded
                                // automatically, and the results go to StartAppAdListener.
                                startAppNativeAd.loadAd(new NativeAdPreferences()
                                                .setAdsNumber(3)
                                                .setAutoBitmapDownload(true)
                                                .setPrimaryImageSize(2),
                                        new StartAppAdListener(fragment, startAppNativeAd, 4));
                                break;
                            case "admob":
                                // AdMob is asked for 5 ads; each arrives separately in
                                // SectionRadioListener.onNativeAdLoaded, which adds it to the
                                // adapter created just above.
                                AdLoader nativeAdLoader = new AdLoader.Builder(fragment.requireContext(), AppConfig.admobNativeId)
                                        .forNativeAd(new SectionRadioListener(fragment)).build();
                                nativeAdLoader.loadAds(new AdRequest.Builder().build(), 5);
                                break;
                            default:
                                fragment.adapter.setNativeAdsEnabled(false);
                                break;
                        }
                    }
                }
            }
        } else {
            fragment.errorMessage = fragment.getString(R.string.err_server);
            fragment.updateEmptyState();
        }

        // This runs on every path after the activity check, so the spinner is hidden after the
        // dialog and after errors as well.
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onItemSelected(int pos) {
        // With credit left, each tap spends one credit, plays the item and shows the new total;
        // with zero credit, a rewarded ad is shown and its outcome goes to a ResultCallback.
        if (fragment.creditManager.getRewardCredit() != 0) {
            fragment.creditManager.decreaseRewardCredit();
            SectionStationsFragment.playTrack(fragment, pos);
            Toast.makeText(fragment.requireActivity(), "Your Total Credit (" + fragment.creditManager.getRewardCredit() + ")", Toast.LENGTH_SHORT).show();
        } else {
            fragment.api.showRewardedAd(pos, new ResultCallback(this, 28));
        }
    }

    @Override
    public void onItemRemoved(int pos) {
        // Only shows an interstitial ad for the position; neither the list nor the adapter is
        // changed here.
        fragment.api.showInterstitialAd(pos, "");
    }
}

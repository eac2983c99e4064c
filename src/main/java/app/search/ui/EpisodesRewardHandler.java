package app.search.ui;

import android.view.View;

import java.util.ArrayList;

import app.ads.adapter.ItemMenuAdapter;
import app.ads.adapter.RadioItemListener;
import app.dispatch2.ResultCallback;
import common.DialogAction;
import dialogs.DialogUtil;
import lantevik.voxradio.R;
import listeners.RadioListener;

/**
 * LatestStationsFragment's page results (one request per page, appended) and its row taps.
 */
public final class EpisodesRewardHandler implements RadioListener, RadioItemListener {
    public final LatestStationsFragment fragment;

    public EpisodesRewardHandler(LatestStationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        if (fragment.items.isEmpty()) {
            fragment.emptyContainer.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onListLoaded(String success, String verifyStatus, String message, ArrayList list) {
        if (fragment.getActivity() == null) {
            return;
        }
        if (success.equals("1")) {
            if (verifyStatus.equals("-1")) {
                DialogUtil.showMessage(fragment.requireActivity(), fragment.getString(R.string.alert_account_deactive_title), message, new DialogAction(1));
            } else if (list.isEmpty()) {
                fragment.isOver = true;
                fragment.errorMessage = fragment.getString(R.string.err_no_data_found);
                fragment.updateEmptyState();
            } else {
                fragment.items.addAll(list);
                fragment.page++;
                if (fragment.adapter == null) {
                    fragment.adapter = new ItemMenuAdapter(fragment.requireContext(), false, fragment.items, new EpisodesRewardHandler(fragment));
                    fragment.recyclerView.setAdapter(fragment.adapter);
                } else {
                    fragment.adapter.notifyDataSetChanged();
                }
                fragment.updateEmptyState();
            }
        } else {
            fragment.errorMessage = fragment.getString(R.string.err_server);
            fragment.updateEmptyState();
        }
        fragment.isLoadMore = false;
        fragment.progressBar.setVisibility(View.GONE);
    }

    // A free station plays after the interstitial; a premium one costs a credit or a rewarded ad
    @Override
    public void onItemSelected(int position) {
        if (fragment.sharedPref.getRewardCredit() != 0) {
            fragment.sharedPref.decreaseRewardCredit();
            fragment.playTrack(position);
        } else {
            fragment.api.showRewardedAd(position, new ResultCallback(this, 26));
        }
    }

    @Override
    public void onItemRemoved(int position) {
        fragment.api.showInterstitialAd(position, "");
    }

}

package app.fragments;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import app.ads.adapter.ItemMenuAdapter;
import app.ads.adapter.RadioItemListener;
import app.settings.AppConfig;
import common.DialogAction;
import dialogs.DialogUtil;
import lantevik.voxradio.R;
import listeners.ErrorListener;
import listeners.OnTabChange;
import listeners.RadioListener;

/**
 * The station pages of HistoryFragment/C/E (appended one request at a time), their row taps, the
 * interstitial's end and the rewarded-ad credit of a premium station.
 */
public final class HistoryLoadListener implements RadioListener, RadioItemListener, ErrorListener, OnTabChange {
    public final HistoryFragment fragment;

    public HistoryLoadListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        if (fragment.items.isEmpty()) {
            fragment.emptyLayout.setVisibility(View.GONE);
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
                fragment.showEmpty();
            } else {
                fragment.items.addAll(list);
                fragment.page++;
                if (fragment.adapter == null) {
                    fragment.adapter = new ItemMenuAdapter(fragment.requireContext(), fragment instanceof FavouritesFragment, fragment.items, this);
                    fragment.recyclerView.setAdapter(fragment.adapter);
                } else {
                    fragment.adapter.notifyDataSetChanged();
                }
                fragment.showEmpty();
            }
        } else {
            fragment.errorMessage = fragment.getString(R.string.err_server);
            fragment.showEmpty();
        }
        fragment.isLoadMore = false;
        fragment.progressBar.setVisibility(View.GONE);
    }

    // A premium station costs a credit, or a rewarded ad when none is left
    @Override
    public void onItemSelected(int position) {
        if (fragment.sharedPref.getRewardCredit() != 0) {
            fragment.sharedPref.decreaseRewardCredit();
            fragment.openItem(position);
        } else {
            fragment.api.showRewardedAd(position, this);
        }
    }

    // A free station plays after the interstitial
    @Override
    public void onItemRemoved(int position) {
        fragment.api.showInterstitialAd(position, "");
    }

    @Override
    public void onAdFinished(int position, String type) {
        fragment.openItem(position);
    }

    @Override
    public void onCreditGranted(int position, boolean granted) {
        if (granted) {
            fragment.sharedPref.addRewardCredit(AppConfig.rewardCredit);
            fragment.sharedPref.decreaseRewardCredit();
            fragment.openItem(position);
            Toast.makeText(fragment.requireActivity(), "Your Total Credit (" + fragment.sharedPref.getRewardCredit() + ")", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.requireActivity(), "Display Failed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onTabSelected(int position) {
        fragment.openItem(position);
    }
}

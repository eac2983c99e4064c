package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.manager.AdMobRewardedLoader;
import app.settings.AppConfig;
import lantevik.voxradio.R;
import lantevik.voxradio.TestEnvironment;
import lantevik.voxradio.activity.RadioByActivity;

/** A premium station (row 5 of country 1: "Talk of the Town") tapped with no reward credit. */
@RunWith(RobolectricTestRunner.class)
public class RewardCreditTest {

    private static final int PREMIUM_ROW = 5;

    @Before
    public void shippedData() {
        // The shipped data: ads on, AdMob, the reward offer on.
        TestEnvironment.setUp();
        TestEnvironment.online();
        AdMobRewardedLoader.rewardedAd = null;
    }

    /** Taps the premium row and says yes on the rewarded-ad offer. */
    private static RadioByActivity tapPremiumAndAccept() {
        RadioByActivity list = AdNetworksTest.stations();
        assertEquals(Boolean.TRUE, ((model.RadioItem) list.arrayList.get(PREMIUM_ROW)).isPremium);
        AdNetworksTest.tapRow(list, PREMIUM_ROW);
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.tv_yes).performClick();
        AdNetworksTest.settle();
        return list;
    }

    @Test
    public void withoutCreditARewardedAdIsAskedForAndItsAbsenceSaid() {
        RadioByActivity list = tapPremiumAndAccept();
        assertEquals("Display Failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals(0, list.sharedPref.getRewardCredit());
    }

    @Test
    public void aGrantedRewardPaysForOnePlay() {
        // An ad that is there to show; its showing is the test's: the user earns the reward, then closes the ad.
        AdMobRewardedLoader.rewardedAd = new RewardedAd() {
            FullScreenContentCallback callback;

            @Override
            public FullScreenContentCallback getFullScreenContentCallback() {
                return callback;
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity, OnUserEarnedRewardListener listener) {
                listener.onUserEarnedReward(null);
                callback.onAdDismissedFullScreenContent();
            }
        };
        RadioByActivity list = tapPremiumAndAccept();
        Intent played = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("action.ACTION_PLAY", played.getAction());
        assertEquals(PREMIUM_ROW, AppConfig.queuePosition);
        // The reward's credits less the one this play used.
        assertEquals(AppConfig.rewardCredit - 1, list.sharedPref.getRewardCredit());
    }
}

// Stand-in for a Start.io SDK internal (y7_2 in the code): a reward receiver; nothing is rewarded here.
package com.startapp.sdk.internal;

import com.google.android.gms.ads.rewarded.RewardItem;

public class y7_2 {
    public static void a(y7_2 receiver, RewardItem item) {
    }
}

// Stand-in for a Wortise SDK internal (a_2 in the code): a reward receiver; nothing is rewarded here.
package com.wortise.ads.rewarded.modules;

import com.google.android.gms.ads.rewarded.RewardItem;

public class a_2 {
    public static void a(a_2 receiver, RewardItem item) {
    }
}

// Stand-in for the Vungle SDK's bidding session: holds its context; no bids are made here.
package com.vungle.ads.internal.bidding;

import android.content.Context;

public class BiddingSession {
    private final Context context;

    public BiddingSession(Context context) {
        this.context = context;
    }
}

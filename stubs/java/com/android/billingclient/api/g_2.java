// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams (g_2 in the code): old token (b), external id (c), replacement mode (d).
package com.android.billingclient.api;

public final class g_2 {
    public String b;
    public String c;
    public int d;

    public g_2(int unused) {
    }
}

// Stand-in for a Play Billing purchase entry (r_2 in the code): a() is its purchase token.
package com.android.billingclient.api;

public class r_2 {
    private final String purchaseToken;

    public r_2(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String a() {
        return purchaseToken;
    }
}

// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails (m_2 in the code): a is the offer token.
package com.android.billingclient.api;

public class m_2 {
    public final String a;

    public m_2(String offerToken) {
        this.a = offerToken;
    }
}

// Stand-in for Play Billing's ProductDetails (n_2 in the code); the stand-in client lists each subscription id asked for.
package com.android.billingclient.api;

import java.util.List;

public class n_2 {
    /** The product id. */
    public final String c;
    /** The product type, "inapp" or "subs" (d in the code). */
    public final String d;
    /** The subscription offers, or null for an in-app product (h in the code). */
    public final List<m_2> h;
    private final OneTimeOffer oneTimeOffer;
    private final String sellerName;

    public n_2(String productId, String productType, List<m_2> subscriptionOffers, OneTimeOffer oneTimeOffer, String sellerName) {
        this.c = productId;
        this.d = productType;
        this.h = subscriptionOffers;
        this.oneTimeOffer = oneTimeOffer;
        this.sellerName = sellerName;
    }

    /** The one-time purchase offer (a() in the code), or null. */
    public OneTimeOffer a() {
        return oneTimeOffer;
    }

    /** The seller's display name (d() in the code). */
    public String d() {
        return sellerName;
    }

    /** A one-time purchase offer; c is its offer token. */
    public static final class OneTimeOffer {
        public final String c;

        public OneTimeOffer(String offerToken) {
            this.c = offerToken;
        }
    }
}

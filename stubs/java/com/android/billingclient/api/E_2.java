// Stand-in for Play Billing's check on each ProductDetailsParams of a flow (E_2 in the code): every entry must be present.
package com.android.billingclient.api;

import java.util.function.Consumer;

public final class E_2 implements Consumer<Object> {
    @Override
    public void accept(Object params) {
        if (params == null) {
            throw new NullPointerException("ProductDetailsParams cannot be null.");
        }
    }
}

// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams (f_2 in the code): the product (a) and its offer token (b), read from the code's builder (fields c and d).
package com.android.billingclient.api;

public final class f_2 {
    public final n_2 a;
    public final String b;

    public f_2(Object builder) {
        try {
            this.a = (n_2) builder.getClass().getField("c").get(builder);
            this.b = (String) builder.getClass().getField("d").get(builder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Not a ProductDetailsParams builder: " + builder, e);
        }
    }
}

// Stand-in for Play Billing's BillingFlowParams (h_2 in the code), filled in field by field by the code.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzco;

import java.util.ArrayList;

public final class h_2 {
    public boolean a;
    public String b;
    public String c;
    public g_2 d;
    public zzco e;
    public ArrayList f;
    public boolean g;
}

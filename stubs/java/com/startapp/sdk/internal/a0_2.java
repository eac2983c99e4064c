// Stand-in for a Start.io SDK internal (a0_2 in the code): an ad-loaded step; no Start.io ad loads here.
package com.startapp.sdk.internal;

import android.content.Context;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class a0_2 {
    public static void a(AdEventListener listener, Ad ad, Context context) {
    }
}

// Stand-in for a Vungle SDK internal (b_2 in the code): the platform info holder; the app-set id is not kept here.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class b_2 {
    public static void b(b_2 platform, AppSetIdInfo info) {
    }
}

// Stand-in for a Yandex Mobile Ads internal (d_2 in the code): a mediated banner with its listener type (a_2); no banner loads here.
package com.monetization.ads.mediation.banner;

import android.view.View;

public class d_2 {
    public static class a_2 {
    }

    public static void b(d_2 banner, View view, a_2 listener) {
    }
}

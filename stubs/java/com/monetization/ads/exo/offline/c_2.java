// Stand-in for a Yandex Mobile Ads internal (c_2 in the code): a download progress step; nothing is cached here.
package com.monetization.ads.exo.offline;

import com.yandex.mobile.ads.impl.el1;

public class c_2 {
    public static void a(c_2 download, el1 item, int position) {
    }
}

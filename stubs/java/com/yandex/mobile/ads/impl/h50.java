// Stand-in for a Yandex Mobile Ads internal (h50 in the code): a delayed step; no Yandex ad runs here.
package com.yandex.mobile.ads.impl;

public class h50 {
    public static void b(long delay, Object callback) {
    }
}

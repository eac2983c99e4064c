// Stand-in for a Yandex Mobile Ads internal (e_2 in the code): a download progress step; nothing is cached here.
package com.monetization.ads.exo.offline;

public class e_2 {
    public static void a(e_2 download, long requestLength, long bytesCached, long newBytesCached) {
    }
}

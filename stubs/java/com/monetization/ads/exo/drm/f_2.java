// Stand-in for a Yandex Mobile Ads internal (f_2 in the code): a DRM session with its event dispatcher (a_2); no DRM content plays here.
package com.monetization.ads.exo.drm;

public class f_2 {
    public static class a_2 {
        public static void c(a_2 dispatcher, f_2 session, Exception error) {
        }
    }
}

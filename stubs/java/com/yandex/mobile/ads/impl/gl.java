// Stand-in for a Yandex Mobile Ads internal (gl in the code): a cache writer with its progress listener (a_2).
package com.yandex.mobile.ads.impl;

public class gl {
    public interface a_2 {
        void a(long requestLength, long bytesCached, long newBytesCached);
    }
}

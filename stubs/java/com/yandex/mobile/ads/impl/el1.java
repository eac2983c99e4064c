// Stand-in for a Yandex Mobile Ads internal (el1 in the code): a cache item with its progress listener (b_2).
package com.yandex.mobile.ads.impl;

public class el1 {
    public interface b_2 {
        void a(el1 item, int position);
    }
}

// Stand-in for a Yandex Mobile Ads internal (bg in the code): a timer holder (a_2) whose delayed step does nothing here.
package com.yandex.mobile.ads.impl;

public class bg {
    public static class a_2 {
        public static void i(a_2 timer, long delay) {
        }
    }
}

// Stand-in for a Start.io SDK internal (ma_2 in the code): an error handler; nothing to recover here.
package com.startapp.sdk.internal;

public class ma_2 {
    public static Object a(ma_2 handler, Throwable error) {
        return null;
    }
}

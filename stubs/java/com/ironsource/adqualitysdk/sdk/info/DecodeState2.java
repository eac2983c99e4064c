// Stand-in for the ad-quality SDK's DecodeState2: the shared working state of its string decoders (they stay as they are).
package com.ironsource.adqualitysdk.sdk.info;

final class DecodeState2 {
    static final Object lock = new Object();
    public static int key;
    public static int index;
}

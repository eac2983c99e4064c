// Stand-in for the ad-quality SDK's BlockCipher: the shared working state of one of its string decoders (that stays as it is).
package com.ironsource.adqualitysdk.sdk.info;

final class BlockCipher {
    static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int right;

    // The SDK's key schedule and round function are not rebuilt here: the keys stay as given
    // and a round hands its input on.
    static void expandKey(int[] keys) {
    }

    static int round(int value) {
        return value;
    }
}

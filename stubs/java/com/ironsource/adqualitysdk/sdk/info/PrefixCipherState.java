// Stand-in for the ad-quality SDK's PrefixCipherState: the shared working state of its string decoders (they stay as they are).
package com.ironsource.adqualitysdk.sdk.info;

final class PrefixCipherState {
    static final Object lock = new Object();
    public static int index;
    public static int offset;

    // The SDK's key preparation is not rebuilt here: the input is handed on as a copy.
    static char[] prepare(long key, char[] chars, int seed) {
        return chars.clone();
    }
}

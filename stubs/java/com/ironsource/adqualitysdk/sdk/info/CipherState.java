// Stand-in for the ad-quality SDK's CipherState: the shared working state of its string decoders (they stay as they are).
package com.ironsource.adqualitysdk.sdk.info;

final class CipherState {
    static final Object lock = new Object();
    public static int position;
    public static int offset;

    // The SDK's key preparation is not rebuilt here: the input is handed on as a copy.
    static char[] prepare(long key, char[] chars, int seed) {
        return chars.clone();
    }
}

// Stand-in for the ad-quality SDK's StreamCipherState: the shared working state of its string decoders (they stay as they are).
package com.ironsource.adqualitysdk.sdk.info;

final class StreamCipherState {
    static final Object lock = new Object();
    public static int seed;
    public static int index;
}

// Stand-in for the ad-quality SDK's ReverseDecodeState: the shared working state of its string decoders (they stay as they are).
package com.ironsource.adqualitysdk.sdk.info;

final class ReverseDecodeState {
    static final Object lock = new Object();
    public static int length;
    public static int index;
}

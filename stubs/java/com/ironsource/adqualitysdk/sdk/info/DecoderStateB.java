// Stand-in for the ad-quality SDK's DecoderStateB: the shared working state of its string decoders (they stay as they are).
package com.ironsource.adqualitysdk.sdk.info;

final class DecoderStateB {
    static final Object lock = new Object();
    public static int index;
}

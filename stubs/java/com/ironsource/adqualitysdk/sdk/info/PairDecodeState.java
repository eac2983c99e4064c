// Stand-in for the ad-quality SDK's PairDecodeState: the shared working state of its string decoders (they stay as they are).
package com.ironsource.adqualitysdk.sdk.info;

final class PairDecodeState {
    static final Object lock = new Object();
    public static int index;
    public static char first;
    public static char second;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;
}

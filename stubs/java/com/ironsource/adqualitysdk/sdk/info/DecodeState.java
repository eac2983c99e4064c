// Stand-in for the ad-quality SDK's DecodeState: the shared working state of its string decoders (they stay as they are).
// Two decoders name the read position, key and count differently (index/key/position and cursor/mask/count): it holds both sets.
package com.ironsource.adqualitysdk.sdk.info;

final class DecodeState {
    static final Object lock = new Object();
    public static int index;
    public static int key;
    public static int position;
    public static int cursor;
    public static int mask;
    public static int count;
    public static char current;
    public static char previous;
}

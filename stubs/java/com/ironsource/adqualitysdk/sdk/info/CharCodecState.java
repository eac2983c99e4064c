// Stand-in for the ad-quality SDK's CharCodecState: the shared working state of its string decoders (they stay as they are).
// Two decoders name its fields differently (lock/index/current/... and names/ids/urls/keys): it holds both sets.
package com.ironsource.adqualitysdk.sdk.info;

final class CharCodecState {
    static final Object lock = new Object();
    public static int index;
    public static char current;
    public static char temp;
    public static int shift;
    public static int rotation;
    // the names the report decoder uses: lock, index, current char and rotation
    static final Object names = lock;
    public static int ids;
    public static char urls;
    public static int keys;
}

// Stand-in for Wortise's AdSize: a banner height in dp.
package com.wortise.ads;

public final class AdSize {
    public static final AdSize HEIGHT_50 = new AdSize(50);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}

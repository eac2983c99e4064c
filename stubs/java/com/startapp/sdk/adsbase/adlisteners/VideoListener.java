// Stand-in for Start.io's VideoListener (never called: no video plays here).
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}

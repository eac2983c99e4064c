// Stand-in for Start.io's NativeAdDetails (none is ever loaded here).
package com.startapp.sdk.ads.nativead;

public interface NativeAdDetails {
    String getTitle();
}

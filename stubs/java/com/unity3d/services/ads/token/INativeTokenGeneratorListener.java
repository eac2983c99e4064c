// Stand-in for an Unity Ads internal (INativeTokenGeneratorListener in the code): its token listener.
package com.unity3d.services.ads.token;

public interface INativeTokenGeneratorListener {
    void onReady(String token);
}

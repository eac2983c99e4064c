// Stand-in for an Unity Ads internal (LoadOperationState in the code): a load operation; no Unity ad loads here.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

public class LoadOperationState {
    public static void b(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) {
    }
}

// Stand-in for an AdMob mediation adapter's interstitial (Pangle): no Pangle ad is ever shown here.
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationAdCallback;

public class InterstitialAdapter {
    public MediationAdCallback adCallback;
}

/*
 * Packs up to three objects and a boolean so that a listener callback, an event-service call or a
 * presenter call can be posted as a Runnable and run later. run() casts the Object fields to the
 * types the chosen case expects, so each caller must pair caseIndex with matching argument types.
 * All three constructors fill the same fields; they differ only in parameter order, and one fixes
 * caseIndex at 7.
 */
package app.dispatch;

import com.applovin.impl.fc_2;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.u7_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.inmobi.media.g9_2;
import com.inmobi.media.h9_2;
import com.inmobi.media.j9_2;

import java.util.Map;

public final class MultiArgTaskRunner implements Runnable {
   // Picks the call that run() makes.
   public final int caseIndex;
   public final boolean flag;
   public final Object third;
   public final Object first;
   public final Object second;

   public MultiArgTaskRunner(boolean flag, Object first, Object second, Object third, int caseIndex) {
      this.caseIndex = caseIndex;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      // Casts happen here, not at construction, so a wrong type surfaces as a ClassCastException
      // on whatever thread runs the task.
      switch (this.caseIndex) {
         case 0:
            g9_2.a((h9_2)this.first, this.flag, (g9_2)this.second, (j9_2)this.third);
            break;
         case 1:
            fc_2.B(this.flag, (MaxAdListener)this.first, (MaxAd)this.second, (MaxReward)this.third);
            break;
         case 2:
            fc_2.y(this.flag, (MaxNativeAdListener)this.first, (MaxNativeAdView)this.second, (MaxAd)this.third);
            break;
         case 3:
            fc_2.s(this.flag, (MaxNativeAdListener)this.first, (String)this.second, (MaxError)this.third);
            break;
         case 4:
            fc_2.w(this.flag, (MaxAdListener)this.first, (MaxAd)this.second, (MaxError)this.third);
            break;
         case 5:
            // In this case second and third are both cast to MaxAd.
            fc_2.b(this.flag, (MaxAdExpirationListener)this.first, (MaxAd)this.second, (MaxAd)this.third);
            break;
         case 6:
            fc_2.o(this.flag, (MaxAdListener)this.first, (String)this.second, (MaxError)this.third);
            break;
         case 7:
            EventServiceImpl.a((EventServiceImpl)this.first, (u7_2)this.second, (Map)this.third, this.flag);
            break;
         case 8:
            com.ironsource.sdk.controller.v_2.r_2.c((com.ironsource.sdk.controller.v_2.r_2)this.first, this.flag, (String)this.second, (String)this.third);
            break;
         // Index 9 and any other unlisted value end up here, with first cast to the q_2 in the
         // vungle presenter package.
         default:
            com.vungle.ads.internal.presenter.q_2.c((com.vungle.ads.internal.presenter.q_2)this.first, this.flag, (String)this.second, (String)this.third);
      }
   }

   /**
    * Fixes caseIndex at 7 so run() takes the EventServiceImpl.a branch, which passes the flag
    * last, unlike the other cases.
    */
   public MultiArgTaskRunner(EventServiceImpl service, u7_2 event, Map data, boolean flag) {
      this.caseIndex = 7;
      this.flag = flag;
      this.first = service;
      this.second = event;
      this.third = data;
   }

   /**
    * Fills the same fields as the first constructor, with flag and first swapped in the parameter
    * list; callers still supply a matching caseIndex.
    */
   public MultiArgTaskRunner(Object first, boolean flag, Object second, Object third, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.third = third;
   }
}

/*
 * Holds five untyped objects and, when run, makes one of six static calls with them, chosen by
 * caseIndex. Each case reads the fields in first-to-fifth order but casts them to different types,
 * so the constructor arguments must be laid out for the caseIndex given. A mismatch shows up only
 * when run() executes, as a ClassCastException.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import callbacks.Callback;

import com.applovin.impl.L3_2;
import com.applovin.impl.he;
import com.applovin.impl.ka_2;
import com.applovin.impl.la_2;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.a_2;
import com.applovin.impl.x4_2;
import com.inmobi.media.f2_2;
import com.inmobi.media.h2;
import com.inmobi.media.h2$b_2$a;
import com.vungle.ads.a0_2;
import com.vungle.ads.internal.l0_2;

import org.json.JSONObject;

public final class ObjectTaskRunner implements Runnable {
   // Picks the call that run() makes.
   public final int caseIndex;
   public final Object second;
   public final Object first;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public ObjectTaskRunner(Object first, Object second, Object third, Object fourth, Object fifth, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final void run() {
      switch (this.caseIndex) {
         case 0:
            h2$b_2$a.a((h2$b_2$a)this.first, (f2_2)this.second, (Handler)this.third, (h2.b_2)this.fourth, (WebView)this.fifth);
            break;
         case 1:
            // fourth is passed without a cast, so that slot takes any object.
            la_2.a((la_2)this.first, (String)this.second, (ka_2)this.third, this.fourth, (JSONObject)this.fifth);
            break;
         case 2:
            MediationServiceImpl.h((MediationServiceImpl)this.first, (he)this.second, (com.applovin.impl.mediation.g_2)this.third, (Activity)this.fourth, (a_2.a_3)this.fifth);
            break;
         case 3:
            x4_2.i((x4_2)this.first, (View)this.second, (FrameLayout)this.third, (ViewTreeObserver)this.fourth, (L3_2)this.fifth);
            break;
         case 4:
            // Here first is the g_2 from the protos package and the other four are all strings, so
            // only their order tells them apart.
            com.vungle.ads.s_2.a((com.vungle.ads.internal.protos.g_2)this.first, (String)this.second, (String)this.third, (String)this.fourth, (String)this.fifth);
            break;
         // Every index from 5 upward, and any negative one, runs l0_2.c with a Context first and a
         // Callback last.
         default:
            l0_2.c((Context)this.first, (String)this.second, (l0_2)this.third, (a0_2)this.fourth, (Callback)this.fifth);
      }
   }
}

/*
 * Packs two objects and a boolean into a Runnable whose run() dispatches to one of nine branches,
 * from ad-listener callbacks to an item handler and a notification-delegate setup step. Typed
 * constructors pin caseIndex for branches 2, 3, 5 and 7 and place their arguments in the fields
 * those branches read; the two generic constructors leave the pairing of index and types to the
 * caller. The last branch writes a preference and may change the notification delegate, then
 * resolves a TaskCompletionSource so whoever waits on its task is released.
 */
package app.dispatch;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import com.applovin.impl.fc_2;
import com.applovin.impl.x1;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.e5_2;
import com.inmobi.media.h2;
import com.inmobi.media.t7_2;
import com.yandex.mobile.ads.impl.U1_2;

import handlers.ItemHandler;
import io.appmetrica.analytics.impl.Lb_2;
import io.appmetrica.analytics.locationapi.internal.LocationControllerObserver;
import items.Item;
import prefs.Preferences;

public final class ThrowingTaskRunner implements Runnable {
   // Picks the call that run() makes.
   public final int caseIndex;
   public final Object first;
   public final boolean flag;
   public final Object second;

   /**
    * Stores the string in first and the controller in second, the reverse of the parameter order,
    * because branch 5 reads them that way.
    */
   public ThrowingTaskRunner(com.ironsource.sdk.controller.v_2.r_2 controller, boolean flag, String text) {
      this.caseIndex = 5;
      this.second = controller;
      this.flag = flag;
      this.first = text;
   }

   public ThrowingTaskRunner(Object first, Object second, boolean flag, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
      this.flag = flag;
   }

   /**
    * Fills the same fields as the previous constructor and differs only in where flag sits in the
    * parameter list.
    */
   public ThrowingTaskRunner(Object first, boolean flag, Object second, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.flag = flag;
      this.second = second;
   }

   /**
    * flag is fixed at false, so an instance built this way always calls handle with false.
    */
   public ThrowingTaskRunner(ItemHandler handler, Item item) {
      this.caseIndex = 7;
      this.first = handler;
      this.second = item;
      this.flag = false;
   }

   /**
    * As branch 3 expects, the listener goes into second and the string into first.
    */
   public ThrowingTaskRunner(boolean flag, MaxAdRequestListener listener, String text) {
      this.caseIndex = 3;
      this.flag = flag;
      this.second = listener;
      this.first = text;
   }

   public ThrowingTaskRunner(boolean flag, MaxAdRevenueListener listener, MaxAd ad) {
      this.caseIndex = 2;
      this.flag = flag;
      this.first = listener;
      this.second = ad;
   }

   @Override
   public final void run() {
      switch (this.caseIndex) {
         case 0:
            h2.c((String)this.first, this.flag, (e5_2)this.second);
            break;
         case 1:
            t7_2.c_2.a((t7_2.c_2)this.first, (t7_2)this.second, this.flag);
            break;
         case 2:
            fc_2.z(this.flag, (MaxAdRevenueListener)this.first, (MaxAd)this.second);
            break;
         case 3:
            fc_2.k(this.flag, (MaxAdRequestListener)this.second, (String)this.first);
            break;
         case 4:
            x1.a((x1)this.first, this.flag, (Runnable)this.second);
            break;
         case 5:
            com.ironsource.sdk.controller.v_2.r_2.b((com.ironsource.sdk.controller.v_2.r_2)this.second, this.flag, (String)this.first);
            break;
         case 6:
            Lb_2.a((Lb_2)this.first, (LocationControllerObserver)this.second, this.flag);
            break;
         case 7:
            ((ItemHandler)this.first).handle((Item)this.second, this.flag);
            break;
         default:
            // Reached for index 8 and any other unlisted value; first must be a Context and second
            // a TaskCompletionSource.
            Context context = (Context)this.first;
            TaskCompletionSource completion = (TaskCompletionSource)this.second;

            // The completion source is always resolved, whatever happens here.
            try {
               // Setup proceeds only when the calling UID matches the app's own UID; outside a
               // binder transaction getCallingUid returns the process's own UID, so a direct call
               // passes. On a mismatch only the package name is logged.
               if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                  Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
               } else {
                  SharedPreferences.Editor editor = Preferences.getPreferences(context).edit();
                  // The preference is recorded before the delegate is touched; apply() writes it
                  // to disk asynchronously.
                  editor.putBoolean("proxy_notification_initialized", true);
                  editor.apply();
                  NotificationManager notificationManager = (NotificationManager)context.getSystemService(NotificationManager.class);
                  // With flag set, U1_2.f receives the manager; with it clear, U1_2.p runs only if
                  // the current delegate is the com.google.android.gms package, and nothing
                  // changes otherwise.
                  if (this.flag) {
                     U1_2.f(notificationManager);
                  } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                     U1_2.p(notificationManager);
                  }
               }
            } finally {
               // trySetResult returns false instead of throwing when the source was already
               // completed, so resolving it here cannot fail for that reason.
               completion.trySetResult((Object)null);
            }
      }

   }
}

/*
 * Turns a dialog button click into a static call, chosen by caseIndex among two gb_2$h handlers
 * taking a GeolocationPermissions.Callback and a string, and a handler in the onesignal
 * registration package. The two Object fields are cast only inside onClick, so a mismatched pair
 * passed to the constructor fails there with a ClassCastException, not at construction.
 */
package app.dispatch;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.gb_2$h;

public final class CallbackClickListener implements android.content.DialogInterface.OnClickListener {
   // Picks the call that onClick() makes.
   public final int caseIndex;
   public final Object second;
   public final Object callback;

   public CallbackClickListener(int caseIndex, Object callback, Object second) {
      this.caseIndex = caseIndex;
      this.callback = callback;
      this.second = second;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.caseIndex) {
         case 0:
            gb_2$h.a((GeolocationPermissions.Callback)this.callback, (String)this.second, dialog, which);
            break;
         case 1:
            gb_2$h.b((GeolocationPermissions.Callback)this.callback, (String)this.second, dialog, which);
            break;
         // Reached for every index other than 0 and 1; here callback must be a c_2 and second an
         // Activity.
         default:
            com.onesignal.notifications.internal.registration.impl.b_2.f((com.onesignal.notifications.internal.registration.impl.c_2)this.callback, (Activity)this.second, dialog, which);
      }
   }
}

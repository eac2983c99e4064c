/*
 * Turns a dialog button click into one of three static gb_2$h calls, each receiving the captured
 * JsResult together with the dialog and the index of the clicked button.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.gb_2$h;

public final class JsResultClickListener implements android.content.DialogInterface.OnClickListener {
   // Picks the call that onClick() makes.
   public final int caseIndex;
   public final JsResult result;

   public JsResultClickListener(JsResult result, int caseIndex) {
      this.caseIndex = caseIndex;
      this.result = result;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.caseIndex) {
         case 0:
            gb_2$h.b(this.result, dialog, which);
            break;
         case 1:
            gb_2$h.c(this.result, dialog, which);
            break;
         // Every index other than 0 and 1 lands here, so index 2 and, say, 7 behave alike.
         default:
            gb_2$h.a(this.result, dialog, which);
      }
   }
}

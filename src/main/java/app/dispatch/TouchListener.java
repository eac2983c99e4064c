/*
 * Forwards touch events on a view to one of three static handlers chosen by caseIndex and returns
 * the handler's boolean as whether the touch was consumed. No state is captured besides the index.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.gb_2$h;
import com.inmobi.media.t7_2;

public final class TouchListener implements View.OnTouchListener {
   // Picks the call that onTouch() makes.
   public final int caseIndex;

   public TouchListener(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      switch (this.caseIndex) {
         case 0:
            return gb_2$h.a(view, event);
         case 1:
            return t7_2.a(view, event);
         // Every index other than 0 and 1 uses the b_2 handler in the applovin adview package.
         default:
            return com.applovin.impl.adview.b_2.c(view, event);
      }
   }
}

/*
 * Routes a key event on a view either to a gb_2$h handler or to e3.b, by caseIndex, and returns
 * that handler's boolean so the view system can tell whether the key was consumed.
 */
package app.dispatch;

import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.gb_2;
import com.inmobi.media.gb_2$h;
import com.wortise.ads.e3;

import input.KeyCallback;

public final class KeyListener implements View.OnKeyListener {
   // Picks the call that onKey() makes.
   public final int caseIndex;
   public final Object second;
   public final Object first;

   public KeyListener(int caseIndex, Object first, Object second) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      switch (this.caseIndex) {
         case 0:
            return gb_2$h.a((gb_2)this.first, (gb_2$h)this.second, view, keyCode, event);
         // Here first must be a KeyCallback and second a View; the view given to onKey is passed
         // alongside the captured one, not in its place.
         default:
            return e3.b((KeyCallback)this.first, (View)this.second, view, keyCode, event);
      }
   }
}

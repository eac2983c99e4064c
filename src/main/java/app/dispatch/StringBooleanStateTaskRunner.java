/*
 * Posts a call to one of two static h2 methods as a Runnable, passing the e5_2 target, string,
 * boolean and w1_2 object captured at construction.
 */
package app.dispatch;

import com.inmobi.media.e5_2;
import com.inmobi.media.h2;
import com.inmobi.media.w1_2;

public final class StringBooleanStateTaskRunner implements Runnable {
   // Picks the call that run() makes.
   public final int caseIndex;
   public final w1_2 callback;
   public final String text;
   public final e5_2 target;
   public final boolean flag;

   public StringBooleanStateTaskRunner(e5_2 target, String text, boolean flag, w1_2 callback, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
      this.text = text;
      this.flag = flag;
      this.callback = callback;
   }

   @Override
   public final void run() {
      switch (this.caseIndex) {
         case 0:
            h2.a(this.target, this.text, this.flag, this.callback);
            break;
         // Any caseIndex except 0 goes to h2.b; the arguments keep the same order in both
         // branches.
         default:
            h2.b(this.target, this.text, this.flag, this.callback);
      }
   }
}

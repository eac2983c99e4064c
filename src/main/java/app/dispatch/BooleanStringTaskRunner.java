/*
 * Defers a call on a g6_2 target so it can be posted as a Runnable: the constructor captures the
 * target, a boolean and a string, and run() forwards all three, in that order, to one of two
 * static g6_2 methods.
 */
package app.dispatch;

import com.inmobi.media.g6_2;

public final class BooleanStringTaskRunner implements Runnable {
   // Picks the call that run() makes.
   public final int caseIndex;
   public final String text;
   public final g6_2 target;
   public final boolean flag;

   public BooleanStringTaskRunner(g6_2 target, boolean flag, String text, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
      this.flag = flag;
      this.text = text;
   }

   @Override
   public final void run() {
      switch (this.caseIndex) {
         case 0:
            g6_2.a(this.target, this.flag, this.text);
            break;
         // Any caseIndex other than 0, negatives included, falls through to g6_2.b.
         default:
            g6_2.b(this.target, this.flag, this.text);
      }
   }
}

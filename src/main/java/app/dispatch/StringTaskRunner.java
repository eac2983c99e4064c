/*
 * Defers one of three static g6_2 calls that take the target and a single string, chosen by
 * caseIndex and run on whatever thread the task is posted to.
 */
package app.dispatch;

import com.inmobi.media.g6_2;

public final class StringTaskRunner implements Runnable {
   // Picks the call that run() makes.
   public final int caseIndex;
   public final String text;
   public final g6_2 target;

   public StringTaskRunner(g6_2 target, String text, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
      this.text = text;
   }

   @Override
   public final void run() {
      switch (this.caseIndex) {
         case 0:
            g6_2.c(this.target, this.text);
            break;
         case 1:
            g6_2.b(this.target, this.text);
            break;
         // Index 2 and every other value outside 0 and 1 call g6_2.a.
         default:
            g6_2.a(this.target, this.text);
      }
   }
}

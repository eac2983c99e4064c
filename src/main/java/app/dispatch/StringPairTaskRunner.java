/*
 * Carries a g6_2 target and two strings into one of five static g6_2 methods chosen by caseIndex,
 * so several two-string calls share one Runnable class. The strings are always passed in
 * construction order.
 */
package app.dispatch;

import com.inmobi.media.g6_2;

public final class StringPairTaskRunner implements Runnable {
   // Picks the call that run() makes.
   public final int caseIndex;
   public final String secondText;
   public final String firstText;
   public final g6_2 target;

   public StringPairTaskRunner(g6_2 target, String firstText, String secondText, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   @Override
   public final void run() {
      switch (this.caseIndex) {
         case 0:
            g6_2.d(this.target, this.firstText, this.secondText);
            break;
         case 1:
            g6_2.e(this.target, this.firstText, this.secondText);
            break;
         case 2:
            g6_2.b(this.target, this.firstText, this.secondText);
            break;
         case 3:
            g6_2.a(this.target, this.firstText, this.secondText);
            break;
         // Index 4, and any value outside 0 to 3, reach g6_2.c; index 2 calls b and 3 calls a, so
         // the mapping does not follow letter order.
         default:
            g6_2.c(this.target, this.firstText, this.secondText);
      }
   }
}

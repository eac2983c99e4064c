/*
 * Defers one of three argument-free static g6_2 calls on the captured target: b for index 0, a for
 * index 1 and c for anything else.
 */
package app.dispatch;

import com.inmobi.media.g6_2;

public final class TaskRunner implements Runnable {
   // Picks the call that run() makes.
   public final int caseIndex;
   public final g6_2 target;

   public TaskRunner(g6_2 target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.caseIndex) {
         case 0:
            g6_2.b(this.target);
            break;
         case 1:
            g6_2.a(this.target);
            break;
         default:
            g6_2.c(this.target);
      }
   }
}

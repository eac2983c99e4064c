/*
 * Pairs an integer action code with a target, so running it forwards the target to the
 * ActionHandler method that the code selects.
 */
package com.vungle.ads;

public final class DispatchRunnable implements Runnable {
   public final int action;
   public final ActionTarget target;

   public DispatchRunnable(ActionTarget target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void run() {
      // the action code selects which handler receives the target
      switch(this.action) {
      case 0:
         ActionHandler.handleAction0(this.target);
         break;
      case 1:
         ActionHandler.handleAction1(this.target);
         break;
      case 2:
         ActionHandler.handleAction2(this.target);
         break;
      case 3:
         ActionHandler.handleAction3(this.target);
         break;
      // Any code other than 0 to 3, negatives included, reaches the default handler; for example,
      // action 7 calls handleDefaultAction.
      default:
         ActionHandler.handleDefaultAction(this.target);
      }

   }
}

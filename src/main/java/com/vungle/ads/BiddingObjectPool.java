/*
 * Supplies BiddingSession objects to an ObjectPool, building each from the registry's context.
 */
package com.vungle.ads;

import com.vungle.ads.internal.bidding.BiddingSession;

public final class BiddingObjectPool extends ObjectPool {
   // enclosing registry instance
   final ComponentRegistry container;

   public BiddingObjectPool(ComponentRegistry registry) {
      super(registry, false, 1, null);
      // Kept so create() can read the registry's ctx on every call.
      this.container = registry;
   }

   @Override
   public BiddingSession create() {
      return new BiddingSession(this.container.ctx);
   }
}

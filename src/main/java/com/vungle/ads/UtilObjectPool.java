/*
 * Supplies UtilityHelper objects to an ObjectPool, each built from the context of the
 * ComponentRegistry given at construction.
 */
package com.vungle.ads;

import com.vungle.ads.internal.util.UtilityHelper;

public final class UtilObjectPool extends ObjectPool {
   // enclosing registry instance
   final ComponentRegistry container;

   public UtilObjectPool(ComponentRegistry registry) {
      super(registry, false, 1, null);
      this.container = registry;
   }

   @Override
   public UtilityHelper create() {
      // Each call returns a new helper.
      return new UtilityHelper(this.container.ctx);
   }
}

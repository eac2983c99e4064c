/*
 * Pairs a Context with optional Settings; the shared WeakHashMap drops entries whose keys are
 * collected.
 */
package app.storage

import android.content.Context
import app.settings.Settings
import java.util.WeakHashMap

class ContextHolder(
  @JvmField val context: Context,
  @JvmField val settings: Settings?
) {
  companion object {
    @JvmField
    val instances = WeakHashMap<Any?, Any?>()
  }
}

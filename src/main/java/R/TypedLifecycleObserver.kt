/*
 * Reacts to lifecycle events in one of two roles chosen by kind. Kind 0 removes a menu contributor
 * from its registry on destroy. Any other kind gives a back dispatcher the activity's
 * back-invocation dispatcher on create.
 */
package R

import androidx.activity.ComponentActivity
import backnav.BackDispatcher
import backnav.BackInvokedApi

class TypedLifecycleObserver(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : androidx.lifecycle.LifecycleEventObserver {

    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
        val d = extra
        val c = target

        when (kind) {
            0 -> {
                val registry = c as MenuRegistry

                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                    registry.removeContributor(d as MenuContributor)
                }
            }

            else -> {
                val backDispatcher = c as BackDispatcher
                val activity = d as ComponentActivity

                if (event == androidx.lifecycle.Lifecycle.Event.ON_CREATE) {
                    val dispatcher = BackInvokedApi.instance.getDispatcher(activity)
                    backDispatcher.invoker = dispatcher
                    // Registration is refreshed after the invoker is set, so it uses the new
                    // dispatcher together with the current enabled flag.
                    backDispatcher.updateRegistration(backDispatcher.callbacksEnabled)
                }
            }
        }
    }
}

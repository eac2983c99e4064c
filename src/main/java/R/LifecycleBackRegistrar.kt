/*
 * Adds a menu contributor to a registry while a lifecycle is at or above a given state and removes
 * it when the lifecycle drops below that state. The menu is invalidated after each change.
 */
package R

class LifecycleBackRegistrar(
    @JvmField val dispatcher: MenuRegistry,
    @JvmField val state: androidx.lifecycle.Lifecycle.State,
    @JvmField val callback: MenuContributor
) : androidx.lifecycle.LifecycleEventObserver {

    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
        val b = dispatcher
        val c = state
        // Ordinals 2 to 4 are CREATED, STARTED and RESUMED, so this picks the event that reaches
        // the state. Other states never add the contributor.
        val upEvent = when (c.ordinal) {
            2 -> androidx.lifecycle.Lifecycle.Event.ON_CREATE
            3 -> androidx.lifecycle.Lifecycle.Event.ON_START
            4 -> androidx.lifecycle.Lifecycle.Event.ON_RESUME
            else -> null
        }
        val a = b.invalidateCallback
        val contributors = b.contributors
        val d = callback
        if (event == upEvent) {
            contributors.add(d)
            a.run()
            return
        }
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            b.removeContributor(d)
        } else if (event == androidx.lifecycle.Lifecycle.Event.downFrom(c)) {
            contributors.remove(d)
            a.run()
        }
    }
}

package R

class LifecycleBackRegistrar(
    @JvmField val dispatcher: MenuRegistry,
    @JvmField val state: androidx.lifecycle.o_2,
    @JvmField val callback: MenuContributor
) : androidx.lifecycle.u_2 {

    /**
     * Ordinals 2 to 4 map to the event that reaches that state; other states map to none. The
     * contributor is added on that event and removed on the event l_2.a gives for the state. It is
     * dropped entirely on destroy.
     */
    override fun onStateChanged(source: androidx.lifecycle.w_2, event: androidx.lifecycle.n_2) {
        val b = dispatcher
        val c = state
        val upEvent = when (c.ordinal) {
            2 -> androidx.lifecycle.n_2.ON_CREATE
            3 -> androidx.lifecycle.n_2.ON_START
            4 -> androidx.lifecycle.n_2.ON_RESUME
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
        if (event == androidx.lifecycle.n_2.ON_DESTROY) {
            b.removeContributor(d)
        } else if (event == androidx.lifecycle.l_2.a(c)) {
            contributors.remove(d)
            a.run()
        }
    }
}

package app.util

import com.inmobi.media.c0_2

/**
 * Adapts a callback to the [Runnable] interface; [kind] selects whether the
 * callback is invoked directly or handed to [c0_2].
 */
class RunnableCallback(val kind: Int, val callback: () -> Unit) : Runnable {

    /**
     * kind 0 invokes the callback on the calling thread; 1 and any other value hand it to c0_2.a
     * and c0_2.c.
     */
    override
    fun run() {
        when (this.kind) {
            0 -> this.callback.invoke()
            1 -> c0_2.a(this.callback)
            else -> c0_2.c(this.callback)
        }
    }
}

package app.util

import android.os.Handler
import android.os.Looper

/**
 * Main-thread helpers.
 */
object MainThread {

    /**
     * [Handler] pinned to the main thread, for callers that need to post work to
     * the main thread.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Returns `true` when the current thread is the main (UI) thread.
     */
    fun isMainThread(): Boolean =
        Thread.currentThread() == Looper.getMainLooper().thread

}

package app.session

/**
 * Default-value factory that returns the current system time in milliseconds.
 */
object ClockProvider : () -> Long {
    /**
     * Reads the clock on every call, so an unset property reports a fresh time each read.
     */
    override fun invoke(): Long = System.currentTimeMillis()
}

/*
 * Returns System.currentTimeMillis() on each call; SessionModel uses it as the default for
 * startTime.
 */
package app.session

object CurrentTimeProvider : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}

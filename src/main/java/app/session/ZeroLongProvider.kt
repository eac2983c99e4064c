/*
 * Always returns 0L; SessionModel uses it as the default for activeDuration when unset.
 */
package app.session

object ZeroLongProvider : () -> Long {
    override fun invoke(): Long = 0L
}

/*
 * Always returns false; SessionModel uses it as the default for isValid when unset.
 */
package app.session

object FalseProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}

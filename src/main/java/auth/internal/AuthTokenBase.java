/*
 * Empty abstract type under AuthListenerBase with no members.
 */
package auth.internal;

public abstract class AuthTokenBase extends AuthListenerBase {
}

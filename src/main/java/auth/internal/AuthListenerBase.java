/*
 * Empty abstract root extended by the auth operation and token bases.
 */
package auth.internal;

public abstract class AuthListenerBase {
}

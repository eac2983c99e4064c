/*
 * Empty abstract type under AuthListenerBase, adding no state or behaviour.
 */
package auth.internal;

public abstract class AuthOperationBase extends AuthListenerBase {
}

/*
 * Final AuthException subtype passing code and message straight through.
 */
package auth.internal;

public final class FederatedAuthException extends AuthException {
    public FederatedAuthException(String str, String str2) {
        super(str, str2);
    }
}

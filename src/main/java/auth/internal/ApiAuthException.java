/*
 * Auth exception subtype passing code and message unchanged to AuthException.
 */
package auth.internal;

public class ApiAuthException extends AuthException {
    public ApiAuthException(String str, String str2) {
        super(str, str2);
    }
}

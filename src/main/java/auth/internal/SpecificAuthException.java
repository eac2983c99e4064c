/*
 * Final ApiAuthException subtype; both arguments reach AuthException unchanged.
 */
package auth.internal;

public final class SpecificAuthException extends ApiAuthException {
    public SpecificAuthException(String str, String str2) {
        super(str, str2);
    }
}

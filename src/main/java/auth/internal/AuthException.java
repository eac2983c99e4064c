/*
 * Auth failure carrying a required non-empty error code next to its message.
 */
package auth.internal;

import com.google.android.gms.common.internal.Preconditions;

import errors.BaseException;

public class AuthException extends BaseException {
    public final String errorCode;

    public AuthException(String str, String str2) {
        super(str2);
        // An empty or null code is rejected here, after the message has gone to the base class.
        this.errorCode = Preconditions.checkNotEmpty(str);
    }
}

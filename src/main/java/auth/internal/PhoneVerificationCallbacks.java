/*
 * Abstract set of phone number verification callbacks. Subclasses receive the sent code with its
 * resend token, a completed credential, the auto-retrieval timeout for a verification id, and
 * failures as BaseException.
 */
package auth.internal;

import com.google.android.gms.common.logging.Logger;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import errors.BaseException;

public abstract class PhoneVerificationCallbacks {
    private static final Logger logger = new Logger("PhoneAuthProvider");

    public abstract void onCodeAutoRetrievalTimeOut(String str);

    public abstract void onCodeSent(String str, PhoneAuthProvider.ForceResendingToken forceResendingToken);

    public abstract void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential);

    public abstract void onVerificationFailed(BaseException exception);
}

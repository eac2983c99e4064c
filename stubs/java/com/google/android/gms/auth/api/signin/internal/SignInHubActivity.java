// Stand-in for Google Sign-In's sign-in screen: no Google account service here, so it finishes at once as cancelled.
package com.google.android.gms.auth.api.signin.internal;
// The manifest must declare it (<activity android:name="com.google.android.gms.auth.api.signin.internal.SignInHubActivity" android:exported="false"/>).

import android.app.Activity;
import android.os.Bundle;

public final class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

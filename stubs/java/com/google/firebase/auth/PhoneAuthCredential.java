// Stand-in for Firebase Auth's phone credential: sign-in is not served here.
package com.google.firebase.auth;

public class PhoneAuthCredential {
    public String getSmsCode() {
        return null;
    }
}

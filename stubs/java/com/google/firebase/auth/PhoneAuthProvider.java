// Stand-in for Firebase Auth's phone provider: sign-in is not served here.
package com.google.firebase.auth;

public class PhoneAuthProvider {
    public static class ForceResendingToken {
    }
}

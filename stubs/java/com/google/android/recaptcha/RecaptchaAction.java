// Stand-in for the reCAPTCHA SDK's RecaptchaAction: the name of a protected action.
package com.google.android.recaptcha;

public final class RecaptchaAction {
}

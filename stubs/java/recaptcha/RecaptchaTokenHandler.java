// Stand-in for the reCAPTCHA call wrapper: continues the call with the token it got (or a fake one).
package recaptcha;

public interface RecaptchaTokenHandler {
    Object proceedWithToken(String token);
}

// Stand-in for a sign-in library's internal error: the reCAPTCHA configuration could not be fetched.
package refresh;

public class RecaptchaConfigException extends Exception {
    public RecaptchaConfigException(String message) {
        super(message);
    }
}

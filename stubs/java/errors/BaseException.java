// Stand-in for an SDK's base exception of its failures (Firebase's own exception type).
package errors;

public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }
}

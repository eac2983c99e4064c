// Stand-in for a sign-in library's internal API failure (a refresh the server refused).
package errors;

public class APIException extends Exception {
    public APIException(String message) {
        super(message);
    }
}

// Stand-in for OneSignal's backend exception thrown when a service call fails.
package errors;

public class ServiceCallException extends Exception {
    public ServiceCallException(String message) {
        super(message);
    }
}

// Stand-in for an encoder library's internal encoding error.
package encoders;

public class EncodeFailure extends RuntimeException {
    public EncodeFailure(String message) {
        super(message);
    }
}

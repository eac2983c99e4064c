// Stand-in for an HTTP client library's response body converter.
package converter;

public interface BodyConverter {
    Object convert(Object value);
}

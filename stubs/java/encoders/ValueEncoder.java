// Stand-in for an encoder library's internal encoder of an object's fields.
package encoders;

public interface ValueEncoder extends BaseEncoder {
}

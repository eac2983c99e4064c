// Stand-in for an encoder library's internal writer of objects to a stream, with the encoders by class.
package encoding;

import java.io.OutputStream;
import java.util.Map;

import encoders.ValueEncoder;

public class ObjectWriter {
    public final OutputStream stream;
    public final Map<?, ?> objectEncoders;
    public final Map<?, ?> valueEncoders;
    public final ValueEncoder fallbackEncoder;

    public ObjectWriter(OutputStream stream, Map<?, ?> objectEncoders, Map<?, ?> valueEncoders, ValueEncoder fallbackEncoder) {
        this.stream = stream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}

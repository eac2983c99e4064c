// Stand-in for an encoder library's internal encoder of one value type.
package encoders;

import java.io.IOException;

import encoding.ObjectWriter;

public interface BaseEncoder {
    void encode(Object value, ObjectWriter writer) throws IOException;
}

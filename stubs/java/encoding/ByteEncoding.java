// Stand-in for a library's byte-to-text encoding (padded base64).
package encoding;

import java.util.Base64;

public final class ByteEncoding {
    public static final ByteEncoding BASE64 = new ByteEncoding();

    private ByteEncoding() {
    }

    public String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}

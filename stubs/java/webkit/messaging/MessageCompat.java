// Stand-in for AndroidX WebKit's WebMessageCompat: string or array-buffer data with its ports.
package webkit.messaging;

import android.support.v4.media.session.o_2;

public class MessageCompat {
    public final String data;
    public final byte[] arrayBuffer;
    public final o_2[] ports;

    public MessageCompat(String data, o_2[] ports) {
        this.data = data;
        this.arrayBuffer = null;
        this.ports = ports;
    }

    public MessageCompat(byte[] arrayBuffer, o_2[] ports) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
        this.ports = ports;
    }
}

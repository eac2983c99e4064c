// Stand-in for media3's MediaCodecAudioRenderer: its audio event dispatcher.
package common;

import android.os.Handler;

public class CodecAudioRenderer {
    public final EventDispatcher eventDispatcher = new EventDispatcher();

    /** Posts audio events to the listener's handler, when there is one. */
    public static class EventDispatcher {
        public Handler c;
    }
}

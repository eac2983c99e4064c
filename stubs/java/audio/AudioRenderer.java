// Stand-in for media3's audio renderer: its event dispatcher (slot c holds the dispatcher's Handler).
package audio;

import android.support.v4.media.session.o_2;

public final class AudioRenderer {
    public final o_2 eventDispatcher = new o_2();
}

// Stand-in for media3's audio event runnable: logs the audio sink error it carries.
package common;

import android.util.Log;

public class AudioEventTask implements Runnable {
    public final CodecAudioRenderer.EventDispatcher dispatcher;
    public final Exception error;
    public final int kind;

    public AudioEventTask(CodecAudioRenderer.EventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.w("AudioEventTask", "audio sink error", error);
    }
}

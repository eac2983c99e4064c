// Stand-in for media3's audio event dispatch lambda: hands the track config to the dispatcher's listener (slot d).
package audio;

import android.support.v4.media.session.o_2;

import util.Receiver;

public final class AudioEventRunnable implements Runnable {
    private final o_2 dispatcher;
    private final AudioTrackConfig config;
    private final int kind;

    public AudioEventRunnable(o_2 dispatcher, AudioTrackConfig config, int kind) {
        this.dispatcher = dispatcher;
        this.config = config;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (dispatcher.d instanceof Receiver) {
            ((Receiver<AudioTrackConfig>) dispatcher.d).accept(config);
        }
    }
}

// Stand-in for media3's MediaCodecBufferEnqueuer: queues input buffers on a codec.
package codec;

import android.os.Bundle;

public interface BufferEnqueuer {
    void start();

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, decoder.CryptoData cryptoInfo, long presentationTimeUs, int flags);

    void setParameters(Bundle params);

    void flush();

    void shutdown();

    void waitUntilQueueingComplete();
}

// Stand-in for media3's DefaultBandwidthMeter state that BaseDataSource updates inline; the estimate is a
// weighted median kept by media3's SlidingPercentile.
package bandwidth;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.upstream.SlidingPercentile;

import shared.SharedLock;

public class BandwidthTracker implements TransferListener {
    public static final SharedLock lock = new SharedLock();

    public final Object owner = new Object();
    public final Estimator estimator = new Estimator();
    public int openCount;
    public long sampleStartMs;
    public long bytesSinceSample;
    public long elapsedSinceEstimateMs;
    public long bytesSinceEstimate;
    public long bitrateEstimate;
    public long lastSampleElapsedMs;
    public long lastSampleBytes;

    public void recordSample(int elapsedMs, long bytes, long bitrate) {
        lastSampleElapsedMs = elapsedMs;
        lastSampleBytes = bytes;
    }

    @Override
    public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
    }

    @Override
    public void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }

    public static final class Estimator {
        private final SlidingPercentile percentile = new SlidingPercentile(2000);

        public void addSample(float value, int weight) {
            percentile.addSample(weight, value);
        }

        public float getEstimate() {
            return percentile.getPercentile(0.5f);
        }
    }
}

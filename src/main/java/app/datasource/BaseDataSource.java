/*
 * Keeps the listener list shared by the data sources and turns their open, read and close events
 * into bandwidth samples. A subclass calls transferInitializing, then transferStarted with the
 * spec, bytesTransferred after each read, and transferEnded on close. The last two read the spec
 * stored by transferStarted, so that order is required. Each listener is updated under its own
 * lock, and only when the source was built as a network source and the spec's flag bit 8 is clear.
 */
package app.datasource;

import app.util.messagepool.AndroidUtil;
import util.Checks;

import bandwidth.BandwidthTracker;

import android.os.SystemClock;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import shared.SharedLock;

public abstract class BaseDataSource implements DataSource {

    /**
     * Set once by the constructor; when it is false, the transfer methods leave every tracker
     * untouched.
     */
    public final boolean isNetwork;

    public final ArrayList transferListeners;
    public int listenerCount;
    public DataSpec dataSpec;

    @Override
    public final void addTransferListener(TransferListener listener) {
        // A null listener throws here. A listener already present, by equals, is not added twice,
        // which keeps listenerCount equal to the list size.
        listener.getClass();
        if (!transferListeners.contains(listener)) {
            transferListeners.add(listener);
            ++listenerCount;
        }
    }

    @Override
    public Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    public final void transferInitializing() {
        for (int index = 0; index < listenerCount; ++index) {
            ((TransferListener) transferListeners.get(index)).getClass();
        }

    }

    public final void transferStarted(DataSpec spec) {
        dataSpec = spec;
        for (int index = 0; index < listenerCount; ++index) {
            // Every registered listener must be a BandwidthTracker, or this cast throws
            // ClassCastException.
            BandwidthTracker tracker = (BandwidthTracker) transferListeners.get(index);
            boolean isNetwork = this.isNetwork;
            synchronized (tracker) {
                SharedLock lock = BandwidthTracker.lock;

                if (isNetwork && (spec.flags & 8) != 8) {
                    // Only the first of several overlapping transfers starts the sample clock;
                    // later ones just raise openCount.
                    if (tracker.openCount == 0) {
                        tracker.owner.getClass();
                        tracker.sampleStartMs = SystemClock.elapsedRealtime();
                    }
                    tracker.openCount++;
                }
            }
        }

    }

    public final void bytesTransferred(int amount) {
        DataSpec spec = dataSpec;
        int apiLevel = AndroidUtil.apiLevel;

        for (int index = 0; index < listenerCount; ++index) {
            BandwidthTracker tracker = (BandwidthTracker) transferListeners.get(index);
            boolean isNetwork = this.isNetwork;
            synchronized (tracker) {
                SharedLock lock = BandwidthTracker.lock;

                if (isNetwork && (spec.flags & 8) != 8) {
                    tracker.bytesSinceSample += (long) amount;
                }
            }
        }

    }

    public final void transferEnded() {
        DataSpec spec = dataSpec;
        int apiLevel = AndroidUtil.apiLevel;

        for (int index = 0; index < listenerCount; ++index) {
            BandwidthTracker tracker = (BandwidthTracker) transferListeners.get(index);
            boolean isNetwork = this.isNetwork;

            synchronized (tracker) {
                SharedLock lock = BandwidthTracker.lock;
                if (isNetwork && (spec.flags & 8) != 8) {
                    Checks.checkState(tracker.openCount > 0);
                    tracker.owner.getClass();
                    long now = SystemClock.elapsedRealtime();
                    int sampleElapsedMs = (int) (now - tracker.sampleStartMs);
                    tracker.elapsedSinceEstimateMs += (long) sampleElapsedMs;
                    long bytesSinceEstimate = tracker.bytesSinceEstimate;
                    long sampleBytes = tracker.bytesSinceSample;
                    tracker.bytesSinceEstimate = bytesSinceEstimate + sampleBytes;
                    if (sampleElapsedMs > 0) {
                        // Adds a bits-per-second sample weighted by the square root of its bytes.
                        // For example, 250000 bytes over 500 ms gives 250000 * 8000 / 500 =
                        // 4,000,000, with weight 500. An interval of 0 ms adds no sample and
                        // leaves the clock and byte count as they are.
                        tracker.estimator.addSample(sampleBytes * 8000.0F / sampleElapsedMs, (int) Math.sqrt(sampleBytes));
                        // The published estimate is refreshed only once 2000 ms or 524288 bytes
                        // have built up in the tracker's running totals.
                        if (tracker.elapsedSinceEstimateMs >= 2000L || tracker.bytesSinceEstimate >= 524288L) {
                            tracker.bitrateEstimate = (long) tracker.estimator.getEstimate();
                        }
                        tracker.recordSample(sampleElapsedMs, tracker.bytesSinceSample, tracker.bitrateEstimate);

                        tracker.sampleStartMs = now;
                        tracker.bytesSinceSample = 0L;
                    }

                    --tracker.openCount;
                }
            }

        }

        // Cleared so that the next transfer must pass a fresh spec to transferStarted.
        dataSpec = null;
    }

    public BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
        transferListeners = new ArrayList(1);
    }
}

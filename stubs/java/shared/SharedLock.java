// Stand-in for the lock object media3's DefaultBandwidthMeter keeps as a static.
package shared;

public final class SharedLock {
}

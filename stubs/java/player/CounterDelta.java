// Stand-in for a media3 analytics internal: dropped video frames over an elapsed time.
package player;

public final class CounterDelta {
    public final int count;
    public final long duration;

    public CounterDelta(int count, long duration) {
        this.count = count;
        this.duration = duration;
    }
}

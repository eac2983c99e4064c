// Stand-in for a media3 analytics internal: a listener that keeps playback statistics.
package analytics;

public interface PlayerHost {
}

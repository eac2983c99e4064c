// Stand-in for media3's MediaPeriodId: the key of one period in the playback queue.
package app.source;

public class PeriodKey {
}

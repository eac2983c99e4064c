// Stand-in for media3's HlsMediaPeriod: its sample stream wrappers, track groups and callback.
package hls;

import source.TrackGroups;

public class HlsPeriod {
    public Callback callback;
    public int pendingPrepareCount;
    public Wrapper[] wrappers = new Wrapper[0];
    public TrackGroups trackGroups;

    /** Told when the period is prepared or wants to load more. */
    public interface Callback {
        void onPrepared(HlsPeriod period);

        void onContinueLoadingRequested(HlsPeriod period);
    }

    /** One sample stream wrapper: its track groups once prepared. */
    public static class Wrapper {
        public TrackGroups trackGroups;

        public void assertPrepared() {
            if (trackGroups == null) {
                throw new IllegalStateException();
            }
        }
    }
}

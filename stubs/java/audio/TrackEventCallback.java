// Stand-in for a media library's internal audio-track stream event callback.
package audio;

import android.media.AudioTrack;

public final class TrackEventCallback extends AudioTrack.StreamEventCallback {
    public final Object owner;

    public TrackEventCallback(Object owner) {
        this.owner = owner;
    }
}

// Stand-in for a media3 internal: a player state change that carries the new media metadata.
package player;

import androidx.media3.common.MediaMetadata;

public final class MetadataUpdate {
    public static final class State {
        public MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
    }

    public final State state = new State();
}

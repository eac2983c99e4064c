// Stand-in for media3's PlaybackInfoUpdate: a new PlaybackInfo with the acks and discontinuity it carries.
package player;

public final class PlaybackInfoUpdate {
    public Object playbackInfo;
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
}

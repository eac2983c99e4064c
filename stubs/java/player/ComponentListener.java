// Stand-in for media3's ExoPlayerImpl.ComponentListener: knows its player.
package player;

public final class ComponentListener {
    public final RadioAdapter player;

    public ComponentListener(RadioAdapter player) {
        this.player = player;
    }
}

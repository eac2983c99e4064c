// Stand-in for media3's ExoPlayerImpl listener component that holds the player.
package app.player;

public class AdapterHolder {
    public final RadioAdapter adapter;

    public AdapterHolder(RadioAdapter adapter) {
        this.adapter = adapter;
    }
}

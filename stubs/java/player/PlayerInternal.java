// Stand-in for media3's ExoPlayerImplInternal (only its type is used).
package player;

public final class PlayerInternal {
}

// Stand-in for a media3 internal: a new player volume.
package source;

public final class Volume {
    public final float level;

    public Volume(float level) {
        this.level = level;
    }
}

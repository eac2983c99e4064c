// Stand-in for media3's Player as its analytics collector holds it.
package app.media;

public interface PlayerEventsSet {
}

// Stand-in for media3's Timeline.Period holder used by its analytics queue tracker.
package app.media;

public class Period {
}

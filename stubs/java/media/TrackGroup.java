// Stand-in for media3's TrackGroup type.
package media;

public class TrackGroup {
}

// Stand-in for a UI library's internal video player of a video view.
package div.video;

public interface VideoPlayer {
}

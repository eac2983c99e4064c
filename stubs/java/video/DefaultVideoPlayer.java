// Stand-in for a UI library's default video player (no video plays here).
package video;

import div.video.VideoPlayer;

public class DefaultVideoPlayer implements VideoPlayer {
}

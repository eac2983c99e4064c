// Stand-in for a UI library's internal video resolution (width and height).
package div.video;

public final class VideoResolution {
    public final int width;
    public final int height;

    public VideoResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "VideoResolution(width=" + width + ", height=" + height + ")";
    }
}

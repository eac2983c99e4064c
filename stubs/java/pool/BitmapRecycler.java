// Stand-in for an image library's internal pool of reusable bitmaps.
package pool;

public interface BitmapRecycler {
}

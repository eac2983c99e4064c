// Stand-in for an image library's internal bitmap pool.
package engine;

import pool.BitmapRecycler;

public interface PoolAdapter extends BitmapRecycler {
}

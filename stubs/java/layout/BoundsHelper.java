// Stand-in for Material's carousel orientation helper (BoundsHelper in the code, R8 names kept): the parent's edges along one orientation.
package layout;

public abstract class BoundsHelper {
    /** RecyclerView.HORIZONTAL (0) or RecyclerView.VERTICAL (1). */
    public final int orientation;
    public final int variant;

    public BoundsHelper(int orientation, int variant) {
        this.orientation = orientation;
        this.variant = variant;
    }

    /** The parent's bottom edge. */
    public abstract int d();

    /** The parent's left edge. */
    public abstract int f();

    /** The parent's right edge. */
    public abstract int g();

    /** The parent's start edge along the main axis. */
    public abstract int h();

    /** The parent's top edge. */
    public abstract int i();
}

// Stand-in for androidx.core's GestureDetectorCompat impl type.
package gesture;

public interface DetectorImpl {
}

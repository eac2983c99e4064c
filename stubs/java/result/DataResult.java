// Stand-in for a UI library's internal handle of a two-way variable binding (closing it stops the observation).
package result;

public class DataResult implements java.io.Closeable {
    public static final DataResult EMPTY = new DataResult(null);
    private final Runnable onClose;

    public DataResult(Runnable onClose) {
        this.onClose = onClose;
    }

    @Override
    public void close() {
        if (onClose != null) onClose.run();
    }
}

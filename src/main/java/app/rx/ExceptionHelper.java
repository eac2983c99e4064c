package app.rx;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Utility class to atomically manage a Throwable error across multiple sources.
 */
public abstract class ExceptionHelper {

    /**
     * Compared by identity. Once this is stored in a holder, addThrowable refuses every further
     * error.
     */
    public static final TerminatedSentinel TERMINATED =
            new TerminatedSentinel("No further exceptions");

    /**
     * Adds the error to the atomic holder unless it is in a terminal state.
     *
     * @param holder the atomic holder instance
     * @param error  the error to add
     * @return true if added to, false if terminated
     */
    public static boolean addThrowable(AtomicReference holder,
                                       Throwable error) {
        for (; ; ) {
            Throwable current = (Throwable) holder.get();

            if (current == TERMINATED) {
                return false;
            }

            Throwable next;

            if (current == null) {
                next = error;
            } else {
                // A second error does not replace the first. Both are kept inside a
                // CompositeException.
                next = new CompositeException(current, error);
            }
            // The compareAndSet is retried while the holder is unchanged. If another thread
            // changed it, the outer loop reads again and rebuilds the combined error.
            do {
                if (holder.compareAndSet(current, next)) {
                    return true;
                }
            } while (holder.get() == current);
        }
    }

    /**
     * Atomically switch to a terminal state with no cause and return the previous Throwable
     * held.
     *
     * @param holder the atomic holder instance
     * @return the last Throwable held or null if none
     */
    public static Throwable terminate(AtomicReference holder) {
        // If the holder is already terminated, getAndSet is skipped. Repeat calls then return
        // TERMINATED itself, not null.
        Throwable current = (Throwable) holder.get();
        if (current != TERMINATED) {
            current = (Throwable) holder.getAndSet(TERMINATED);
        }
        return current;
    }

    public static RuntimeException toRuntimeException(Throwable ex) {
        // An Error is thrown here, never returned. A checked exception is wrapped in a new
        // RuntimeException.
        if (ex instanceof Error) {
            throw (Error) ex;
        }
        if (ex instanceof RuntimeException) {
            return (RuntimeException) ex;
        }
        return new RuntimeException(ex);
    }
}

/*
 * Wraps a Throwable so that it can sit among ordinary values and be told apart by its type;
 * hashing and equality defer to the wrapped error.
 */
package app.rx;

import java.io.Serializable;

public final class ErrorNotification implements Serializable {
    public final Throwable error;

    public ErrorNotification(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "NotificationLite.Error[" + error + "]";
    }

    @Override
    public int hashCode() {
        return error.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ErrorNotification) {
            ErrorNotification n = (ErrorNotification) obj;
            // Two wrappers are equal when they hold the same error object or equal errors; a null
            // error equals only another null error.
            return error == n.error || (error != null && error.equals(n.error));
        }
        return false;
    }
}

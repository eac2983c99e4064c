// Stand-in for DivKit's stored value: a named value of one type kept across sessions.
package handlers;

public abstract class PersistedValue {
    public final String key;

    protected PersistedValue(String key) {
        this.key = key;
    }

    /** The value in the form it is written to storage. */
    public abstract Object getStoredData();
}

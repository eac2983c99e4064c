// Stand-in for a library's key/value pair built from a two-element array.
package events.pipeline;

import values.EntryValue;

public class KeyedEntry {
    public final String key;
    public final EntryValue value;

    public KeyedEntry(String key, EntryValue value) {
        this.key = key;
        this.value = value;
    }
}

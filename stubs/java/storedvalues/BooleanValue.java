// Stand-in for DivKit's Boolean stored value.
package storedvalues;

import handlers.PersistedValue;

public final class BooleanValue extends PersistedValue {
    public final boolean value;

    public BooleanValue(String key, boolean value) {
        super(key);
        this.value = value;
    }

    @Override
    public Object getStoredData() {
        return value;
    }
}

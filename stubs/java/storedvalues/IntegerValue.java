// Stand-in for DivKit's Integer stored value.
package storedvalues;

import handlers.PersistedValue;

public final class IntegerValue extends PersistedValue {
    public final long value;

    public IntegerValue(String key, long value) {
        super(key);
        this.value = value;
    }

    @Override
    public Object getStoredData() {
        return value;
    }
}

// Stand-in for DivKit's String stored value.
package storedvalues;

import handlers.PersistedValue;

public final class StringValue extends PersistedValue {
    public final String value;

    public StringValue(String key, String value) {
        super(key);
        this.value = value;
    }

    @Override
    public Object getStoredData() {
        return value;
    }
}

// Stand-in for DivKit's Double stored value.
package storedvalues;

import handlers.PersistedValue;

public final class DoubleValue extends PersistedValue {
    public final double value;

    public DoubleValue(String key, double value) {
        super(key);
        this.value = value;
    }

    @Override
    public Object getStoredData() {
        return value;
    }
}

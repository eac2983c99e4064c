// Stand-in for DivKit's color stored value: an ARGB int, stored as "#AARRGGBB".
package storedvalues;

import handlers.PersistedValue;

public final class ColorValue extends PersistedValue {
    public final int value;

    public ColorValue(String key, int value) {
        super(key);
        this.value = value;
    }

    @Override
    public Object getStoredData() {
        return String.format("#%08X", value);
    }
}

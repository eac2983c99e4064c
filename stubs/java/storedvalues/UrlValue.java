// Stand-in for DivKit's Url stored value.
package storedvalues;

import handlers.PersistedValue;

public final class UrlValue extends PersistedValue {
    public final String value;

    public UrlValue(String key, String value) {
        super(key);
        this.value = value;
    }

    @Override
    public Object getStoredData() {
        return value;
    }
}

// Stand-in for OneSignal's Model (j in the code): named properties kept in a map, with defaults given by providers.
package com.onesignal.common.modeling;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public class j {
    private final Map<String, Object> data = new HashMap<>();

    public String getStringProperty(String name) {
        Object value = data.get(name);
        return value == null ? "" : (String) value;
    }

    public void setStringProperty(String name, String value) {
        data.put(name, value);
    }

    public long getLongProperty(String name, Function0<Long> defaultValue) {
        Object value = data.get(name);
        return value == null ? defaultValue.invoke() : (Long) value;
    }

    public void setLongProperty(String name, long value) {
        data.put(name, value);
    }

    public boolean getBooleanProperty(String name, Function0<Boolean> defaultValue) {
        Object value = data.get(name);
        return value == null ? defaultValue.invoke() : (Boolean) value;
    }

    public void setBooleanProperty(String name, boolean value) {
        data.put(name, value);
    }
}

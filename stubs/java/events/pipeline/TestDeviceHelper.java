// Stand-in for Firebase In-App Messaging's internal test-device state and its stored flags.
package events.pipeline;

import java.util.HashMap;
import java.util.Map;

public class TestDeviceHelper {
    public static class Prefs {
        public final Map<String, Boolean> values = new HashMap<>();

        public void putBoolean(String key, boolean value) {
            values.put(key, value);
        }
    }

    public final Prefs prefs = new Prefs();
    public boolean isTestDevice;
    public boolean isFreshInstall = true;
    public int fetchCount;
}

// Stand-in for a UI library's internal simple key-value map.
package maps;

import java.util.HashMap;

public class SimpleMap<K, V> {
    private final HashMap<K, V> entries = new HashMap<>();

    public V put(K key, V value) {
        return entries.put(key, value);
    }

    public V getOrDefault(Object key, V defaultValue) {
        return entries.getOrDefault(key, defaultValue);
    }
}

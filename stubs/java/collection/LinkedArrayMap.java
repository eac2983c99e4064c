// Stand-in for a collection library's internal map kept in insertion order; its entry set is the library's set view.
package collection;

import com.google.gson.internal.l_2;

import java.util.LinkedHashMap;
import java.util.Map;

public class LinkedArrayMap<K, V> extends LinkedHashMap<K, V> {
    @Override
    public l_2<Map.Entry<K, V>> entrySet() {
        return new l_2<>(super.entrySet());
    }
}

// Stand-in for a Kotlin property delegate that can be written (the setValue half of ReadWriteProperty).
package delegates;

import kotlin.reflect.KProperty;

public interface MutableDelegate {
    void setValue(Object thisRef, KProperty<?> property, Object value);
}

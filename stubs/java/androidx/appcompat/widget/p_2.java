// Stand-in for an AppCompat internal marker interface (R8 name p_2); no member is called.
package androidx.appcompat.widget;

public interface p_2 {
}

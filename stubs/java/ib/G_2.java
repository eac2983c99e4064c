// Stand-in for a coroutines library's internal job states (e: waiting for children; I unboxes a state).
package ib;

public final class G_2 {
    public static final Object e = new Object();

    public static Object I(Object state) {
        return state;
    }
}

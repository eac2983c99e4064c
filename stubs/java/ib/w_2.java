// Stand-in for a coroutines library's internal completed-exceptionally state (a is its cause).
package ib;

public class w_2 {
    public final Throwable a;
    public final boolean handled;

    public w_2(boolean handled, Throwable cause) {
        this.handled = handled;
        this.a = cause;
    }
}

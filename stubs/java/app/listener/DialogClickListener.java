// Stand-in for a library listener with a single no-argument action.
package app.listener;

public interface DialogClickListener {
    void handle();
}

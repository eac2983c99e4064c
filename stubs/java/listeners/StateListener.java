// Stand-in for a library's internal listener of lifecycle states.
package listeners;

public interface StateListener {
    void onCreate(StateSnapshot state);

    void onStart(StateSnapshot state);

    void onResume(StateSnapshot state);

    void onPause(StateSnapshot state);

    void onStop(StateSnapshot state);
}

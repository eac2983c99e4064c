// Stand-in for the countdown task that PlaybackTimer's second constructor drives (outside code; the app itself creates none): told when the countdown ends.
package timer;

public interface CountdownTask {
    void onFinish();
}

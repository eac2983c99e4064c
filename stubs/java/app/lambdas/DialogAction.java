// Stand-in for media3's "audio position advancing" listener event: the event time and the playout start position it carries.
package app.lambdas;

public final class DialogAction {
    public final Object eventTime;
    public final long playoutStartSystemTimeMs;

    public DialogAction(Object eventTime, long playoutStartSystemTimeMs) {
        this.eventTime = eventTime;
        this.playoutStartSystemTimeMs = playoutStartSystemTimeMs;
    }
}

// Stand-in for RxJava's ExceptionHelper.Termination: the marker error stored once a holder is terminated.
package app.rx;

public final class TerminatedSentinel extends Throwable {
    public TerminatedSentinel(String message) {
        super(message);
    }

    @Override
    public Throwable fillInStackTrace() {
        return this;
    }
}

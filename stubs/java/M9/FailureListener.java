// Stand-in for a library's internal listener of a call's failure and outcome.
package M9;

public interface FailureListener {
    void onException(Exception error);

    void onOutcome(wa.Outcome outcome);
}

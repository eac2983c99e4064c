// Stand-in for a reactive-streams library's internal base of flows: the default buffer size.
package flow;

public abstract class BaseFlow {
    public static final int BUFFER_SIZE = 128;
}

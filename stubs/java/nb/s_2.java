// Stand-in for a coroutines library's internal scope coroutine (N completes it with a state).
package nb;

public class s_2 {
    public Object state;

    public Object N(Object proposedUpdate) {
        state = proposedUpdate;
        return proposedUpdate;
    }
}

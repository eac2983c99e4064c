// Stand-in for a library holder of a state value.
package app.state;

public class StateOwner {
    public Object state;
}

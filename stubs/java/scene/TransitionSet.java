// Stand-in for a UI library's internal set of transitions run together.
package scene;

import java.util.ArrayList;
import java.util.List;

public class TransitionSet {
    public final List<Transition> transitions = new ArrayList<>();

    public TransitionSet addTransition(Transition transition) {
        transitions.add(transition);
        return this;
    }
}

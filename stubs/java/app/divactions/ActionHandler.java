// Stand-in for a UI library's internal action handler: runs an element's action; no data tree is shown here, so an action is only counted.
package app.divactions;

import binding.DivView;

public class ActionHandler {
    public int handled;

    public boolean handleAction(Object action, DivView view) {
        handled++;
        return true;
    }
}

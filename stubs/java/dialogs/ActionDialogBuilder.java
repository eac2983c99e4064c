// Stand-in for the event transport library's internal transport: keeps the envelopes it is given.
package dialogs;

import java.util.ArrayList;
import java.util.List;

public class ActionDialogBuilder {
    public final List<Object> sent = new ArrayList<>();

    public void submit(Object envelope) {
        sent.add(envelope);
    }
}

// Stand-in for a library holder of one event listener.
package shared;

import base.EventPayload;
import base.EventSource;

public class ListenerHolder {
    public Listener listener;

    public interface Listener {
        void onEvent(EventSource source, EventInfo info, EventPayload payload);
    }
}

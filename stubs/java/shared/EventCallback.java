// Stand-in for a library event callback.
package shared;

import base.EventPayload;
import base.EventSource;

public interface EventCallback {
    void dispatch(EventSource source, EventInfo info, EventPayload payload);
}

// Stand-in for a library registry of subscribers and the executor that delivers to them.
package shared;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public class SubscriberRegistry {
    public final Set<Subscriber> subscribers = new LinkedHashSet<>();
    public ExecutorService executor;
}

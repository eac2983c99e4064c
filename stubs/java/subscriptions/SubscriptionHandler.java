// Stand-in for an analytics SDK's deferred subscription handler.
package subscriptions;

import sinks.EventSink;

public interface SubscriptionHandler {
    void subscribeAnalytics(EventSink sink);
}

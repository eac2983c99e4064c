// Stand-in for an analytics SDK's event sink that a subscription delivers to.
package sinks;

public interface EventSink {
}

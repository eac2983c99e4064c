// Stand-in for a library event's source (only passed through here).
package base;

public class EventSource {
}

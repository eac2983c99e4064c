// Stand-in for a library event's payload (only passed through here).
package base;

public class EventPayload {
}

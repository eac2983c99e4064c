// Stand-in for a library event's description (only passed through here).
package shared;

public class EventInfo {
}

// Stand-in for the event transport library's priority of an event.
package v3;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}

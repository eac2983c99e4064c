// Stand-in for datatransport's TransportContext: the backend an event goes to.
package runtime;

public final class EventRow {
    public final String backendName;

    public EventRow(String backendName) {
        this.backendName = backendName;
    }
}

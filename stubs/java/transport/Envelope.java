// Stand-in for the event transport library's internal envelope of an event's bytes.
package transport;

public class Envelope {
    public final byte[] payload;
    public final Object extra;

    public Envelope(byte[] payload, Object extra) {
        this.payload = payload;
        this.extra = extra;
    }
}

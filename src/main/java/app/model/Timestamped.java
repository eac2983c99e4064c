/*
 * Immutable pairing of a long timestamp with a Payload, stored without checks.
 */
package app.model;

public final class Timestamped
{
    public final long timestamp;
    public final Payload payload;

    public Timestamped(long timestamp, Payload payload)
    {
        this.timestamp = timestamp;
        this.payload = payload;
    }
}

/*
 * Immutable wrapper around a single ByteRange; the constructor does no null check.
 */
package app.model;

public final class Marker
{
    public final ByteRange range;

    public Marker(ByteRange range)
    {
        this.range = range;
    }
}

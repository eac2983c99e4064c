/*
 * Immutable pair of long bounds; start and end are never checked against each other.
 */
package app.model;

public final class ByteRange
{
    public final long start;
    public final long end;

    public ByteRange(long start, long end)
    {
        this.start = start;
        this.end = end;
    }
}

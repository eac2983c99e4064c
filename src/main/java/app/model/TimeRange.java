/*
 * Immutable pair of long times; start and end are never checked against each other.
 */
package app.model;

public final class TimeRange
{
    public final long start;
    public final long end;

    public TimeRange(long start, long end)
    {
        this.start = start;
        this.end = end;
    }
}

// Stand-in for media3's Timeline.Period: a period's offset in its window.
package media;

public final class Period {
    public long positionInWindowUs;
}

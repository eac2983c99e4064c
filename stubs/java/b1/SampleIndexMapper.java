// Stand-in for media3's internal mapping of a time to a sample index.
package b1;

public interface SampleIndexMapper {
    long toSampleIndex(long timeUs);
}

// Stand-in for media3's internal stream info of an audio stream.
package b1;

public class StreamInfo {
    public long sampleRate;
    public long totalSamples;
}

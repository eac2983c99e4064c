// Stand-in for a media library's internal extractor output, which creates the tracks.
package output;

public interface OutputSink {
    TrackSink createTrack(int id, int type);
}

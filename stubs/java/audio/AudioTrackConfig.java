// Stand-in for media3's AudioSink.AudioTrackConfig (only its type is used).
package audio;

public final class AudioTrackConfig {
}

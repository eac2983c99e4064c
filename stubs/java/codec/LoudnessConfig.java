// Stand-in for a media library's internal loudness-codec parameters; DEFAULT leaves the codec's own values.
package codec;

public class LoudnessConfig {
    public static final LoudnessConfig DEFAULT = new LoudnessConfig();
}

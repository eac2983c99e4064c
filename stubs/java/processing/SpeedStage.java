// Stand-in for a media library's internal audio processor that changes speed and pitch.
package processing;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class SpeedStage implements AudioStage {
    public float speed;
    public float pitch;
    public int pendingSampleRate;
    public AudioFormatInfo pendingInputFormat;
    public AudioFormatInfo pendingOutputFormat;
    public AudioFormatInfo inputFormat;
    public AudioFormatInfo outputFormat;
    public ByteBuffer buffer;
    public ShortBuffer shortBuffer;
    public ByteBuffer outputBuffer;
}

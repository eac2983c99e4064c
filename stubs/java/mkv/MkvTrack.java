// Stand-in for media3's MatroskaExtractor.Track: what the element reader records for one TrackEntry.
package mkv;

import androidx.media3.extractor.TrackOutput;
import extractor.EncryptionData;

public class MkvTrack {
    public TrackOutput output;
    public String codecId;
    public int number;
    public int type;
    public int defaultSampleDurationNs;
    public int maxBlockAdditionId;
    public int blockAddIdType;
    public boolean hasContentEncryption;
    public byte[] sampleStrippedBytes;
    public EncryptionData cryptoData;
    public byte[] codecPrivate;
    public byte[] dolbyVisionConfigBytes;
    public int width;
    public int height;
    public int bitsPerChannel;
    public int displayWidth;
    public int displayHeight;
    public int displayUnit;
    public int projectionType;
    public float projectionPoseYaw;
    public float projectionPosePitch;
    public float projectionPoseRoll;
    public byte[] projectionData;
    public int stereoMode;
    public boolean hasColorInfo;
    public int colorSpace;
    public int colorTransfer;
    public int colorRange;
    public int maxContentLuminance;
    public int maxFrameAverageLuminance;
    public float primaryRChromaticityX;
    public float primaryRChromaticityY;
    public float primaryGChromaticityX;
    public float primaryGChromaticityY;
    public float primaryBChromaticityX;
    public float primaryBChromaticityY;
    public float whitePointChromaticityX;
    public float whitePointChromaticityY;
    public float maxMasteringLuminance;
    public float minMasteringLuminance;
    public int channelCount;
    public int audioBitDepth;
    public int sampleRate;
    public long codecDelayNs;
    public long seekPreRollNs;
    public boolean flagForced;
    public boolean flagDefault;
    public String language;
}

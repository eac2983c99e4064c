// Stand-in for media3's MatroskaExtractor state as its element handler reads and writes it; samples go to each
// track's media3 TrackOutput.
package mkv;

import android.util.SparseArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorOutput;
import app.actions.ContainerParseException;
import app.ads.adapter.LongList;
import app.util.messagepool.ParsableBytes;
import extractor.MediaInput;
import java.io.IOException;

public class MkvReader {
    private static final long TIME_UNSET = -9223372036854775807L;

    public final SparseArray<MkvTrack> tracks = new SparseArray<>();
    public final VarintReader varintReader = new VarintReader();
    public final ParsableBytes scratch = new ParsableBytes(4);
    public final ParsableBytes seekEntryIdBytes = new ParsableBytes(4);
    public final ParsableBytes blockAdditionalData = new ParsableBytes(0);
    public ExtractorOutput extractorOutput;
    public MkvTrack currentTrack;

    public boolean seekForCuesEnabled;
    public boolean seekForCues;
    public boolean sentSeekMap;
    public long segmentContentPosition = -1;
    public long segmentContentSize = -1;
    public long timecodeScale = TIME_UNSET;
    public long durationUs = TIME_UNSET;
    public long cuesContentPosition = -1;
    public int seekEntryId = -1;
    public long seekEntryPosition = -1;
    public LongList cueTimesUs;
    public LongList cueClusterPositions;
    public boolean seenClusterPositionForCurrentCuePoint;
    public long clusterTimecodeUs = TIME_UNSET;

    public int blockState;
    public long blockTimeUs;
    public long blockDurationUs = TIME_UNSET;
    public int blockSampleIndex;
    public int blockSampleCount;
    public int[] blockSampleSizes;
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public int blockFlags;
    public int blockAdditionalId;
    public boolean blockHasReferenceBlock;
    public long blockGroupDiscardPaddingNs;

    /** Makes sure the scratch holds at least requiredLength bytes of the current block, reading the missing ones. */
    public void readScratch(MediaInput input, int requiredLength) throws IOException {
        int have = scratch.limit();
        if (have >= requiredLength) return;
        if (scratch.data.length < requiredLength) {
            byte[] grown = new byte[Math.max(scratch.data.length * 2, requiredLength)];
            System.arraycopy(scratch.data, 0, grown, 0, have);
            scratch.data = grown;
        }
        input.readFully(scratch.data, have, requiredLength - have, false);
        scratch.setLimit(requiredLength);
    }

    public long scaleTimecodeToUs(long unscaledTimecode) throws ContainerParseException {
        if (timecodeScale == TIME_UNSET) {
            throw ContainerParseException.malformed(null, "Can't scale timecode prior to timecodeScale being set.");
        }
        return Util.scaleLargeTimestamp(unscaledTimecode, timecodeScale, 1000);
    }

    /** Reads one sample of size bytes and hands it to the track's output; returns the bytes written. */
    public int writeSampleData(MediaInput input, MkvTrack track, int size, boolean isBlockGroup) throws IOException {
        byte[] sample = new byte[size];
        input.readFully(sample, 0, size, false);
        track.output.sampleData(new ParsableByteArray(sample), size);
        return size;
    }

    public void commitSampleToOutput(MkvTrack track, long timeUs, int flags, int size, int offset) {
        track.output.sampleMetadata(timeUs, flags, size, offset, null);
    }

    public void assertInTrackEntry(int id) throws ContainerParseException {
        if (currentTrack == null) {
            throw ContainerParseException.malformed(null, "Element " + id + " must be in a TrackEntry");
        }
    }

    public void assertInCues(int id) throws ContainerParseException {
        if (cueTimesUs == null || cueClusterPositions == null) {
            throw ContainerParseException.malformed(null, "Element " + id + " must be in a Cues");
        }
    }
}

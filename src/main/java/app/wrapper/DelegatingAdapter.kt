/*
 * Routes calls from many unrelated callback and listener interfaces to one wrapped object, casting
 * `delegate` to whatever type each method needs, so a given instance only works for the methods
 * that match the object it was built with. The gzip helpers (readByte, readLittleEndianShort,
 * bytesAvailable, updateChecksum) share a GzipBuffer: they read from its buffered inflater input
 * first, then from the compressed data, and feed every byte into its CRC and byte count. The
 * element callbacks startElement, applyIntElement and readElement update the parse state of an
 * MkvReader. startElement creates the current track, the other two fill it, and readElement moves
 * block parsing through stages kept in the reader. The remaining methods forward to WebView
 * boundary objects, ad callbacks, reactive observers, a channel, a cascading popup or shared
 * preferences. `kind` is read only by apply and by the kind-only constructor.
 */
package app.wrapper

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.util.SparseArray
import android.webkit.WebView
import android.widget.EditText
import androidx.work.impl.WorkDatabase
import ads.core.AdLoadListener
import ads.core.AdRequestInfo
import ads.load.LoadRequest
import ads.mediation.InterstitialAdapter
import ads.model.LoadedAd
import ads.model.RewardedAd
import ads.store.AdStore
import app.actions.ColorInfoMapping
import app.actions.ContainerParseException
import app.ads.adapter.LongList
import app.ui.DispatchRunnable
import app.util.messagepool.Assertions
import app.util.messagepool.ParsableBytes
import boundary.UriPathResolver
import checks.DivUtils
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.mediation.MediationAdCallback
import com.google.android.gms.ads.rewarded.RewardItem
import compat.DrawableLoader
import consent.BitReader
import consent.ConsentField
import consent.LengthFunction
import evsanix.expr.Preconditions
import evsanix.expr.RangeEncoding
import events.pipeline.KeyedEntry
import extractor.DurationOnlySeekMap
import extractor.EncryptionData
import extractor.MediaInput
import menu.CascadingPopup
import menu.MenuEntry
import menu.MenuTree
import menu.ShownMenu
import mkv.MkvReader
import mkv.MkvTrack
import mkv.VarintReader
import pairing.PairCombiner
import reactive.CompletionObserver
import reactive.disposables.Cancellable
import reactive.disposables.SerialCancellable
import reactive.functions.Mapper
import reactive.internal.NullChecks
import reactive.observers.ResumeObserver
import reactive.operators.ZipCoordinator
import rpc.CallAttributes
import rpc.CallStatus
import textinput.EditTextHelper
import validation.AdFormat
import values.EntryValue
import webkit.internal.Features
import webkit.internal.ProviderFactory
import webkit.internal.ReplyProxy
import webkit.messaging.MessageCompat
import webkit.messaging.MessageListener
import webkit.peers.PeerFactory
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Comparator
import java.util.zip.CRC32
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONArray

/**
 * Multi-purpose adapter: [kind] selects the role in which [delegate] is used.
 */
class DelegatingAdapter(
    @JvmField
    var delegate: Any?,
    @JvmField
    val kind: Int
) : TransportListener,
    AdLoadListener,
    OnUserEarnedRewardListener,
    WebMessageListenerBoundaryInterface,
    ProviderFactory,
    androidx.appcompat.widget.A0_2,
    org.chromium.net.c_2,
    Mapper,
    PAGInterstitialAdInteractionListener,
    RewardItem,
    LengthFunction,
    CompletionObserver,
    AdFormat {

    companion object {
        /** Skips [count] bytes of the gzip stream while still feeding them into the CRC. */
        @JvmStatic
        fun updateChecksum(adapter: DelegatingAdapter, count: Int) {
            // The bytes still waiting in the inflater input buffer are used first, and only the
            // rest is pulled from the compressed data. For example, with 10 buffered bytes and
            // count 30, the first 10 come from the buffer and the other 20 are read from
            // gzippedData in one chunk.
            val buffer = adapter.delegate as GzipBuffer
            val buffered = buffer.inflaterInputEnd - buffer.inflaterInputStart
            val crc: CRC32 = buffer.crc
            val remaining: Int
            if (buffered > 0) {
                val min = Math.min(buffered, count)
                val start = buffer.inflaterInputStart
                crc.update(buffer.inflaterInput, start, min)
                buffer.inflaterInputStart += min
                remaining = count - min
            } else {
                remaining = count
            }
            if (remaining > 0) {
                // Each chunk overwrites the same 512-byte scratch array from index 0, so the CRC
                // is the only thing that keeps the skipped data.
                val bs = ByteArray(512)
                var offset = 0
                while (offset < remaining) {
                    val min = Math.min(remaining - offset, 512)
                    buffer.gzippedData.readBytes(0, min, bs)
                    crc.update(bs, 0, min)
                    offset += min
                }
            }
            // The consumed count grows by the full request, whichever of the two sources supplied
            // the bytes.
            buffer.bytesConsumed += count
        }
    }

    /**
     * Keeps the work database as the delegate under kind 21.
     */
    constructor(workDatabase: WorkDatabase) : this(workDatabase, 21)

    /**
     * Only kind 26 gets a new JSONArray as its delegate, which getArray and accepts then work on;
     * any other kind leaves delegate null until a caller assigns the public field.
     */
    constructor(kind: Int) : this(null, kind) {
        if (kind == 26) {
            delegate = JSONArray()
        }
    }

    /**
     * The null check runs first, so a null EditText throws with the given message before any
     * helper is built; the instance uses kind 10.
     */
    constructor(editText: EditText?) : this(null, 10) {
        DivUtils.checkNotNull(editText, "editText cannot be null")
        delegate = EditTextHelper(editText)
    }

    /**
     * Opens the preferences file in private mode 0 as the delegate under kind 14, then uses a
     * marker file in the no-backup directory to decide whether the stored state should be wiped.
     */
    constructor(context: Context) : this(context.getSharedPreferences("com.google.android.gms.appid", 0), 14) {
        val sharedPreferences = this.delegate as SharedPreferences
        val noBackupFilesDir = DrawableLoader.getNoBackupFilesDir(context)
        val file = java.io.File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                // A freshly created marker file means the app data was restored from a backup
                if (file.createNewFile()) {
                    val empty: Boolean
                    // The emptiness check is synchronized on this instance, the same monitor that
                    // clearPreferences holds, so it cannot run at the same time as a clear.
                    synchronized(this) {
                        empty = sharedPreferences.all.isEmpty()
                    }
                    // An empty preferences file is left as it is; only existing entries lead to
                    // clearing.
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        clearPreferences()
                    }
                }
            } catch (exp: IOException) {
                // A failure to create the marker is only logged, and only when debug logging is
                // enabled for the tag, so construction never throws from this step.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + exp.message)
                }
            }
        }
    }

    /**
     * Hands the new Cancellable to the serial container held by the wrapped ResumeObserver.
     */
    override fun accept(cancellable: Cancellable?) {
        ((this.delegate as ResumeObserver).serial as SerialCancellable).replace(cancellable)
    }

    /**
     * The result depends on kind. Kind 16 builds a keyed entry from a two-element array, kind 17
     * sorts a list, kind 22 measures a consent section, and every other kind runs the zipper of
     * the wrapped ZipCoordinator.
     */
    override fun apply(value: Any?): Any? {
        return when (this.kind) {
            16 -> {
                val objectArray = value as Array<*>
                // Anything other than exactly two elements is rejected. For example, arrayOf("id",
                // value) becomes KeyedEntry("id", value), while a three-element array throws with
                // "got 3".
                if (objectArray.size != 2) {
                    throw IllegalArgumentException("Array of size 2 expected but got " + objectArray.size)
                }
                val key = objectArray[0]
                val entryValue = objectArray[1]
                delegate as PairCombiner
                KeyedEntry(key as String?, entryValue as EntryValue?)
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as MutableList<Any?>
                @Suppress("UNCHECKED_CAST")
                Collections.sort(list, delegate as Comparator<Any?>?)
                list
            }
            22 -> {
                val bitReader = value as BitReader
                // The section starts at the field's offset, and the restriction count is read from
                // there. end then begins just past the count field.
                val offset = (delegate as ConsentField).offset(bitReader)
                val count = bitReader.readInt(offset)
                var end = ConsentField.CORE_NUM_PUB_RESTRICTION.length(bitReader) + offset
                var j = 0
                // Each restriction entry is a purpose id, a restriction type and a range section
                while (j < count) {
                    var purposeLength = ConsentField.PURPOSE_ID.length(bitReader)
                    purposeLength += end
                    val restrictionLength = ConsentField.RESTRICTION_TYPE.length(bitReader)
                    val start = purposeLength + restrictionLength
                    end = RangeEncoding.encodedLength(bitReader, start) + start
                    j++
                }
                // Returns the section length measured from its start offset. For example, with
                // offset 100, a count field length of 12 and a count of 0, end is 112 and the
                // result is 12.
                end - offset
            }
            else -> {
                // The single value is wrapped in a one-element array before it is passed to the
                // zipper, and a null result throws with the given message.
                val zipped = ((delegate as ZipCoordinator).zipper as Mapper).apply(arrayOf(value))
                NullChecks.requireNonNull(zipped, "The zipper returned a null value")
                zipped
            }
        }
    }

    /**
     * Reports support unconditionally, without consulting the delegate.
     */
    override fun isSupported() = true

    /**
     * Each call opens a new FileInputStream on the delegate file and returns its channel; a
     * missing file throws FileNotFoundException.
     */
    @Throws(FileNotFoundException::class)
    override fun c(): FileChannel = FileInputStream(delegate as File).channel

    /**
     * The object created by the wrapped factory is passed through UriPathResolver.castTo with the
     * boundary interface class, and the result is returned as that interface.
     */
    override fun createWebView(view: WebView?): WebViewProviderBoundaryInterface? =
        UriPathResolver.castTo(
            WebViewProviderBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        ) as WebViewProviderBoundaryInterface?

    override fun getArray() = (delegate as JSONArray)

    override fun clear2() {}

    /**
     * Removes pending hover callbacks and messages whose token is this menu, which is the token n
     * uses when it posts its delayed runnable.
     */
    override fun f(menu: MenuTree?, item: MenuEntry?) {
        (delegate as CascadingPopup).subMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * Feature names come straight from the wrapped provider factory.
     */
    override fun getFeatures() = (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures

    /**
     * Amount and type (below) are both read from the wrapped reward item.
     */
    override fun getAmount() = (delegate as PAGRewardItem).rewardAmount

    override fun getStatics(): StaticsBoundaryInterface? {
        return UriPathResolver.castTo(
            StaticsBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface?
    }

    /**
     * A fixed list of two feature names is returned, whatever the delegate supports.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    override fun getType() = (delegate as PAGRewardItem).rewardName

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface? =
        UriPathResolver.castTo(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface?

    override fun accepts(value: Any) = value is JSONArray

    /**
     * Handles elements whose payload is read as raw bytes. For ids 161 and 163, progress through a
     * block is stored in reader.blockState: 0 means the track number is not yet read, 1 means the
     * header is not yet parsed, and 2 means the header is done. Because of this, stages already
     * completed for a block are not repeated if the method is called again for it. Any
     * unrecognised id throws.
     */
    @Throws(IOException::class)
    fun readElement(id: Int, size: Int, input: MediaInput) {
        val reader = this.delegate as MkvReader
        val tracks: SparseArray<*> = reader.tracks
        // headerSize indexes scratch. The first four bytes are three fixed header bytes plus the
        // lace count byte, and lace size bytes follow from there.
        var headerSize = 4
        when (id) {
            161, 163 -> {
                val blockState = reader.blockState
                val scratch: ParsableBytes = reader.scratch
                if (blockState == 0) {
                    val varintReader: VarintReader = reader.varintReader
                    // The track number is read as a varint, and its byte length is kept because
                    // every later size calculation subtracts it from the element size.
                    reader.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                    reader.blockTrackNumberLength = varintReader.lastLength
                    reader.blockDurationUs = -9223372036854775807L
                    reader.blockState = 1
                    // Emptying scratch means the readScratch calls below, which pass a cumulative
                    // length, fill the header from index 0.
                    scratch.reset(0)
                }
                // When the track number is unknown, the block falls through to the skip further
                // down and the state returns to 0.
                val track = tracks.get(reader.blockTrackNumber) as MkvTrack?
                if (track != null) {
                    // A known track without an output fails here with a NullPointerException
                    // before any header byte is read.
                    track.output!!
                    if (reader.blockState == 1) {
                        reader.readScratch(input, 3)
                        // The lacing mode sits in bits 1 and 2 of the flags byte. For example, a
                        // flags byte of 0x02 gives 1, 0x04 gives 2 and 0x06 gives 3.
                        val lacing = (scratch.data[2].toInt() and 6) shr 1
                        if (lacing == 0) {
                            reader.blockSampleCount = 1
                            var sizes = reader.blockSampleSizes
                            if (sizes == null) {
                                sizes = IntArray(1)
                            } else if (sizes.size < 1) {
                                // A sizes array that is too small is replaced by one twice as
                                // large, or by one exactly as large as needed if that is bigger.
                                sizes = IntArray(Math.max(sizes.size * 2, 1))
                            }
                            reader.blockSampleSizes = sizes
                            // Without lacing there is one sample that takes the whole payload. For
                            // example, size 100 with a one-byte track number gives 100 - 1 - 3 =
                            // 96.
                            sizes[0] = size - reader.blockTrackNumberLength - 3
                        } else {
                            reader.readScratch(input, 4)
                            // The lace byte stores the sample count minus one, so 0 means 1 sample
                            // and 0xFF means 256.
                            val sampleCount = (scratch.data[3].toInt() and 0xff) + 1
                            reader.blockSampleCount = sampleCount
                            var sizes = reader.blockSampleSizes
                            if (sizes == null) {
                                sizes = IntArray(sampleCount)
                            } else if (sizes.size < sampleCount) {
                                sizes = IntArray(Math.max(sizes.size * 2, sampleCount))
                            }
                            reader.blockSampleSizes = sizes
                            if (lacing != 2) {
                                if (lacing == 1) {
                                    // Xiph lacing: each size is a run of 255-valued bytes plus a final byte
                                    var sampleIndex = 0
                                    var totalSize = 0
                                    var lastIndex = 0
                                    // Only the first count-1 sizes are coded; the last one is
                                    // derived from what is left over.
                                    while (true) {
                                        lastIndex = reader.blockSampleCount - 1
                                        if (sampleIndex >= lastIndex) {
                                            break
                                        }
                                        reader.blockSampleSizes[sampleIndex] = 0
                                        while (true) {
                                            val nextHeaderSize = headerSize + 1
                                            reader.readScratch(input, nextHeaderSize)
                                            val sizeByte = scratch.data[headerSize].toInt() and 0xff
                                            reader.blockSampleSizes[sampleIndex] += sizeByte
                                            val sampleSize = reader.blockSampleSizes[sampleIndex]
                                            // For example, the bytes 255, 255, 10 add up to 520
                                            // for one sample, and headerSize has moved forward by
                                            // three.
                                            if (sizeByte != 255) {
                                                totalSize += sampleSize
                                                sampleIndex++
                                                headerSize = nextHeaderSize
                                                break
                                            }
                                            headerSize = nextHeaderSize
                                        }
                                    }
                                    // Example: size 1000, a one-byte track number, headerSize 7
                                    // after the lace bytes and totalSize 520 give 1000 - 1 - 7 -
                                    // 520 = 472 for the last sample.
                                    reader.blockSampleSizes[lastIndex] =
                                        size - reader.blockTrackNumberLength - headerSize - totalSize
                                } else {
                                    if (lacing != 3) {
                                        throw ContainerParseException.malformed(null, "Unexpected lacing value: $lacing")
                                    }
                                    // EBML lacing: the first size is a varint, the others signed varint deltas
                                    var sampleIndex = 0
                                    var totalSize = 0
                                    var lastIndex = 0
                                    while (true) {
                                        lastIndex = reader.blockSampleCount - 1
                                        if (sampleIndex >= lastIndex) {
                                            break
                                        }
                                        reader.blockSampleSizes[sampleIndex] = 0
                                        var readEnd = headerSize + 1
                                        reader.readScratch(input, readEnd)
                                        // A zero byte has no set bit to mark the length, so no
                                        // varint can start with it.
                                        if (scratch.data[headerSize].toInt() == 0) {
                                            throw ContainerParseException.malformed(null, "No valid varint length mask found")
                                        }
                                        var lengthIndex = 0
                                        var readValue = 0L
                                        while (true) {
                                            if (lengthIndex >= 8) {
                                                readValue = 0L
                                                headerSize = readEnd
                                                break
                                            }
                                            // The position of the first set bit, counting from the
                                            // top, gives lengthIndex, the number of extra bytes.
                                            // For example, 0x81 gives index 0 and value 1, while
                                            // 0x40 0x05 gives index 1 and value 5.
                                            val lengthMask = 1 shl (7 - lengthIndex)
                                            if ((scratch.data[headerSize].toInt() and lengthMask) == 0) {
                                                lengthIndex++
                                                continue
                                            }
                                            val varintEnd = readEnd + lengthIndex
                                            reader.readScratch(input, varintEnd)
                                            // The marker bit is masked out of the first byte, and
                                            // the following bytes are shifted in big-endian order.
                                            readValue = (scratch.data[headerSize].toInt() and 0xff and lengthMask.inv()).toLong()
                                            while (readEnd < varintEnd) {
                                                readValue = (readValue shl 8) or (scratch.data[readEnd].toInt() and 0xff).toLong()
                                                readEnd++
                                            }
                                            if (sampleIndex > 0) {
                                                // Sizes after the first are signed deltas, stored
                                                // with an offset of 2^(7n-1)-1 for an n-byte varint
                                                // (lengthIndex*7+6 equals 7n-1). For example, the
                                                // one-byte 0xBF is raw 63, which becomes 0, and 0x80
                                                // becomes -63.
                                                readValue -= (1L shl (lengthIndex * 7 + 6)) - 1L
                                            }
                                            headerSize = varintEnd
                                            break
                                        }
                                        // The value is checked against the Int range before toInt,
                                        // so an out-of-range size throws instead of wrapping.
                                        if (readValue < -2147483648L || readValue > 2147483647L) {
                                            throw ContainerParseException.malformed(null, "EBML lacing sample size out of range.")
                                        }
                                        var sampleSize = readValue.toInt()
                                        val sampleSizes = reader.blockSampleSizes
                                        // Each delta is added to the previous sample's size. For
                                        // example, a first size of 500 followed by a delta of -63
                                        // gives 437.
                                        if (sampleIndex != 0) {
                                            sampleSize += sampleSizes[sampleIndex - 1]
                                        }
                                        sampleSizes[sampleIndex] = sampleSize
                                        totalSize += sampleSize
                                        sampleIndex++
                                    }
                                    reader.blockSampleSizes[lastIndex] =
                                        size - reader.blockTrackNumberLength - headerSize - totalSize
                                }
                            } else {
                                // Fixed-size lacing: all samples share the remaining bytes equally
                                val totalSize = size - reader.blockTrackNumberLength - 4
                                // Each sample gets the integer quotient. For example, 10 bytes
                                // over 3 samples gives 3 bytes each.
                                val count = reader.blockSampleCount
                                Arrays.fill(sizes, 0, count, totalSize / count)
                            }
                        }
                        val data = scratch.data
                        val high = data[0].toInt() shl 8
                        // The relative timecode is a signed 16-bit big-endian value: the high byte
                        // is not masked, so its sign carries through. For example, 0xFF 0xFE gives
                        // -2, which is then converted to microseconds and added to the cluster
                        // time.
                        val relativeTimecode = (data[1].toInt() and 0xff) or high
                        val clusterTimeUs = reader.clusterTimecodeUs
                        reader.blockTimeUs = reader.scaleTimecodeToUs(relativeTimecode.toLong()) + clusterTimeUs
                        // The flag is 1 when the track type is 2, or when id 163 has the top bit
                        // of its flags byte set; otherwise it is 0.
                        reader.blockFlags =
                            if (track.type != 2 && (id != 163 || (scratch.data[2].toInt() and 0x80) != 128)) 0 else 1
                        reader.blockState = 2
                        reader.blockSampleIndex = 0
                    }
                    // For id 163 each sample is written and committed immediately, and the state
                    // then returns to 0 for the next block.
                    if (id == 163) {
                        while (true) {
                            val sampleIndex = reader.blockSampleIndex
                            if (sampleIndex >= reader.blockSampleCount) {
                                break
                            }
                            val written = reader.writeSampleData(input, track, reader.blockSampleSizes[sampleIndex], false)
                            val blockTimeUs = reader.blockTimeUs
                            // Each sample is timed at the block time plus index ×
                            // defaultSampleDurationNs / 1000. For example, index 2 with 20,000,000
                            // ns gives +40,000 µs.
                            reader.commitSampleToOutput(
                                track,
                                reader.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTimeUs,
                                reader.blockFlags,
                                written,
                                0
                            )
                            reader.blockSampleIndex++
                        }
                        reader.blockState = 0
                        return
                    }
                    // For other block ids the samples are written but not committed here. Each
                    // stored size is replaced by the count returned from writeSampleData, and
                    // blockState stays 2, which the id 165 branch checks.
                    while (true) {
                        val sampleIndex = reader.blockSampleIndex
                        if (sampleIndex >= reader.blockSampleCount) {
                            return
                        }
                        val sampleSizes = reader.blockSampleSizes
                        sampleSizes[sampleIndex] = reader.writeSampleData(input, track, sampleSizes[sampleIndex], true)
                        reader.blockSampleIndex++
                    }
                }
                // The track number bytes have already been consumed, so only the rest of the
                // element is skipped.
                input.skipFully(size - reader.blockTrackNumberLength)
                reader.blockState = 0
            }
            165 -> {
                // Additional block data is handled only after a block header has been parsed. It
                // is kept only when the additional id is 4 and the codec is "V_VP9", and skipped
                // otherwise.
                if (reader.blockState == 2) {
                    val track = tracks.get(reader.blockTrackNumber) as MkvTrack
                    if (reader.blockAdditionalId == 4 && "V_VP9" == track.codecId) {
                        val additionalData = reader.blockAdditionalData
                        // The buffer is reset to the element size before readFully fills it from
                        // index 0.
                        additionalData.reset(size)
                        input.readFully(additionalData.data, 0, size, false)
                    } else {
                        input.skipFully(size)
                    }
                }
            }
            16877 -> {
                reader.assertInTrackEntry(id)
                val track = reader.currentTrack
                // This type comes from the value stored for id 16871 in applyIntElement, so that
                // element has to arrive first; until then the bytes are skipped.
                val blockAddIdType = track.blockAddIdType
                // Only 'dvvC' and 'dvcC' block additions carry Dolby Vision configuration
                if (blockAddIdType != 1685485123 && blockAddIdType != 1685480259) {
                    input.skipFully(size)
                } else {
                    val bytes = ByteArray(size)
                    track.dolbyVisionConfigBytes = bytes
                    input.readFully(bytes, 0, size, false)
                }
            }
            16981 -> {
                reader.assertInTrackEntry(id)
                val bytes = ByteArray(size)
                reader.currentTrack.sampleStrippedBytes = bytes
                input.readFully(bytes, 0, size, false)
            }
            18402 -> {
                // The bytes are read from the input before the track entry check runs, and are
                // stored as encryption data with the fixed arguments shown.
                val bytes = ByteArray(size)
                input.readFully(bytes, 0, size, false)
                reader.assertInTrackEntry(id)
                reader.currentTrack.cryptoData = EncryptionData(1, bytes, 0, 0)
            }
            21419 -> {
                // Sizes outside 0..4 are rejected.
                if (size < 0 || size > 4) {
                    throw ContainerParseException.malformed(null, "Unexpected SeekID size: $size")
                }
                val idBytes: ParsableBytes = reader.seekEntryIdBytes
                Arrays.fill(idBytes.data, 0.toByte())
                // The buffer is zeroed first, and fewer than four bytes are written right-aligned,
                // so the value is read as if padded with leading zeros.
                input.readFully(idBytes.data, 4 - size, size, false)
                idBytes.setPosition(0)
                reader.seekEntryId = idBytes.readUnsignedInt().toInt()
            }
            25506 -> {
                reader.assertInTrackEntry(id)
                val bytes = ByteArray(size)
                reader.currentTrack.codecPrivate = bytes
                input.readFully(bytes, 0, size, false)
            }
            30322 -> {
                reader.assertInTrackEntry(id)
                val bytes = ByteArray(size)
                reader.currentTrack.projectionData = bytes
                input.readFully(bytes, 0, size, false)
            }
            else -> {
                // Any id not listed above is treated as malformed.
                throw ContainerParseException.malformed(null, "Unexpected id: $id")
            }
        }
    }

    /**
     * Returns the attributes unchanged.
     */
    override fun wrap(attributes: CallAttributes?): CallAttributes? {
        return attributes
    }

    override fun setEnabled(inUse: Boolean) {
        // Reports whether the channel's delayed transport is in use to the channel's in-use
        // aggregator.
        val channel = delegate as ChannelImpl
        channel.inUseAggregator.updateObjectInUse(channel.delayedTransport, inUse)
    }

    override fun checkShutdown(status: CallStatus?) {
        // The status argument is ignored; the call only asserts that the channel's shutdown flag
        // is already set.
        Preconditions.checkState("Channel must have been shut down", (delegate as ChannelImpl).shutdown.get())
    }

    /**
     * Cancels every pending hover callback, finds where this menu sits among the shown menus by
     * identity, and schedules a switch to the menu shown after it. For example, with A, B, C
     * showing, hovering B targets C, and hovering C targets null. A menu that is not shown
     * schedules nothing.
     */
    override fun n(menu: MenuTree?, item: MenuEntry?) {
        val popup = delegate as CascadingPopup
        val handler: Handler = popup.subMenuHoverHandler
        handler.removeCallbacksAndMessages(null)
        val showing: ArrayList<*> = popup.showingMenus
        val count = showing.size
        var index = 0
        while (true) {
            if (index >= count) {
                index = -1
                break
            }
            if (menu === (showing[index] as ShownMenu).menu) {
                break
            }
            index++
        }
        if (index == -1) return
        index++
        val next = if (index < showing.size) showing[index] as ShownMenu else null
        // Switch submenus only after a short hover delay
        val runnable = DispatchRunnable(this, next, item, menu, 5)
        // The runnable is posted with the menu as its token for 200 ms ahead, so f can cancel it
        // for that menu before it runs.
        val time = SystemClock.uptimeMillis() + 200L
        popup.subMenuHoverHandler.postAtTime(runnable, menu, time)
    }

    /**
     * Requires that shutdown was already flagged. It marks the channel as terminating before
     * maybeTerminate runs, so that check sees the new flag.
     */
    override fun shutdown() {
        val channel: ChannelImpl = this.delegate as ChannelImpl
        Preconditions.checkState("Channel must have been shut down", channel.shutdown.get())
        channel.terminating = true
        channel.shutdownResolver(false)
        ChannelImpl.maybeTerminate(channel)
    }

    /**
     * Each ad callback method below does nothing when the adapter has no callback.
     */
    override fun onAdClicked() {
        (delegate as InterstitialAdapter).adCallback?.reportAdClicked()
    }

    override fun onAdDismissed() {
        val adapter: InterstitialAdapter = delegate as InterstitialAdapter
        val adCallback: MediationAdCallback? = adapter.adCallback
        adCallback?.onAdClosed()
    }

    override fun onAdLoaded() {
        // The loaded ad is stored in the request's store, keyed by the request's key.
        val request: LoadRequest = delegate as LoadRequest
        (request.store as AdStore).loadedAds.put((request.request as AdRequestInfo).key, request.ad as LoadedAd)
    }

    override fun onAdShowed() {
        val adapter = delegate as InterstitialAdapter
        val adCallback = adapter.adCallback
        // An opened event is reported first, then an impression, and only when a callback is
        // present.
        if (adCallback != null) {
            adCallback.onAdOpened()
            adapter.adCallback.reportAdImpression()
        }
    }

    /**
     * Completion and errors are passed straight to the ResumeObserver's downstream observer.
     */
    override fun onComplete() {
        (((delegate as ResumeObserver).downstream) as CompletionObserver).onComplete()
    }

    override fun onError(error: Throwable?) {
        (((delegate as ResumeObserver).downstream) as CompletionObserver).onError(error)
    }

    /**
     * Turns a boundary-level message into a MessageCompat and hands it, with a reply proxy peer,
     * to the wrapped MessageListener. Payload types other than 0 (string) and 1 (array buffer)
     * leave data null, so the listener is not called for them.
     */
    override fun onPostMessage(
        view: WebView?,
        message: InvocationHandler?,
        uri: Uri?,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler?
    ) {
        var data: MessageCompat? = null
        val webMessageBoundaryInterface = UriPathResolver.castTo(
            WebMessageBoundaryInterface::class.java, message
        ) as WebMessageBoundaryInterface
        // Each port handler is wrapped in a new port object whose boundary port field is set from
        // castTo; null entries are removed afterwards.
        val ports: Array<android.support.v4.media.session.o_2> =
            webMessageBoundaryInterface.ports.run {
                val array = arrayOfNulls<android.support.v4.media.session.o_2>(this.size)
                for (i in this.indices) {
                    val portHandler = this[i]
                    val port = android.support.v4.media.session.o_2(15, false)
                    port.d = UriPathResolver.castTo(
                        WebMessagePortBoundaryInterface::class.java, portHandler
                    ) as WebMessagePortBoundaryInterface?
                    array[i] = port
                }
                array
            }.filterNotNull().toTypedArray()

        // When the WebView does not support message payloads, the message's plain data is used
        // instead.
        val payloadSupported = Features.messagePayload.isSupportedByWebView()

        if (payloadSupported) {
            val webMessagePayloadBoundaryInterface = UriPathResolver.castTo(
                WebMessagePayloadBoundaryInterface::class.java, webMessageBoundaryInterface.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            val type = webMessagePayloadBoundaryInterface.type
            when (type) {
                0 -> {
                    data = MessageCompat(webMessagePayloadBoundaryInterface.asString, ports)
                }
                1 -> {
                    data = MessageCompat(webMessagePayloadBoundaryInterface.asArrayBuffer, ports)
                }
            }
        } else {
            data = MessageCompat(webMessageBoundaryInterface.data, ports)
        }
        data?.let { webMessage ->
            val isomorphic: IsomorphicObjectBoundaryInterface = UriPathResolver.castTo(
                JsReplyProxyBoundaryInterface::class.java, replyProxy
            ) as JsReplyProxyBoundaryInterface
            // The peer for the reply proxy is requested from the boundary object, with a
            // PeerFactory passed in to create one when needed.
            val peer = isomorphic.getOrCreatePeer(PeerFactory(isomorphic, 2)) as ReplyProxy?
            (this.delegate as MessageListener).onPostMessage(view, webMessage, uri, isMainFrame, peer)
        }
    }

    /**
     * The reward item argument is ignored; only the rewarded ad's own listener is notified.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (this.delegate as RewardedAd).rewardListener.onUserEarnedReward()
    }

    /**
     * commit writes the cleared state synchronously, and the synchronized modifier matches the
     * constructor's read of the same preferences.
     */
    @Synchronized
    fun clearPreferences() {
        (this.delegate as SharedPreferences).edit().clear().commit()
    }

    /**
     * Applies unsigned integer elements. Encoding and version ids throw on values they do not
     * accept; for example, DocTypeReadVersion accepts only 1 or 2. Ids that set track fields first
     * call assertInTrackEntry, and unknown ids are ignored.
     */
    @Throws(ContainerParseException::class)
    fun applyIntElement(id: Int, value: Long) {
        val reader = this.delegate as MkvReader
        when (id) {
            20529 -> if (value != 0L) {
                throw ContainerParseException.malformed(null, "ContentEncodingOrder $value not supported")
            }
            20530 -> if (value != 1L) {
                throw ContainerParseException.malformed(null, "ContentEncodingScope $value not supported")
            }
            131 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.type = value.toInt()
            }
            136 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.flagDefault = value == 1L
            }
            // Block duration, cue times and cluster timecode (ids 155, 179, 231) are all converted
            // through scaleTimecodeToUs.
            155 -> reader.blockDurationUs = reader.scaleTimecodeToUs(value)
            159 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.channelCount = value.toInt()
            }
            176 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.width = value.toInt()
            }
            179 -> {
                reader.assertInCues(id)
                reader.cueTimesUs.add(reader.scaleTimecodeToUs(value))
            }
            186 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.height = value.toInt()
            }
            215 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.number = value.toInt()
            }
            231 -> reader.clusterTimecodeUs = reader.scaleTimecodeToUs(value)
            238 -> reader.blockAdditionalId = value.toInt()
            241 -> {
                // Only the first cluster position of each cue point is recorded; startElement id
                // 187 clears the flag for the next cue point.
                if (!reader.seenClusterPositionForCurrentCuePoint) {
                    reader.assertInCues(id)
                    reader.cueClusterPositions.add(value)
                    reader.seenClusterPositionForCurrentCuePoint = true
                }
            }
            251 -> reader.blockHasReferenceBlock = true
            16871 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.blockAddIdType = value.toInt()
            }
            16980 -> if (value != 3L) {
                throw ContainerParseException.malformed(null, "ContentCompAlgo $value not supported")
            }
            17029 -> if (value < 1L || value > 2L) {
                throw ContainerParseException.malformed(null, "DocTypeReadVersion $value not supported")
            }
            17143 -> if (value != 1L) {
                throw ContainerParseException.malformed(null, "EBMLReadVersion $value not supported")
            }
            18401 -> if (value != 5L) {
                throw ContainerParseException.malformed(null, "ContentEncAlgo $value not supported")
            }
            18408 -> if (value != 1L) {
                throw ContainerParseException.malformed(null, "AESSettingsCipherMode $value not supported")
            }
            // Seek positions are stored relative to the segment content start. For example, a
            // value of 500 with the segment starting at 1000 gives 1500.
            21420 -> reader.seekEntryPosition = value + reader.segmentContentPosition
            21432 -> {
                val mode = value.toInt()
                reader.assertInTrackEntry(id)
                // Only 0, 1, 3 and 15 are mapped. Any other mode leaves the value -1 set when the
                // track was created.
                when (mode) {
                    0 -> reader.currentTrack.stereoMode = 0
                    1 -> reader.currentTrack.stereoMode = 2
                    3 -> reader.currentTrack.stereoMode = 1
                    15 -> reader.currentTrack.stereoMode = 3
                }
            }
            21680 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.displayWidth = value.toInt()
            }
            21682 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.displayUnit = value.toInt()
            }
            21690 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.displayHeight = value.toInt()
            }
            21930 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.flagForced = value == 1L
            }
            // Setting the bits per channel also marks the track as having colour info.
            21938 -> {
                reader.assertInTrackEntry(id)
                val track = reader.currentTrack
                track.hasColorInfo = true
                track.bitsPerChannel = value.toInt()
            }
            21998 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.maxBlockAdditionId = value.toInt()
            }
            22186 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.codecDelayNs = value
            }
            22203 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.seekPreRollNs = value
            }
            25188 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.audioBitDepth = value.toInt()
            }
            30114 -> reader.blockGroupDiscardPaddingNs = value
            30321 -> {
                reader.assertInTrackEntry(id)
                // Values 0 to 3 are copied; any other value keeps the default of -1.
                when (value.toInt()) {
                    0 -> reader.currentTrack.projectionType = 0
                    1 -> reader.currentTrack.projectionType = 1
                    2 -> reader.currentTrack.projectionType = 2
                    3 -> reader.currentTrack.projectionType = 3
                }
            }
            2352003 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.defaultSampleDurationNs = value.toInt()
            }
            // The timecode scale is stored as it is.
            2807729 -> reader.timecodeScale = value
            21945 -> {
                reader.assertInTrackEntry(id)
                // Values 1 and 2 are swapped into the stored range codes, and other values keep
                // -1.
                when (value.toInt()) {
                    1 -> reader.currentTrack.colorRange = 2
                    2 -> reader.currentTrack.colorRange = 1
                }
            }
            21947 -> {
                reader.assertInTrackEntry(id)
                val colorSpace = ColorInfoMapping.toColorSpace(value.toInt())
                // A mapping result of -1 leaves the current colour space unchanged; transfer below
                // follows the same rule.
                if (colorSpace != -1) {
                    reader.currentTrack.colorSpace = colorSpace
                }
            }
            21946 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.hasColorInfo = true
                val colorTransfer = ColorInfoMapping.toColorTransfer(value.toInt())
                if (colorTransfer != -1) {
                    reader.currentTrack.colorTransfer = colorTransfer
                }
            }
            21948 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.maxContentLuminance = value.toInt()
            }
            21949 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.maxFrameAverageLuminance = value.toInt()
            }
            else -> {}
        }
    }

    /**
     * Returns the next unsigned byte, taken from the inflater input buffer when it has bytes and
     * from the compressed data otherwise. Either way the byte updates the CRC and the consumed
     * count.
     */
    fun readByte(): Int {
        val buffer = delegate as GzipBuffer
        val end = buffer.inflaterInputEnd
        var start = buffer.inflaterInputStart
        val value: Int
        if (end - start > 0) {
            value = buffer.inflaterInput[start].toInt() and 255
            start += 1
            buffer.inflaterInputStart = start
        } else {
            value = buffer.gzippedData.readUnsignedByte()
        }
        buffer.crc.update(value)
        buffer.bytesConsumed += 1
        return value
    }

    fun readLittleEndianShort(): Int {
        // The left operand runs first, so the first byte is the low one. For example, 0x34 then
        // 0x12 gives 0x1234.
        return readByte() or (readByte() shl 8)
    }

    fun bytesAvailable(): Int {
        val buffer = delegate as GzipBuffer
        // Counts the buffered inflater bytes plus the readable compressed bytes.
        return buffer.inflaterInputEnd - buffer.inflaterInputStart + buffer.gzippedData.readableBytes
    }

    /**
     * Handles the start of container elements and resets or creates per-element state. It requires
     * that the extractor output has already been set.
     */
    @Throws(ContainerParseException::class)
    fun startElement(id: Int, contentPosition: Long, contentSize: Long) {
        val reader: MkvReader = delegate as MkvReader
        Assertions.checkNotNull(reader.extractorOutput)
        when (id) {
            // A new block group starts with no reference block and zero discard padding.
            160 -> {
                reader.blockHasReferenceBlock = false
                reader.blockGroupDiscardPaddingNs = 0L
            }
            174 -> {
                // A new track starts with -1 for unset numeric fields, which the mapping branches
                // in applyIntElement keep for unrecognised values. It also defaults to 1 channel,
                // 8000 Hz, "eng", the default flag set, and luminance values of 1000 and 200.
                val trackFormat = MkvTrack()
                trackFormat.width = -1
                trackFormat.height = -1
                trackFormat.bitsPerChannel = -1
                trackFormat.displayWidth = -1
                trackFormat.displayHeight = -1
                trackFormat.displayUnit = 0
                trackFormat.projectionType = -1
                trackFormat.projectionPoseYaw = 0f
                trackFormat.projectionPosePitch = 0f
                trackFormat.projectionPoseRoll = 0f
                trackFormat.projectionData = null
                trackFormat.stereoMode = -1
                trackFormat.hasColorInfo = false
                trackFormat.colorTransfer = -1
                trackFormat.colorSpace = -1
                trackFormat.colorRange = -1
                trackFormat.maxContentLuminance = 1000
                trackFormat.maxFrameAverageLuminance = 200
                trackFormat.primaryRChromaticityX = -1f
                trackFormat.primaryRChromaticityY = -1f
                trackFormat.primaryGChromaticityX = -1f
                trackFormat.primaryGChromaticityY = -1f
                trackFormat.primaryBChromaticityX = -1f
                trackFormat.primaryBChromaticityY = -1f
                trackFormat.whitePointChromaticityX = -1f
                trackFormat.whitePointChromaticityY = -1f
                trackFormat.maxMasteringLuminance = -1f
                trackFormat.minMasteringLuminance = -1f
                trackFormat.channelCount = 1
                trackFormat.audioBitDepth = -1
                trackFormat.sampleRate = 8000
                trackFormat.codecDelayNs = 0L
                trackFormat.seekPreRollNs = 0L
                trackFormat.flagDefault = true
                trackFormat.language = "eng"
                reader.currentTrack = trackFormat
            }
            187 -> reader.seenClusterPositionForCurrentCuePoint = false
            19899 -> {
                // Both seek entry values start at -1 so an entry can be told apart from one with
                // no id or position read yet.
                reader.seekEntryId = -1
                reader.seekEntryPosition = -1L
            }
            20533 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.hasContentEncryption = true
            }
            21968 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.hasColorInfo = true
            }
            408125543 -> {
                val previousPosition = reader.segmentContentPosition
                // A repeated start at the same content position is accepted; a start at a
                // different position throws.
                if (previousPosition != -1L && previousPosition != contentPosition) {
                    throw ContainerParseException.malformed(null, "Multiple Segment elements not supported")
                }
                reader.segmentContentPosition = contentPosition
                reader.segmentContentSize = contentSize
            }
            475249515 -> {
                // Starting the cues element replaces both lists with new empty ones.
                reader.cueTimesUs = LongList(1, 0.toByte())
                reader.cueClusterPositions = LongList(1, 0.toByte())
            }
            524531317 -> {
                // The seek map is sent at most once. If cue seeking is enabled and the cue
                // position is known, the reader is flagged to seek to the cues instead; otherwise
                // a duration-only map is emitted right away.
                if (!reader.sentSeekMap) {
                    if (reader.seekForCuesEnabled && reader.cuesContentPosition != -1L) {
                        reader.seekForCues = true
                    } else {
                        reader.extractorOutput.seekMap(DurationOnlySeekMap(reader.durationUs))
                        reader.sentSeekMap = true
                    }
                }
            }
        }
    }
}

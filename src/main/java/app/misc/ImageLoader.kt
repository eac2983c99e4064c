/*
 * Holds many unrelated helpers in one class: each constructor picks a role, records it in kind,
 * and fills the three untyped slots primary, secondary and tertiary with the objects that role
 * needs. Every method casts those slots to the types its own role expects, so calling a method on
 * an instance built for another role throws a ClassCastException or misreads data; only five
 * methods branch on kind. Roles include an encrypted preferences store, an atomic file writer
 * using .new and .bak siblings, a caption timeline, image header and bitmap readers over a stream
 * or a file descriptor, a look-ahead line reader, layout measuring helpers, a card state cache,
 * timing metrics, an audio stage chain, closed caption track setup, and callbacks for ads,
 * billing, login and a rating sheet. Some roles need calls in order: init before consume,
 * hasNextLine before the line in tertiary is used, and startWrite before finishWrite or failWrite.
 */
package app.misc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import app.ads.manager.AdManager
import animated.AnimatedImage
import audio.AudioOutput
import audio.RoutingHandler
import audio.RoutingListener
import audio.SilenceSkipper
import audio.TrackEventCallback
import androidx.nemosofts.material.ProgressDialog
import androidx.nemosofts.material.Toasty
import bandwidth.TransferMeter
import listeners.ItemCallback
import listeners.SignInListener
import captions.CueTimeline
import cards.RootStates
import checks.Require
import codec.LoudnessConfig
import collection.LinkedArrayMap
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import app.settings.AppConfig
import convert.BitmapConverter
import listeners.SheetCallback
import datasource.ByteSource
import datasource.DefaultSource
import datasource.HttpSourceFactory
import datasource.SourceFactory
import datasource.TransferObserver
import dispatch.Task
import encoders.BaseEncoder
import encoders.EncodeFailure
import encoders.ValueEncoder
import encoding.ObjectWriter
import engine.FallbackTranscoder
import engine.PoolAdapter
import engine.ResourceHolder
import extractor.PayloadReader
import extractor.TrackIds
import app.search.ui.TypedDelegate as PrefCipher
import app.search.ui.TaggedDelegate
import progress.ProgressHelper
import indicator.CircleSize
import indicator.IndicatorParams
import indicator.IndicatorState
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.NoSuchElementException
import java.util.Queue
import layout.Widget
import layout.WidgetContainer
import loading.HeaderParser
import loading.LoadOptions
import measure.MeasureRequest
import measuring.WidgetMeasurer
import media.FormatBuilder
import media.MimeTypeHelper
import mediautil.ByteReader
import mediautil.Checks
import mediautil.MediaUtil
import mediautil.TimestampShifter
import metrics.Metric
import lantevik.voxradio.R
import lantevik.voxradio.activity.LauncherActivity
import lantevik.voxradio.activity.MainActivity
import app.ads.ItemListener as NetworkHelper
import okhttp3.MultipartBody
import output.OutputSink
import output.TrackSink
import params.ProductQuery
import pool.BitmapRecycler
import pool.BufferPool
import processing.AudioFormatInfo
import processing.AudioStage
import processing.SpeedStage
import sheets.ActionSheet
import purchase.BillingHelper
import query.ProductQueryBuilder
import queue.ReorderQueue
import resource.BitmapHolder
import resource.BufferedStream
import responses.ResponseListener
import rewind.Rewinder
import runners.PostedTask
import screens.ScreenTypes
import shapes.ShapeDrawer
import state.CardState
import state.StateRecorder
import storage.StateStorage
import strings.TextJoin
import subtitles.CaptionComparator
import subtitles.TimedCaption
import tags.CardTag
import app.fetch.ImageUploadTask
import transcoding.ResourceTranscoding

/**
 * The many interfaces let one instance be handed to different subsystems as a callback or factory,
 * but each override only works for the kind whose slot layout it casts to.
 */
class ImageLoader : ItemCallback, SourceFactory, SignInListener, CueTimeline, PayloadReader, ShapeDrawer,
    AdDisplayListener, BillingClientStateListener, ResourceTranscoding {
    /**
     * Role tag set once by every constructor; only fixMarkLimit, decodeBitmap, getOrientation,
     * getImageType and onStart read it, and every other method simply assumes the matching slot
     * layout.
     */
    @JvmField
    val kind: Int

    /**
     * First slot, e.g. the PrefCipher for preferences (24), the committed target file (28), the
     * unmodifiable caption list (10), or the b_2 value that consume may replace (11).
     */
    var primary: Any? = null

    /**
     * Second slot, e.g. the SharedPreferences (24), the ".new" file that writes go to (28), the
     * caption start/end pairs in list order (10), or the TimestampShifter that init stores (11).
     */
    var secondary: Any? = null

    /**
     * Third slot, e.g. the shared SharedPreferences.Editor (24), the ".bak" file (28), the sorted
     * copy of all caption times (10), or the TrackSink from init (11); hasNextLine and nextLine
     * also use it as the look-ahead line.
     */
    var tertiary: Any? = null

    /**
     * Stores the four values unchanged; the delegating constructors below use it to fix each
     * role's slot order.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?, tertiary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Same as the first constructor with a different argument order; flag is accepted but not
     * stored anywhere.
     */
    constructor(tertiary: Any?, flag: Boolean, primary: Any?, secondary: Any?, kind: Int) {
        this.kind = kind
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Builds a role from its number alone; the when below decides which slots get objects, and
     * slots it does not set stay null.
     */
    constructor(type: Int) {
        this.kind = type
        when (type) {
            // Type 6 leaves all three slots null.
            6 -> {
            }
            // Type 22 starts with an empty codec set and the default loudness config; tertiary
            // stays null, which removeCodec tolerates by treating the controller as optional.
            22 -> {
                val defaults = LoudnessConfig.DEFAULT
                this.primary = HashSet<Any?>()
                this.secondary = defaults
            }

            else -> {
                // Any other type gets the layout collectMetrics reads: a total-count Metric, a
                // long-request Metric and an insertion-ordered map of per-id Metric entries.
                this.primary = Metric()
                this.secondary = Metric()
                this.tertiary = LinkedArrayMap<Any?, Any?>()
            }
        }
    }

    /**
     * Kind 13 keeps one Paint and one RectF that draw and drawSelected mutate on each call instead
     * of allocating new ones per draw.
     */
    constructor(params: IndicatorParams) {
        this.kind = 13
        this.primary = params
        this.secondary = Paint()
        this.tertiary = RectF()
    }

    /**
     * Kind 23 card state cache: getState and saveState lock on the LinkedArrayMap in tertiary and
     * fall back to the persisted strings in RootStates.
     */
    constructor(rootStates: RootStates, recorder: StateRecorder) : this(23, rootStates, recorder, LinkedArrayMap<Any?, Any?>())

    /**
     * Kind 25 pairs a StateStorage and recorder with an insertion-ordered map wrapped by
     * Collections.synchronizedMap.
     */
    constructor(storage: StateStorage, recorder: StateRecorder) : this(
        25, storage, recorder, Collections.synchronizedMap(
            LinkedHashMap<Any?, Any?>()
        )
    )

    /**
     * Kind 27 needs the activity to build its helpers, so the delegation passes null first and the
     * body then fills tertiary with the network helper and primary with a progress dialog;
     * sendTransaction reads secondary and tertiary.
     */
    constructor(activity: Activity) : this(27, null, activity, null) {
        this.tertiary = NetworkHelper(activity)
        this.primary = ProgressDialog(activity)
    }

    /**
     * Kind 10 caption timeline: for n captions, secondary holds 2n times with caption i's start at
     * 2i and end at 2i+1, and tertiary holds the same times sorted. For [0,5] and [3,8], secondary
     * is [0,5,3,8] and tertiary [0,3,5,8]; duplicate times are kept.
     */
    constructor(list: ArrayList<*>) {
        this.kind = 10
        // Copying before wrapping means later changes to the caller's list do not reach the
        // timeline.
        this.primary = Collections.unmodifiableList(ArrayList<Any?>(list))
        this.secondary = LongArray(list.size * 2)
        for (i in 0 until list.size) {
            val timedCaption = list[i] as TimedCaption
            val index = i * 2
            val times = secondary as LongArray
            times[index] = timedCaption.startTime
            times[index + 1] = timedCaption.endTime
        }
        val times = secondary as LongArray
        val sortedTimes = Arrays.copyOf(times, times.size)
        this.tertiary = sortedTimes
        // Only the copy is sorted, so secondary keeps each start/end pair adjacent for cuesAt
        // while eventTime and nextEventIndex see ascending times.
        Arrays.sort(sortedTimes)
    }

    /**
     * Kind 18 reads image data from a stream: the Rewinder wraps the stream with the pool, and the
     * pool and parser list are checked with Require.notNull before being stored.
     */
    constructor(pool: BufferPool?, stream: InputStream, parsers: List<*>?) {
        this.kind = 18
        Require.notNull(pool, "Argument must not be null")
        this.secondary = pool
        Require.notNull(parsers, "Argument must not be null")
        this.tertiary = parsers
        this.primary = Rewinder(stream, pool)
    }

    /**
     * Kind 24 preferences store: all setters write through the one Editor kept in tertiary and
     * call apply, while getters read the SharedPreferences in secondary and decrypt strings with
     * the PrefCipher.
     */
    constructor(context: Context) {
        this.kind = 24
        this.primary = PrefCipher(context)
        val sharedPref = context.getSharedPreferences(
            "APPLICATION_ID_apps_settings",
            Context.MODE_PRIVATE
        )
        this.secondary = sharedPref
        this.tertiary = sharedPref.edit()
    }

    /**
     * Kind 12 closed caption setup: secondary starts as an all-null array of one TrackSink per
     * format, which createTracks fills index by index.
     */
    constructor(formats: List<*>) {
        this.kind = 12
        this.primary = formats
        this.secondary = arrayOfNulls<TrackSink>(formats.size)
        this.tertiary = ReorderQueue(Task(this, 22))
    }

    /**
     * Kind 11: the b_2 built here from the normalized MIME type is what init sets on the track and
     * what consume compares against.
     */
    constructor(mimeType: String) {
        this.kind = 11
        val builder = FormatBuilder()
        builder.sampleMimeType = MimeTypeHelper.normalize(mimeType)
        this.primary = androidx.media3.common.b_2(builder)
    }

    /**
     * Kind 28 atomic file: for "data/state.xml" the slots become the target itself,
     * "data/state.xml.new" for writing and "data/state.xml.bak" as a backup that startWrite
     * restores.
     */
    constructor(file: File) : this(28, file, File(file.path + ".new"), File(file.path + ".bak"))

    /**
     * Kind 4 source factory: the application context is stored rather than the given context, so
     * the factory does not keep an activity alive; createSource reads all three slots.
     */
    constructor(context: Context, agentName: String, meter: TransferMeter) {
        this.kind = 4
        val factory = HttpSourceFactory()
        factory.agentName = agentName
        this.primary = context.applicationContext
        this.secondary = meter
        this.tertiary = factory
    }

    /**
     * Kind 1 layout helper: the widget list is reused by collectMatchWidgets, the single
     * MeasureRequest by every measureWidget call, and the container is the root that
     * updateContainerSize lays out.
     */
    constructor(container: WidgetContainer) {
        this.kind = 1
        this.primary = ArrayList<Any?>()
        this.secondary = MeasureRequest()
        this.tertiary = container
    }

    /**
     * Kind 19 reads from a file descriptor; its slot order differs from kind 18 (pool, parsers,
     * Rewinder), and the else branches of decodeBitmap, getOrientation and getImageType rely on
     * this order.
     */
    constructor(descriptor: ParcelFileDescriptor, parsers: ArrayList<*>?, pool: BufferPool?) {
        this.kind = 19
        Require.notNull(pool, "Argument must not be null")
        this.primary = pool
        Require.notNull(parsers, "Argument must not be null")
        this.secondary = parsers
        this.tertiary = Rewinder(descriptor)
    }

    /**
     * Kind 8 starts with two empty lists alongside the given indicator state.
     */
    constructor(state: IndicatorState) : this(8, ArrayList<Any?>(), ArrayList<Any?>(), state)

    /**
     * Kind 14 audio chain: the caller's stages are followed by a SilenceSkipper and a SpeedStage,
     * so two given stages give [s0, s1, skipper, speed]. The last two are also kept in secondary
     * and tertiary so they can be reached without indexing.
     */
    constructor(stages: Array<AudioStage>) {
        this.kind = 14
        val silenceSkipper = SilenceSkipper()
        val speedStage = SpeedStage()
        // The speed stage starts at speed and pitch 1.0, with every format NOT_SET and all of its
        // buffers on the shared empty buffer until formats are configured.
        speedStage.speed = 1.0f
        speedStage.pitch = 1.0f
        val notSet = AudioFormatInfo.NOT_SET
        speedStage.pendingInputFormat = notSet
        speedStage.pendingOutputFormat = notSet
        speedStage.inputFormat = notSet
        speedStage.outputFormat = notSet
        val emptyBuffer: ByteBuffer = AudioStage.EMPTY_BUFFER
        speedStage.buffer = emptyBuffer
        speedStage.shortBuffer = emptyBuffer.asShortBuffer()
        speedStage.outputBuffer = emptyBuffer
        speedStage.pendingSampleRate = -1
        val allStages = arrayOfNulls<AudioStage>(stages.size + 2)
        this.primary = allStages
        System.arraycopy(stages, 0, allStages, 0, stages.size)
        this.secondary = silenceSkipper
        this.tertiary = speedStage
        allStages[stages.size] = silenceSkipper
        allStages[stages.size + 1] = speedStage
    }

    /**
     * Slot order matches transcode: primary is passed as the BitmapRecycler of new BitmapHolders,
     * secondary handles bitmaps and tertiary handles animated images.
     */
    constructor(fallback: FallbackTranscoder, converter: BitmapConverter, poolAdapter: PoolAdapter) : this(
        7, poolAdapter, converter, fallback
    )

    /**
     * Kind 17 line reader: primary is the reader, secondary a queue of lines served before the
     * reader, and tertiary the looked-ahead line.
     */
    constructor(s: ArrayDeque<*>, r: BufferedReader) : this(17, r, s, null)

    /**
     * Registers a routing-change listener on the track whose events arrive on the constructing
     * thread's Looper; the !! throws a NullPointerException if that thread has no Looper.
     */
    constructor(audioTrack: AudioTrack, g: RoutingHandler) : this(15, audioTrack, g, null) {
        this.tertiary = RoutingListener(this)
        val handler = Handler(Looper.myLooper()!!)
        audioTrack.addOnRoutingChangedListener(this.tertiary as RoutingListener, handler)
    }

    /**
     * Like kind 15, the Handler binds to the constructing thread's Looper, so it must be created
     * on a Looper thread.
     */
    constructor(output: AudioOutput) : this(16, null, null, output) {
        primary = Handler(Looper.myLooper()!!)
        secondary = TrackEventCallback(this)
    }

    private fun noop() {}

    /**
     * Counterpart of setLoginDetails: reads the encrypted "uid" (defaulting to "") and decrypts it
     * with the same PrefCipher.
     */
    fun getUserId(): String {
        val uid = (secondary as SharedPreferences).getString("uid", "")
        return (primary as PrefCipher).decrypt(uid)
    }

    /**
     * Look-ahead for nextLine: it fills tertiary with the next line without consuming it, so
     * repeated calls return true without reading further. Queued lines are used as given
     * (untrimmed, possibly blank), while reader lines are trimmed and blank ones skipped; with
     * input "  \n  abc \n" the blank line is dropped and "abc" is held. At end of stream tertiary
     * ends up null.
     */
    @Throws(IOException::class)
    fun hasNextLine(): Boolean {
        if (tertiary as String? != null) {
            return true
        }
        val pending = secondary as Queue<*>
        if (!pending.isEmpty()) {
            val next = pending.poll() as String
            tertiary = next
            return true
        }
        var trimmed: String
        do {
            val line = (primary as BufferedReader).readLine()
            tertiary = line
            if (line == null) {
                return false
            }
            // The predicate strips every character whose code is at or below a space, so tabs and
            // other control characters are removed as well.
            trimmed = line.trim { it <= ' ' }
            tertiary = trimmed
        } while (trimmed.isEmpty())
        return true
    }

    /**
     * True only after onLoginResult has stored the flag on a successful login; false when the key
     * is missing.
     */
    fun isLogged(): Boolean {
        val sharedPreferences = secondary as SharedPreferences
        return sharedPreferences.getBoolean("islogged", false)
    }

    /**
     * Defaults to true when the key was never written, so the result is never null despite the
     * nullable type.
     */
    fun getVolumeSwitch(): Boolean? {
        return (secondary as SharedPreferences).getBoolean("switch_volume", true)
    }

    /**
     * Copies the widget's two dimension behaviors and current size into the shared MeasureRequest,
     * lets the measurer fill in the measured values, and writes them back to the widget. A
     * behavior of 3 with a positive dimension ratio and a match default of 4 is changed to 1
     * first; e.g. horizontal 3, ratio 1.5, defaults[0] 4 means the measurer sees horizontal 1.
     * Returns whether the measurer requested a solver pass.
     */
    fun measureWidget(strategy: Int, measurer: WidgetMeasurer, widget: Widget): Boolean {
        val behaviors = widget.dimensionBehaviors
        val horizontal = behaviors[0]
        val measure = secondary as MeasureRequest
        measure.horizontalBehavior = horizontal
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.width()
        measure.verticalDimension = widget.height()
        // Cleared before measuring so the returned flag reflects only this call, not a previous
        // widget.
        measure.needsSolverPass = false
        measure.strategy = strategy
        val horizontalMatch = measure.horizontalBehavior == 3
        val verticalMatch = measure.verticalBehavior == 3
        val horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val defaults = widget.matchConstraintDefaults
        if (horizontalRatio && defaults[0] == 4) {
            measure.horizontalBehavior = 1
        }
        if (verticalRatio && defaults[1] == 4) {
            measure.verticalBehavior = 1
        }
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.setBaselineDistance(measure.measuredBaseline)
        // The request object is shared across calls, so the strategy is reset rather than left for
        // the next widget.
        measure.strategy = 0
        return measure.needsSolverPass
    }

    /**
     * Relies on hasNextLine to place the line in tertiary, then clears tertiary so the next call
     * advances; throws NoSuchElementException once both the queue and the reader are exhausted.
     */
    @Throws(IOException::class)
    fun nextLine(): String {
        if (!hasNextLine()) {
            throw NoSuchElementException()
        }
        val line = tertiary as String
        tertiary = null
        return line
    }

    /**
     * Kind 27: when the network is reachable it builds a multipart "transaction" request carrying
     * the purchase details, the token and the decrypted user id, and sends it through
     * ImageUploadTask with a progress-backed response handler.
     */
    fun sendTransaction(pkgName: String, productId: String, message: String, orderId: String, token: String) {
        val isNetworkAvailable = (tertiary as NetworkHelper).isNetworkAvailable()
        val ed = secondary as Activity
        if (isNetworkAvailable) {
            val responseHandler = TaggedDelegate(ProgressHelper(ed), 19)
            val cipher = PrefCipher(ed)
            val settings = ed.getSharedPreferences(
                "APPLICATION_ID_apps_settings",
                Context.MODE_PRIVATE
            )
            settings.edit()
            // This role holds no preferences object, so the user id is read and decrypted from the
            // same named preferences file that kind 24 uses.
            val loginId = cipher.decrypt(settings.getString("uid", ""))
            val requestObject: MultipartBody = (tertiary as NetworkHelper).buildRequestBody(
                "transaction", 0,
                pkgName, productId, orderId, message,
                loginId,
                token,
                "", "", "", "", "", "", null
            )

            ImageUploadTask(
                responseHandler,
                requestObject,
                1
            ).execute(null)
        } else {
            Toasty.makeText(
                ed,
                ed.getString(R.string.err_internet_not_connected),
                0
            )
        }
    }

    /**
     * The controller is touched only when the codec was really in the set, so removing an unknown
     * or already-removed codec does nothing; a null controller, as left by the type-22
     * constructor, is skipped.
     */
    fun removeCodec(codec: MediaCodec) {
        if ((primary as HashSet<Any?>).remove(codec)) {
            val controller = tertiary as LoudnessCodecController?
            controller?.removeMediaCodec(codec)
        }
    }

    /**
     * Every flag is unwrapped with !!, so a null argument throws a NullPointerException before
     * apply; values already put stay pending in the shared editor and are written by its next
     * apply.
     */
    fun setAppConfig(
        isRtl: Boolean?,
        isMaintenance: Boolean?,
        isScreenshot: Boolean?,
        isApk: Boolean?,
        isVpn: Boolean?,
        isLogin: Boolean?,
        isGoogle: Boolean?
    ) {
        val rtl = isRtl!!
        val editor = tertiary as SharedPreferences.Editor
        editor.putBoolean("is_rtl", rtl)
        editor.putBoolean("is_maintenance", isMaintenance!!)
        editor.putBoolean("is_screenshot", isScreenshot!!)
        editor.putBoolean("is_apk", isApk!!)
        editor.putBoolean("is_vpn", isVpn!!)
        editor.putBoolean("is_login", isLogin!!)
        editor.putBoolean("is_google", isGoogle!!)
        editor.apply()
    }

    /**
     * Stores every string encrypted with the PrefCipher and commits once at the end; the remember
     * flag is unwrapped first, so a null there throws before anything is put.
     */
    fun setLoginDetails(
        uid: String?,
        name: String?,
        mobile: String?,
        email: String?,
        gender: String?,
        profile: String?,
        authId: String?,
        remember: Boolean?,
        password: String?,
        loginType: String?
    ) {
        val isRemember = remember!!
        val editor = tertiary as SharedPreferences.Editor
        editor.putBoolean("rem", isRemember)
        val cipher = primary as PrefCipher
        editor.putString("uid", cipher.encrypt(uid))
        editor.putString("name", cipher.encrypt(name))
        editor.putString("mobile", cipher.encrypt(mobile))
        editor.putString("email", cipher.encrypt(email))
        editor.putString("gender", cipher.encrypt(gender))
        editor.putString("pass", cipher.encrypt(password))
        editor.putString("loginType", cipher.encrypt(loginType))
        editor.putString("auth_id", cipher.encrypt(authId))
        // A null profile leaves any earlier stored profile in place; spaces are replaced before
        // encryption, so "my pic.jpg" is stored as the encryption of "my%20pic.jpg".
        if (profile != null) {
            editor.putString("profile", cipher.encrypt(profile.replace(" ", "%20")))
        }
        editor.apply()
    }

    /**
     * The on flag, time and selection index are put together and committed by one apply; a null s
     * throws a NullPointerException before any put.
     */
    fun setSleepTime(s: Boolean?, t: Long, position: Int) {
        val isTimerOn = s!!
        val editor = tertiary as SharedPreferences.Editor
        editor.putBoolean("isTimerOn", isTimerOn)
        editor.putLong("sleepTime", t)
        editor.putInt("sleepTimeID", position)
        editor.apply()
    }

    /**
     * Sets the container's size with its minimums cleared, then restores the old minimums with
     * negatives raised to 0 (minWidth -5 comes back as 0). The root in tertiary, which may be a
     * different container, then gets the measure level and lays out its children.
     */
    fun updateContainerSize(container: WidgetContainer, measureLevel: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        container.minWidth = if (minWidth < 0) 0 else minWidth
        container.minHeight = if (minHeight < 0) 0 else minHeight
        val root = tertiary as WidgetContainer
        root.measureLevel = measureLevel
        root.layoutChildren()
    }

    /**
     * A leftover ".bak" file is first moved back over the target, so the target is restored from
     * it before a new write starts. The returned stream writes the ".new" file and must be passed
     * to finishWrite or failWrite.
     */
    @Throws(IOException::class)
    fun startWrite(): FileOutputStream {
        val newFile = secondary as File
        val backupFile = tertiary as File
        if (backupFile.exists()) {
            rename(backupFile, primary as File)
        }
        try {
            return FileOutputStream(newFile)
        } catch (e: FileNotFoundException) {
            // Try again in case the above failed due to a missing parent.
            if (!newFile.parentFile!!.mkdirs()) {
                throw IOException("Failed to create directory for $newFile")
            }
            try {
                return FileOutputStream(newFile)
            } catch (e2: FileNotFoundException) {
                throw IOException("Failed to create new file $newFile", e2)
            }
        }
    }

    /**
     * Only kind 18 does anything: under the stream's lock the mark limit is raised to the current
     * buffer size so later resets stay within buffered data; every other kind is a no-op.
     */
    fun fixMarkLimit() {
        when (kind) {
            18 -> {
                val dataRewinder = (primary as Rewinder).stream as BufferedStream
                synchronized(dataRewinder) { dataRewinder.markLimit = dataRewinder.buffer.size }
            }
        }
    }

    /**
     * The list is cleared first so repeated calls do not pile up entries; a child with behavior 3
     * on either axis is collected, and the container's graph is marked dirty afterwards.
     */
    fun collectMatchWidgets(container: WidgetContainer) {
        val resultList = primary as ArrayList<Widget>
        resultList.clear()
        val childCount: Int = container.children.size
        for (i in 0 until childCount) {
            val item = container.children[i] as Widget
            val behaviors = item.dimensionBehaviors
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                resultList.add(item)
            }
        }
        container.graph.dirty = true
    }

    /**
     * Skips the EMPTY tag. Under the cache lock (getState takes the same lock, which Java allows
     * to be re-entered) the cached entry is replaced by a new CardState that keeps any existing
     * children, the id is recorded at path "/", and unless temporary the id is also persisted as a
     * string, e.g. 42 as "42", which getState parses back.
     */
    fun saveState(tag: CardTag, stateId: Long, temporary: Boolean) {
        if (!CardTag.EMPTY.equals(tag)) {
            synchronized(tertiary as LinkedArrayMap<*, *>) {
                val state = getState(tag)
                (tertiary as LinkedArrayMap<Any?, Any?>).put(
                    tag,
                    if (state == null) CardState(stateId) else CardState(stateId, state.children as LinkedArrayMap<*, *>)
                )
                val recorder = secondary as StateRecorder
                val id = tag.id
                val stateText = stateId.toString()
                recorder.putState(id, "/", stateText)
                if (!temporary) {
                    val rootStates = primary as RootStates
                    val cardId = tag.id
                    val rootState = stateId.toString()
                    (rootStates.states as MutableMap<Any?, Any?>).put(cardId, rootState)
                }
            }
        }
    }

    /**
     * Read-modify-write with no lower bound: a credit of 0 becomes -1.
     */
    fun decreaseRewardCredit() {
        var value = getRewardCredit()
        --value
        val editor = tertiary as SharedPreferences.Editor
        editor.putInt("reward_ad_credit", value)
        editor.apply()
    }

    /**
     * The search runs over the sorted copy in tertiary; a result at or past the array end means no
     * event follows timeUs and is reported as -1.
     */
    override fun nextEventIndex(timeUs: Long): Int {
        val times = tertiary as LongArray
        val index = MediaUtil.searchCeil(times, timeUs, false)
        return if (index >= times.size) -1 else index
    }

    override fun adClicked(ad: Ad?) {}

    /**
     * The static flag set here is what adHidden and adNotDisplayed check, so once it is true those
     * callbacks stop loading another ad.
     */
    override fun adDisplayed(ad: Ad?) {
        AppConfig.appOpenAdShown = true
        (tertiary as AdManager).adShown = true
    }

    /**
     * Clears the manager's current ad; if the stored activity is the launcher, it opens the main
     * activity with CLEAR_TOP and finishes the launcher. Another ad is loaded only while no
     * app-open ad has been shown and consent is not required, obtained or unknown.
     */
    override fun adHidden(ad: Ad?) {
        val manager = tertiary as AdManager
        manager.startAppAd = null
        manager.adShown = false

        val activity = primary as Activity?
        if (activity is LauncherActivity) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
            activity.finish()
        }

        val consentStatus =
            UserMessagingPlatform.getConsentInformation(manager.context).consentStatus
        val canShowAd = !AppConfig.appOpenAdShown && (
                consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED
                        || consentStatus == ConsentInformation.ConsentStatus.OBTAINED
                        || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN)

        if (canShowAd) {
            manager.loadAd2(activity)
        }
    }

    /**
     * Same reset and reload rule as adHidden, but without leaving the launcher.
     */
    override fun adNotDisplayed(ad: Ad?) {
        val manager = tertiary as AdManager
        manager.startAppAd = null
        manager.adShown = false

        val consentStatus =
            UserMessagingPlatform.getConsentInformation(manager.context).consentStatus
        val canShowAd = !AppConfig.appOpenAdShown && (
                consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED
                        || consentStatus == ConsentInformation.ConsentStatus.OBTAINED
                        || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN)

        if (canShowAd) {
            manager.loadAd2(primary as Activity?)
        }
    }

    /**
     * Kind 11 after init: the sample time is the last timestamp plus the shifter's offset, or
     * firstTimestamp when none is set yet, read under the shifter's lock. The whole remaining
     * payload is written as one sample with flag 1, and the data is dropped when either the time
     * or the offset equals TIME_UNSET.
     */
    override fun consume(data: ByteReader) {
        Checks.checkStateNotNull(secondary as TimestampShifter?)
        val apiLevel = MediaUtil.apiLevel
        val shifter = secondary as TimestampShifter
        val timestampUs: Long = synchronized(shifter) {
            val lastTimestamp = shifter.lastTimestamp
            if (lastTimestamp != TIME_UNSET) lastTimestamp + shifter.offset else shifter.firstTimestamp()
        }
        val offsetUs = (secondary as TimestampShifter).timestampOffset()
        if (timestampUs != TIME_UNSET && offsetUs != TIME_UNSET) {
            val format = primary as androidx.media3.common.b_2
            // When the offset differs from the current b_2's t, a rebuilt b_2 with the new
            // subsampleOffsetUs replaces primary and is sent to the track before the sample.
            if (offsetUs != format.t) {
                val builder = format.a()
                builder.subsampleOffsetUs = offsetUs
                val updatedFormat = androidx.media3.common.b_2(builder)
                this.primary = updatedFormat
                (tertiary as TrackSink).setFormat(updatedFormat)
            }
            val sampleSize = data.remaining()
            (tertiary as TrackSink).writeData(sampleSize, data)
            (tertiary as TrackSink).writeMetadata(timestampUs, 1, sampleSize, 0, null)
        }
    }

    /**
     * Recomputes the shared RectF around the center and draws a circle of the item's radius in the
     * dataset color; radius 10 at (50, 40) gives a rect from (40, 30) to (60, 50) and a circle
     * centered at (50, 40).
     */
    override fun draw(
        a: Canvas, centerX: Float, centerY: Float, item: androidx.media3.session.legacy.b_2, datasetColor: Int,
        idleAngle: Float, xIndex: Int
    ) {
        val data = item as CircleSize
        val paint = secondary as Paint
        paint.color = datasetColor
        val rect = tertiary as RectF
        val radius = data.radius
        rect.left = centerX - radius
        rect.top = centerY - radius
        rect.right = centerX + radius
        rect.bottom = centerY + radius
        a.drawCircle(rect.centerX(), rect.centerY(), radius, paint)
    }

    /**
     * Must run before consume: it stores the shifter, advances trackIds, creates a track of type 5
     * under the new id, and sets the b_2 made by the constructor on it.
     */
    override fun init(shifter: TimestampShifter, output: OutputSink, trackIds: TrackIds) {
        this.secondary = shifter
        trackIds.next()
        trackIds.ensureInitialized()
        val track: TrackSink = output.createTrack(trackIds.trackId, 5)
        this.tertiary = track
        track.setFormat(primary as androidx.media3.common.b_2)
    }

    /**
     * Scans every caption pair linearly; a caption is active when start <= positionUs < end, so a
     * caption ending at 5 is not shown at 5. For [0,5] and [3,8] at 4, both are active.
     */
    override fun cuesAt(positionUs: Long): MutableList<Any?> {
        val cues: MutableList<Any?> = ArrayList()
        val foregroundCues = ArrayList<TimedCaption>()
        var i = 0
        while (true) {
            val timedCaptions = primary as List<*>
            if (i >= timedCaptions.size) {
                break
            }
            var index = i * 2
            val times = secondary as LongArray
            if (times[index] <= positionUs) {
                index++
                if (positionUs < times[index]) {
                    val timedCaption = timedCaptions[i] as TimedCaption
                    val caption = timedCaption.caption
                    // Captions without a line position are stacked after the others.
                    if (caption.line == -Float.MAX_VALUE) {
                        foregroundCues.add(timedCaption)
                    } else {
                        cues.add(caption)
                    }
                }
            }
            i++
        }
        // After sorting, the first collected caption gets line -1, the second -2, and so on, each
        // with lineType 1, and they are added after the positioned captions.
        Collections.sort(foregroundCues, CaptionComparator(1))
        for (j in foregroundCues.indices) {
            val builder = foregroundCues[j].caption.toBuilder()
            builder.line = (-1 - j).toFloat()
            builder.lineType = 1
            cues.add(builder.build())
        }
        return cues
    }

    /**
     * Uses the rect's width as the diameter and ignores its height, so a 20x30 rect draws a circle
     * of radius 10 in the style's selected color.
     */
    override fun drawSelected(canvas: Canvas, rect: RectF) {
        val paint = secondary as Paint
        paint.color = (primary as IndicatorParams).style.selectedColor()
        canvas.drawCircle(
            rect.centerX(),
            rect.centerY(),
            rect.width() / 2,
            paint
        )
    }

    /**
     * Each call wraps a new upstream source from the stored factory with the application context,
     * and attaches the observer only if one was given.
     */
    override fun createSource(): ByteSource {
        val upstream = (tertiary as SourceFactory).createSource()
        val context = primary as Context
        val source = DefaultSource(context, upstream)
        val transferListener = secondary as TransferObserver?
        if (transferListener != null) {
            source.addListener(transferListener)
        }
        return source
    }

    /**
     * No upper bound is applied, and a negative amount lowers the credit.
     */
    fun addRewardCredit(amount: Int) {
        val value = getRewardCredit() + amount
        val editor = tertiary as SharedPreferences.Editor
        editor.putInt("reward_ad_credit", value)
        editor.apply()
    }

    /**
     * A BitmapDrawable has its bitmap wrapped in a BitmapHolder and passed to the converter in
     * secondary (a null bitmap is passed on as null); an AnimatedImage is passed unchanged to
     * tertiary; any other drawable gives null.
     */
    override fun transcode(image: ResourceHolder, options: LoadOptions): ResourceHolder? {
        val dr = image.get() as Drawable?
        val isBitmap = dr is BitmapDrawable
        val noResource: BitmapHolder? = null
        if (isBitmap) {
            val bitmap: Bitmap? = (dr as BitmapDrawable).bitmap
            val bmpResource: BitmapHolder? =
                if (bitmap != null) BitmapHolder(
                    primary as BitmapRecycler?,
                    bitmap
                ) else noResource
            return (secondary as ResourceTranscoding).transcode(bmpResource, options)
        }
        if (dr is AnimatedImage) {
            return (tertiary as ResourceTranscoding).transcode(image, options)
        }
        return null
    }

    fun createTracks(output: OutputSink, trackIds: TrackIds) {
        var i = 0
        while (true) {
            val outputs = secondary as Array<TrackSink?>
            if (i >= outputs.size) {
                return
            }
            trackIds.next()
            trackIds.ensureInitialized()
            val track: TrackSink = output.createTrack(trackIds.trackId, 3)
            val format = (primary as List<*>)[i] as androidx.media3.common.b_2
            val mimeType = format.o
            val isCaption = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            Checks.checkArgumentWithMessage("Invalid closed caption MIME type provided: $mimeType", isCaption)
            var id: String? = format.a
            if (id == null) {
                trackIds.ensureInitialized()
                id = trackIds.formatId as String?
            }
            val builder = FormatBuilder()
            builder.id = id
            builder.sampleMimeType = MimeTypeHelper.normalize(mimeType)
            builder.selectionFlags = format.e
            builder.language = format.d
            builder.accessibilityChannel = format.I
            builder.initializationData = format.r
            track.setFormat(androidx.media3.common.b_2(builder))
            outputs[i] = track
            i++
        }
    }

    /**
     * Indexes the sorted times, so for [0,3,5,8] index 1 gives 3; out-of-range indices fail the
     * checks.
     */
    override fun eventTime(index: Int): Long {
        Checks.checkArgument(index >= 0)
        val times = tertiary as LongArray
        Checks.checkArgument(index < times.size)
        return times[index]
    }

    /**
     * Forwards the result to the sheet's callback with the two stored strings, placing method_id
     * fourth, then finishes the sheet.
     */
    override fun onResult(method_id: Int, start_time: String?, currentLocalTime: String?, timeOffset: String?) {
        val controller = tertiary as ActionSheet
        (controller.callback as SheetCallback).onRatingResult(
            start_time,
            currentLocalTime,
            timeOffset,
            method_id,
            primary as String?,
            secondary as String?
        )
        controller.finish()
    }

    /**
     * Does nothing if the launcher is finishing. On success (uCode "1" and isApp not "-1") it
     * rewrites the login details by position: countryCodeValue into "uid", referralCode into
     * "name", psw into "mobile", cCode into "gender", deviceTokenKey into "profile" and primary
     * into "auth_id", keeping the stored email, remember flag and password, then marks the user
     * logged in. proceed runs whether or not the login succeeded.
     */
    override fun onLoginResult(
        uCode: String, isApp: String, token: String, countryCodeValue: String, referralCode: String,
        cCode: String, psw: String, deviceTokenKey: String
    ) {
        val activity: LauncherActivity = tertiary as LauncherActivity
        if (activity.isFinishing) {
            return
        }
        activity.loadingView.visibility = View.GONE
        if (uCode == "1" && isApp != "-1") {
            val sharedPref = activity.sharedPref
            val email = sharedPref.getEmail()
            // Read straight from the launcher's preferences because the store exposes no getter
            // for "rem".
            val isRemember: Boolean? = (activity.sharedPref.secondary as SharedPreferences).getBoolean("rem", false)
            val passwordPref = activity.sharedPref
            val savedPassword = (passwordPref.secondary as SharedPreferences).getString("pass", "")
            // The password is decrypted here only so setLoginDetails can encrypt it again under
            // the same key.
            val password = (passwordPref.primary as PrefCipher).decrypt(savedPassword)
            val loginType = secondary as String?
            sharedPref.setLoginDetails(
                countryCodeValue, referralCode, psw, email, cCode, deviceTokenKey,
                primary as String?, isRemember, password, loginType
            )
            val editor = activity.sharedPref.tertiary as SharedPreferences.Editor
            editor.putBoolean("islogged", true)
            editor.apply()
        }
        activity.proceed()
    }

    /**
     * Counts both ends of every caption, so n captions give 2n events even when times repeat.
     */
    override fun eventCount(): Int {
        return (tertiary as LongArray).size
    }

    /**
     * Kind 18 rewinds the buffered stream to its mark before decoding; other kinds rewind the
     * descriptor held in tertiary. BitmapFactory returns null when the data cannot be decoded.
     */
    fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        when (kind) {
            18 -> {
                val dataRewinder = (primary as Rewinder).stream as BufferedStream
                dataRewinder.reset()
                return BitmapFactory.decodeStream(dataRewinder, null, options)
            }

            else -> {
                return BitmapFactory.decodeFileDescriptor(
                    (tertiary as Rewinder).rewind().fileDescriptor,
                    null,
                    options
                )
            }
        }
    }

    /**
     * Marks billing as not ready, posts a task to the main handler and asks for a reconnect.
     */
    override fun onBillingServiceDisconnected() {
        val helper = tertiary as BillingHelper
        helper.ready = false
        BillingHelper.mainHandler().post(PostedTask(this, 14))
        BillingHelper.retryConnection(helper)
    }

    /**
     * Ready stays false until setup reports 0; every other code, 3 included, leads to the same
     * reconnect call. On success the in-app list is queried only when non-empty, while the
     * subscription list is queried whenever a subscription listener exists, even if that list is
     * empty.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val helper = tertiary as BillingHelper
        helper.ready = false
        val currentCode = billingResult.responseCode
        if (currentCode != 0) {
            if (currentCode != 3) {
                BillingHelper.retryConnection(helper)
            } else {
                BillingHelper.retryConnection(helper)
            }
        } else {
            helper.ready = true
            val existingProductsList = primary as List<*>
            if (!existingProductsList.isEmpty()) {
                val productList = existingProductsList as ArrayList<*>
                val queryBuilder = ProductQueryBuilder(22, false)
                queryBuilder.setProducts(productList)
                if (queryBuilder.products == null) {
                    throw IllegalArgumentException("Product list must be set to a non empty list.")
                }
                val query = ProductQuery(queryBuilder)
                helper.client.queryProductDetailsAsync(query, ResponseListener(4, helper, "inapp", productList))
            }
            if (helper.subscriptionListener != null) {
                val subscriptionList = secondary as ArrayList<*>
                val queryBuilder = ProductQueryBuilder(22, false)
                queryBuilder.setProducts(subscriptionList)
                if (queryBuilder.products == null) {
                    throw IllegalArgumentException("Product list must be set to a non empty list.")
                }
                val query = ProductQuery(queryBuilder)
                helper.client.queryProductDetailsAsync(query, ResponseListener(4, helper, "subs", subscriptionList))
            }
        }
    }

    override fun onStart() {
        when (kind) {
            // Kind 2 shows the launcher's loading view, and every other kind expects a
            // rating sheet (ActionSheet).
            2 -> (tertiary as LauncherActivity).loadingView.visibility = View.VISIBLE
            else -> {
                val controller = tertiary as ActionSheet
                (controller.dialog as ProgressDialog).show()
            }
        }
    }

    /**
     * Encoders are looked up by the value's exact runtime class, so a subclass without its own
     * entry throws EncodeFailure; a null value writes nothing. The optional second map and
     * fallback encoder are only handed on to the writer.
     */
    @Throws(IOException::class)
    fun encode(value: Any?, stream: ByteArrayOutputStream) {
        val encoders = primary as Map<*, *>
        val writer = ObjectWriter(
            stream,
            encoders, secondary as Map<*, *>?,
            tertiary as ValueEncoder?
        )
        if (value != null) {
            val encoder: BaseEncoder? = encoders[value.javaClass] as ValueEncoder?
            if (encoder == null) {
                throw EncodeFailure("No encoder for " + value.javaClass.toString())
            }
            encoder.encode(value, writer)
        }
    }

    /**
     * Abandons a write from startWrite: the ".new" file is synced, closed and deleted, leaving the
     * target untouched. Sync, close and delete failures are logged rather than thrown; a null
     * stream is ignored.
     */
    fun failWrite(stream: FileOutputStream?) {
        if (stream == null) {
            return
        }
        var success = false
        try {
            stream.fd.sync()
            success = true
        } catch (ignored: IOException) {
        }
        if (!success) {
            Log.e("AtomicFile", "Failed to sync file output stream")
        }
        try {
            stream.close()
        } catch (e: IOException) {
            Log.e("AtomicFile", "Failed to close file output stream", e)
        }
        val newFile = secondary as File
        if (!newFile.delete()) {
            Log.e(
                "AtomicFile",
                "Failed to delete new file $newFile"
            )
        }
    }

    /**
     * Syncs before closing so the bytes reach storage before the ".new" file is renamed over the
     * target; failures are logged, and the rename runs even if the sync failed.
     */
    fun finishWrite(stream: FileOutputStream?) {
        if (stream == null) {
            return
        }
        var success = false
        try {
            stream.fd.sync()
            success = true
        } catch (ignored: IOException) {
        }
        if (!success) {
            Log.e("AtomicFile", "Failed to sync file output stream")
        }
        try {
            stream.close()
        } catch (e: IOException) {
            Log.e("AtomicFile", "Failed to close file output stream", e)
        }
        rename(secondary as File, primary as File)
    }

    /**
     * Reports times divided by 1000 under µs labels: a total of 5,000,000 becomes 5000. Per-id
     * entries appear only when their count is above zero, with the average as total over count,
     * e.g. 3 calls totalling 9,000,000 give 3000; long-request entries appear only when that count
     * is above zero.
     */
    fun collectMetrics(): Map<String, Any?> {
        val viewObtainingMetricsMap = HashMap<String, Any?>()
        val totalMetric = primary as Metric
        viewObtainingMetricsMap["view obtaining - total count"] = totalMetric.count
        viewObtainingMetricsMap["view obtaining - total time (\u00b5s)"] =
            com.android.billingclient.api.s_2.M(totalMetric.totalTime / 1000L)
        val iterator =
            ((tertiary as LinkedArrayMap<*, *>).entries as com.google.gson.internal.l_2).iterator()
        var avgTime: Long
        while (true) {
            val hasNext = iterator.hasNext()
            avgTime = 0L
            if (!hasNext) {
                break
            }
            val entry = iterator.next() as Map.Entry<*, *>
            val id = entry.key as String
            val metric = entry.value as Metric
            if (metric.count > 0) {
                viewObtainingMetricsMap[TextJoin.join("blocking view obtaining for ", id, " - count")] = metric.count
                val avgKey = "blocking view obtaining for $id - avg time (\u00b5s)"
                val count = metric.count
                if (count != 0) {
                    avgTime = metric.totalTime / count
                }
                viewObtainingMetricsMap[avgKey] = com.android.billingclient.api.s_2.M(avgTime / 1000L)
            }
        }
        val requestMetrics = secondary as Metric
        val requestCount = requestMetrics.count
        if (requestCount > 0) {
            viewObtainingMetricsMap["long view requests - count"] = requestCount
            val count = requestMetrics.count
            viewObtainingMetricsMap["long view requests - avg time (\u00b5s)"] =
                com.android.billingclient.api.s_2.M(
                    (if (count != 0) requestMetrics.totalTime / count else avgTime) / 1000L
                )
        }
        return viewObtainingMetricsMap
    }

    /**
     * Decrypts the stored "email", reading "" when the key is missing.
     */
    fun getEmail(): String {
        val email = (secondary as SharedPreferences).getString("email", "")
        return (primary as PrefCipher).decrypt(email)
    }

    /**
     * Kind 18 resets the stream and hands it with the pool and parsers to b_2.m. Other kinds try
     * each parser in order on a new stream over the rewound descriptor; the first result other
     * than -1 wins, and -1 means no parser found an orientation.
     */
    @Throws(IOException::class)
    fun getOrientation(): Int {
        when (kind) {
            18 -> {
                val dataRewinder = (primary as Rewinder).stream as BufferedStream
                dataRewinder.reset()
                return androidx.media3.session.legacy.b_2.m(
                    secondary as BufferPool?,
                    dataRewinder,
                    tertiary as List<*>?
                )
            }

            else -> {
                val rewinder = tertiary as Rewinder
                val byteArrayPool = primary as BufferPool?
                val parsers = secondary as ArrayList<*>
                val parserCount: Int = parsers.size
                for (i in 0 until parserCount) {
                    val parser = parsers[i] as HeaderParser
                    var stream: BufferedStream? = null
                    val orientation = try {
                        stream = BufferedStream(FileInputStream(rewinder.rewind().fileDescriptor), byteArrayPool)
                        parser.orientation(stream, byteArrayPool)
                    } catch (e: Throwable) {
                        if (stream != null) {
                            try {
                                stream.close()
                            } catch (ignored: IOException) {
                            }
                        }
                        rewinder.rewind()
                        throw e
                    }
                    try {
                        stream.close()
                    } catch (ignored: IOException) {
                    }
                    rewinder.rewind()
                    if (orientation != -1) {
                        return orientation
                    }
                }
                return -1
            }
        }
    }

    /**
     * Same structure as getOrientation, using b_2.n for kind 18 and ImageType.UNKNOWN as the
     * result meaning that no parser recognized the data.
     */
    @Throws(IOException::class)
    fun getImageType(): ImageType {
        when (kind) {
            18 -> {
                val dataRewinder = (primary as Rewinder).stream as BufferedStream
                dataRewinder.reset()
                return androidx.media3.session.legacy.b_2.n(
                    secondary as BufferPool?,
                    dataRewinder,
                    tertiary as List<*>?
                )
            }

            else -> {
                val rewinder = tertiary as Rewinder
                val byteArrayPool = primary as BufferPool?
                val parsers = secondary as List<*>
                val parserCount: Int = parsers.size
                for (i in 0 until parserCount) {
                    val parser = parsers[i] as HeaderParser
                    var stream: BufferedStream? = null
                    val type = try {
                        stream = BufferedStream(FileInputStream(rewinder.rewind().fileDescriptor), byteArrayPool)
                        parser.imageType(stream)
                    } catch (e: Throwable) {
                        if (stream != null) {
                            try {
                                stream.close()
                            } catch (ignored: IOException) {
                            }
                        }
                        rewinder.rewind()
                        throw e
                    }
                    try {
                        stream.close()
                    } catch (ignored: IOException) {
                    }
                    rewinder.rewind()
                    if (type != ImageType.UNKNOWN) {
                        return type
                    }
                }
                return ImageType.UNKNOWN
            }
        }
    }

    /**
     * False when the key was never written.
     */
    fun isSubscribed(): Boolean {
        val sharedPreferences = secondary as SharedPreferences
        return sharedPreferences.getBoolean("isSubscribed", false)
    }

    /**
     * Maps the stored id back to a screen value through ScreenTypes; an id that matches no screen
     * gives 1.
     */
    fun getPlayingScreen(): Int {
        val savedId = (secondary as SharedPreferences).getInt("playing_screen_id", 0)
        for (screen in ScreenTypes.all(7)) {
            if (ScreenTypes.idOf(screen) == savedId) {
                return screen
            }
        }
        return 1
    }

    /**
     * Defaults to 0 when no credit was ever stored.
     */
    fun getRewardCredit(): Int {
        return (secondary as SharedPreferences).getInt("reward_ad_credit", 0)
    }

    /**
     * Returns the cached state or, on a miss, builds one from the persisted string, which toLong
     * rejects with NumberFormatException if it is not numeric. A miss is cached even when null,
     * but a stored null reads back as null, so the lookup in RootStates repeats on the next call.
     */
    fun getState(tag: CardTag): CardState? {
        var orDefault: CardState?
        synchronized(tertiary as LinkedArrayMap<*, *>) {
            val states = tertiary as LinkedArrayMap<Any?, Any?>
            var state: CardState? = null
            orDefault = states.getOrDefault(tag, null) as CardState?
            if (orDefault == null) {
                val rootStates = primary as RootStates
                val cardId = tag.id
                val saved = (rootStates.states as Map<*, *>)[cardId] as String?
                if (saved != null) {
                    val parseLong = saved.toLong()
                    state = CardState(parseLong)
                }
                (tertiary as LinkedArrayMap<Any?, Any?>).put(tag, state)
                orDefault = state
            }
        }
        return orDefault
    }

    companion object {
        /**
         * Sentinel that consume compares against to skip samples whose time or offset is not set.
         */
        private const val TIME_UNSET = -9223372036854775807L

        /** Atomically move source to target, clobbering the file if it already exists.  */
        @JvmStatic
        fun rename(source: File, target: File) {
            // A directory at the target is deleted first, which File.delete only manages when it
            // is empty. Failures are logged, not thrown, so callers cannot tell whether the move
            // happened.
            if (target.isDirectory && !target.delete()) {
                Log.e("AtomicFile", "Failed to delete file which is a directory $target")
            }
            if (!source.renameTo(target)) {
                Log.e("AtomicFile", "Failed to rename $source to $target")
            }
        }
    }
}

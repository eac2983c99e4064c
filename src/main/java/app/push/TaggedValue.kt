/*
 * Holds one payload object with an integer kind tag and implements many unrelated callback
 * interfaces, and most methods cast the payload to the type they expect. The secondary
 * constructors pick the tag and build the payload, such as a bundle copy for notification
 * parameters, a flattened array of header names and values, a RenderScript for blurring, or a
 * handler or call defaults. Callers must use only the methods that match the payload they
 * supplied, because a mismatched call fails with a ClassCastException. The kind is read only by
 * toString, construct and the integer constructor, and all other methods rely on the payload's
 * type alone. The notification lookups all go through getString, which the typed getters and
 * getLocalizedString build on.
 */
package app.push

import adcache.AdCache
import adslot.AdLoadListener
import adslot.AdSlot
import adtask.AdLoadTask
import adtypes.LoadedAd
import callcore.CallDefaults
import callcore.CallRequest
import checks.Checks
import converter.BodyConverter
import encoding.ByteEncoding
import geometry.InsetValues
import handlers.AsyncHandlers
import headers.HeaderBuilder
import mediation.NativeAdMapper
import ordinals.PageTypes
import purchase.PurchaseQuery
import reflection.ReflectionSupport
import result.ResultCallback
import rpc.CallContext
import rpc.CallListener
import rpc.ContextualCallListener
import rpc.RequestHeaders
import selection.OnSelectionChange
import stream.ChannelConfig
import stream.ClientStream
import stream.StreamState
import stream.StringFormatter
import textsupport.TextViewHelper
import tracing.TraceScope
import validation.DivUtils
import R.OnScrollListener
import R.ViewCompatUtil
import viewsupport.WindowInsetsState

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.drawerlayout.widget.DrawerLayout

import com.android.billingclient.api.ProxyBillingActivityV2
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.internal.play_billing.zze
import com.google.android.material.navigation.NavigationView
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.MissingFormatArgumentException
import java.util.Optional

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException

/**
 * The kind is fixed at construction, but payload is mutable so that secondary constructors can
 * delegate with null and fill it in afterwards.
 */
class TaggedValue private constructor(val kind: Int, var payload: Any?)  : ResultCallback, com.google.android.material.button.a_2, OnScrollListener, ObjectConstructor<Any?>, AdLoadListener, BodyConverter, OnSelectionChange, MediaViewListener {

    constructor(kind: Int, flag: Boolean) : this (kind, null)
    constructor(value: Any?, kind: Int): this(kind, value)
    /**
     * Stores the query's item list, and getPurchaseToken later reads its first element.
     */
    constructor(q: PurchaseQuery): this(2, q.items as zzco<*>)
    constructor(playServicesVersion: TaggedValue): this(1, null) {
        Checks.checkNotNull(playServicesVersion, "creds1")
        this.payload = null
        Checks.checkNotNull(playServicesVersion, "creds2")
    }

    constructor(renderScript: RenderScript): this(0, renderScript)
    /**
     * Flattens the builder's names and values into one array that alternates name and value, and
     * the kind 17 branch of toString relies on that layout.
     */
    constructor(playServicesVersion: HeaderBuilder): this(17, null){
        val namesAndValues = playServicesVersion.namesAndValues
        payload = namesAndValues.toArray(arrayOfNulls<String>(namesAndValues.size))
    }

    /**
     * Keeps a private copy of the bundle, so later changes to the caller's bundle do not affect
     * lookups.
     */
    constructor(bundle: Bundle) : this(29, Bundle(bundle))

    constructor(apiError: TextView) : this(25, null) {
        // The null check runs before the helper is built, so a null view fails here with the given
        // message.
        DivUtils.requireNonNull(apiError, "textView cannot be null")
        payload = TextViewHelper(apiError)
    }

    /**
     * Code 22 builds a handler on the main looper, and every other code stores the shared call
     * defaults.
     */
    constructor(code: Int): this(code, null) {
        when (code) {
            22 -> {
                // Main-thread handler created as asynchronous; the hidden constructor is reached by reflection before API 28.
                val mainLooper = Looper.getMainLooper()
                val handler: Handler
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.create(mainLooper)
                } else {
                    // Only the three reflection-access failures are logged and fall back to a
                    // plain handler; an exception thrown inside the constructor itself is rethrown
                    // instead.
                    handler = try {
                        Handler::class.java
                            .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                            .newInstance(mainLooper, null, true)
                    } catch (e: IllegalAccessException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InstantiationException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: NoSuchMethodException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InvocationTargetException) {
                        // Unchecked causes are rethrown unchanged, while a checked cause is
                        // wrapped in a RuntimeException.
                        val cause = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        if (cause is Error) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    }
                }
                payload = handler
            }
            else -> payload = CallDefaults.INSTANCE
        }
    }

    /**
     * Returns a copy that holds only the keys starting with google.c.a. plus from. For example,
     * keys google.c.a.e, from and title yield a copy with google.c.a.e and from.
     */
    fun copyWithoutGoogleKeys(): Bundle {
        val bundle = payload as Bundle
        val bundle2 = Bundle(bundle)
        // Keys are read from the original while removals happen on the copy, so the key set being
        // walked is never modified.
        for (key in bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle2.remove(key)
            }
        }
        return bundle2
    }

    override fun toString(): String {
        when (kind) {
            17 -> {
                // One "name: value" line per pair.
                val sb = StringBuilder()
                val strArr = payload as Array<String?>
                var i = 0
                // Walks size/2 pairs, so a trailing unpaired element is dropped; for example, A,
                // 1, B, 2 gives the lines A: 1 and B: 2. The index checks always pass inside this
                // range.
                while (i < strArr.size / 2) {
                    var i2 = i * 2
                    var i3 = i2 + 1
                    sb.append(if (i2 < 0 || i2 >= strArr.size) null else strArr[i2])
                    sb.append(": ")
                    sb.append(if (i3 < 0 || i3 >= strArr.size) null else strArr[i3])
                    sb.append("\n")
                    i++
                }
                return sb.toString()
            }
            else -> return super.toString()
        }
    }

    override fun construct(): Any? {
        when (kind) {
            // Kind 6 allocates the class without running any constructor, and any failure is
            // wrapped with a hint about registering a creator or adapter.
            6 -> {
                val rawType = payload as Class<*>
                return try {
                    UnsafeAllocator.INSTANCE.newInstance(rawType)
                } catch (e4: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + rawType + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e4
                    )
                }
            }
            else -> {
                // Every other kind invokes the stored no-argument constructor.
                val ctor = payload as Constructor<*>
                return try {
                    ctor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionSupport.describe(
                            ctor
                        ) + "' with no args", e)
                } catch (e2: InvocationTargetException) {
                    // The target's own exception is unwrapped, so the RuntimeException carries the
                    // real cause.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionSupport.describe(
                            ctor
                        ) + "' with no args", e2.cause
                    )
                } catch (e3: IllegalAccessException) {
                    val accessHelper = ReflectionSupport.accessHelper
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e3
                    )
                }
            }
        }
    }

    override fun convert(value: Any?): Any? {
        // A null conversion result becomes an empty Optional rather than null.
        return Optional.ofNullable((payload as BodyConverter).convert(value as ResponseBody))
    }

    // First negotiation type uses the TLS port, the second plain HTTP.
    fun getPort(): Int {
        val networkType: Int = (payload as ChannelConfig).negotiationType

        // The negotiation type is mapped to its ordinal. Ordinal 0 selects 443, ordinal 1 selects
        // 80, and anything else fails as an unhandled case.
        val inetType = PageTypes.ordinalOf(networkType)

        return when (inetType) {
            0 -> 443
            1 -> 80
            else -> throw AssertionError(StringFormatter.describe(networkType) + " not handled")
        }
    }

    fun getBoolean(key: String): Boolean {
        val iStringFormatter: String? = getString(key)
        // True for "1" or for "true" in any letter case. A missing key gives null, which
        // parseBoolean treats as false.
        return iStringFormatter == "1" || java.lang.Boolean.parseBoolean(iStringFormatter)
    }

    // Falls back to the "gcm.notification." spelling of a "gcm.n." key.
    fun getString(key: String): String? {
        val bundle = payload as Bundle
        // The original key stays the lookup target unless only the alternate spelling exists. For
        // example, with gcm.n.title absent but gcm.notification.title present, the latter is read.
        var result: String? = key;
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val str2 = (if(!key.startsWith("gcm.n.")) key else key.replace("gcm.n.", "gcm.notification."))
            if (bundle.containsKey(str2)) {
                result = str2;
            }
        }
        return bundle.getString(result);
    }

    fun getInteger(key: String): Int? {
        val v = getString(key)
        // A null or empty value gives null without logging, and only text that fails to parse,
        // such as 12a, is logged before null is returned.
        if (!TextUtils.isEmpty(v)) {
            try {
                return Integer.parseInt(v as String)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams",
                    "Couldn't parse value of " + stripPrefix(key) + "(" + v + ") into an int")
            }
        }
        return null
    }

    fun getJsonArray(key: String): JSONArray? {
        val v = getString(key)
        // As with getInteger, an empty value gives null silently, while malformed JSON is logged
        // and also gives null.
        if (!TextUtils.isEmpty(v)) {
            try {
                return JSONArray(v as String)
            } catch (e: JSONException) {
                Log.w("NotificationParams",
                    "Malformed JSON for key " + stripPrefix(key) + ": " + v + ", falling back to default")
            }
        }
        return null
    }

    fun getLocalizedString(
        resources: Resources,
        packageName: String,
        baseKey: String
    ): String? {
        // A literal value under baseKey wins. Otherwise baseKey_loc_key names a string resource,
        // formatted with the array from baseKey_loc_args when that is present. For example, a
        // loc_key of greeting with loc_args ["Ann"] calls getString(id, "Ann").
        val string = getString(baseKey);
        if (!TextUtils.isEmpty(string)) {
            return string
        }
        val iStringFormatter = getString(baseKey + "_loc_key")
        if (TextUtils.isEmpty(iStringFormatter)) {
            return null
        }
        val identifier = resources.getIdentifier(iStringFormatter, "string", packageName)
        // getIdentifier returns 0 when no string resource of that name exists in the package.
        if (identifier == 0) {
            Log.w("NotificationParams",
                stripPrefix(baseKey + "_loc_key") + " resource not found: " + baseKey + " Default value will be used.")
            return null
        }
        val json = getJsonArray(baseKey + "_loc_args")
        val objArr =
            if (json == null) null else Array(json.length()) { index ->
                json.optString(index)
            }
        if (objArr == null) {
            return resources.getString(identifier)
        }
        return try {
            resources.getString(identifier, *objArr)
        } catch (e: MissingFormatArgumentException) {
            Log.w("NotificationParams",
                "Missing format argument for ${stripPrefix(baseKey)}: ${objArr.contentToString()} " +
                        "Default value will be used.", e)
            null
        }
    }

    /**
     * Forwards the result to the receiver when one is set, logs any non-success combination, and
     * finishes the activity on every path.
     */
    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        val callback = payload as ProxyBillingActivityV2
        val intentData = activityResult.data
        val responseCode: Int =
            zze.zzf(intentData, "ProxyBillingActivityV2").a
        val responseReceiver = callback.g
        if (responseReceiver != null) {
            responseReceiver.send(
                responseCode,
                if (intentData == null) null else intentData.getExtras()
            )
        }
        // Logging happens when either the activity's result code or the billing response code
        // differs from the value treated as success.
        if (activityResult.resultCode != -1 || responseCode != 0) {
            val sb = StringBuilder(
                "External offer dialog finished with resultCode: ",
            )
            sb.append(activityResult.resultCode)
            sb.append(" and billing's responseCode: ")
            sb.append(responseCode)
            zze.zzl("ProxyBillingActivityV2", sb.toString())
        }
        callback.finish()
    }

    override fun onPlay(view: MediaView) {

    }

    override fun onVolumeChange(view: MediaView, volume: Float) {

    }

    override fun onPause(view: MediaView) {

    }

    /**
     * Only video completion is forwarded, and only when an ad callback is set; the other media
     * events are ignored.
     */
    override fun onComplete(view: MediaView) {
        val adCallback = (payload as NativeAdMapper).adCallback
        if (adCallback != null) {
            adCallback.onVideoComplete()
        }
    }

    override fun onFullscreenBackground(view: MediaView) {

    }

    override fun onFullscreenForeground(view: MediaView) {

    }

    override fun onExitFullscreen(view: MediaView) {

    }

    override fun onEnterFullscreen(view: MediaView) {

    }

    fun getPurchaseToken(): String? {
        // Reads only the first item of the stored list, and any later items are ignored.
        return ((payload as zzco<*>).get(0) as com.android.billingclient.api.r_2).a()
    }

    override fun openDrawerView(drawerLayout: View): Boolean {
        val drawer = payload as DrawerLayout
        // An open drawer is closed with animation and the event is reported as handled, unless its
        // lock mode is 2. A closed drawer returns false.
        if (drawer.isDrawerOpen(drawerLayout) && drawer.getDrawerLockMode(drawerLayout) != 2) {
            drawer.closeDrawer(drawerLayout, true)
            return true
        }
        return false
    }

    override fun onAdLoaded() {
        // Stores the loaded ad in the task's cache, keyed by the slot's code id.
        val task: AdLoadTask = this.payload as AdLoadTask
        ((task.cache as AdCache).entries).put((task.slot as AdSlot).codeId, task.ad as LoadedAd);
    }

    companion object {

        @JvmStatic
        fun isExternalOfferNotification(bundle: Bundle): Boolean {
            // Checks both spellings of the key, as getString's fallback does, but reads the bundle
            // directly.
            return "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."));
        }

        @JvmStatic
        fun mirrorBitmap(bitmap: Bitmap): Bitmap {
            val matrix = Matrix();
            // Pre-scaling x by -1 flips the image horizontally, and createBitmap with this matrix
            // returns a new bitmap while leaving the input unchanged.
            matrix.preScale(-1.0f, 1.0f);
            val mirrored: Bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false);
            mirrored.density = 160;
            return mirrored;
        }

        @JvmStatic
        fun stripPrefix(key: String): String {
            // Removes the six-character gcm.n. prefix, so gcm.n.title becomes title. Other keys,
            // including the gcm.notification. spelling, are returned unchanged.
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }

    }

    /**
     * Delegates to the wrapped instance, wrapping the listener together with the request and the
     * call context that is current at the time of the call.
     */
    fun forwardRequest(taskParameters: CallRequest, requestCallback: CallListener) {
        (payload as TaggedValue).forwardRequest(taskParameters, ContextualCallListener(taskParameters, requestCallback, CallContext.current()))
    }

    // Radii above 25 are reached by blurring a proportionally downscaled copy.
    fun blur(bitmap: Bitmap, radius: Int): Bitmap {
        // A zero radius returns the input itself rather than a copy, and every other radius
        // returns a new bitmap.
        if (radius == 0) {
            return bitmap
        }
        var blurRadius = radius
        val scale: Float
        // The blur script accepts at most 25, so larger radii shrink the image instead. A radius
        // of 50 gives scale 2, so a 400x200 input becomes a 200x100 result blurred at 25, and the
        // result keeps that smaller size.
        if (radius > 25) {
            scale = radius * 1.0f / 25
            blurRadius = 25
        } else {
            scale = 1.0f
        }
        val blurred: Bitmap = if (scale == 1.0f) {
            // Copying gives the script a bitmap it can overwrite without touching the input; a
            // bitmap with no config throws here.
            bitmap.copy(bitmap.config!!, false)
        } else {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width / scale).toInt(), (bitmap.height / scale).toInt(), false)
        }
        val renderScript = payload as RenderScript
        val input = Allocation.createFromBitmap(renderScript, blurred)
        // The output allocation shares the input's type, so the result can be copied back into the
        // same bitmap.
        val output = Allocation.createTyped(renderScript, input.type)
        val script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        script.setRadius(blurRadius.toFloat())
        script.setInput(input)
        script.forEach(output)
        output.copyTo(blurred)
        // The allocations are released only after the copy back has completed.
        input.destroy()
        output.destroy()
        return blurred
    }

    // A request body, if given, travels base64-encoded in the query string.
    fun sendRequest(requestHeaders: RequestHeaders, body: ByteArray?) {
        TraceScope.open()

        // The path is a slash followed by the method's full name.
        var position: String = "/"+(this.payload as ClientStream).method.fullName as String

        // A body switches the stream to GET and appends its encoding after a question mark.
        // Without a body, the path is used as it is.
        if (body != null) {
            (this.payload as ClientStream).useGet = true
            position = position + "?" + ByteEncoding.BASE64.encode(body)
        }
        // The ready transition is made while holding the lock of the stream state.
        synchronized((this.payload as ClientStream).state.lock) {
            StreamState.streamReady((this.payload as ClientStream).state, requestHeaders, position);
        }
    }

    /**
     * Records all four insets. Top padding is adjusted only when the top inset has changed, while
     * bottom padding is always set to the bottom inset, and the insets are then dispatched on to
     * the child view.
     */
    override fun onApplyWindowInsets(view: View?, insets: WindowInsetsState): WindowInsetsState {
        val layout = this.payload as com.google.android.material.internal.s_2
        if (layout.c == null) {
            layout.c = Rect()
        }
        layout.c.set(insets.leftInset(), insets.topInset(), insets.rightInset(), insets.bottomInset())
        val presenter = layout.k
        val top = insets.topInset()
        if (presenter.B != top) {
            presenter.B = top
            val paddingTop = if (presenter.c.childCount > 0 || !presenter.z) 0 else presenter.B
            presenter.b.setPadding(0, paddingTop, 0, presenter.b.paddingBottom)
        }
        presenter.b.setPadding(0, presenter.b.paddingTop, 0, insets.bottomInset())
        ViewCompatUtil.dispatchInsets(presenter.c, insets)
        val impl = insets.impl
        layout.setWillNotDraw(impl.systemInsets().equals(InsetValues.NONE) || layout.b == null)
        layout.postInvalidateOnAnimation()
        return impl.consumed()
    }
}

/*
 * Groups static helpers for several separate tasks inside an abstract class whose instance methods
 * are abstract hooks over future objects. setTransform builds a string map of ad-request extras
 * from a Bundle and Mobile Ads state. readAllBytes fills a queue of growing chunks from a stream
 * and hands it to joinChunks, which makes one array of the exact length. findVariable locates a
 * variable on a DivView, and the two mutate methods use it and report each failure to
 * ErrorReporter. The remaining helpers check arguments, log under the InstallReferrerClient tag
 * and run a coroutine block without dispatching.
 */
package evsanix.util

import android.content.Context
import android.os.Bundle
import android.util.Log
import app.ads.mediation.VariableError
import app.ads.mediation.VariableValue
import app.expr.VariableRecord
import app.push.TaggedValue
import app.ads.mediation.ExpressionResolver
import app.ui.DivView
import com.google.android.gms.ads.MobileAds
import com.inmobi.compliance.InMobiPrivacyCompliance
import core.ReadableStream
import evsanix.expr.ErrorReporter
import futures.AsyncFuture
import futures.ListenerEntry
import futures.WaiterNode
import java.io.IOException
import java.util.ArrayDeque
import java.util.HashMap
import java.util.LinkedHashMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.max
import kotlin.math.min
import resolvable.ResolvableFuture
import resolvable.ResolvableListenerEntry
import resolvable.ResolvableWaiterNode

abstract class DivHelpers {

    companion object {

        /**
         * Copies the bundle entries (except the US privacy string) into a map and adds
         * the platform name, the Mobile Ads SDK version and the COPPA flag.
         */
        @JvmStatic
        fun setTransform(context: Context, platformName: String?, bundle: Bundle?): TaggedValue {
            val extras = HashMap<String, String?>()
            // Keys whose name contains the US privacy key are left out; getString yields null for
            // entries that are not strings, and those keys are kept with null values.
            if (bundle != null && bundle.keySet() != null) {
                for (k in bundle.keySet()) {
                    if (!k.contains("IABUSPrivacy_String")) extras[k] = bundle.getString(k)
                }
            }
            // The privacy string is read from the shared preferences file instead, opened with
            // mode 0, and is passed to InMobi only when present.
            val usPrivacyString = context.getSharedPreferences(
                "NonNullPackage",
                0
            ).getString("IABUSPrivacy_String", null)
            usPrivacyString?.let {
                InMobiPrivacyCompliance.setUSPrivacyString(it)
            }
            // These keys are written after the bundle copy, so they replace bundle entries of the
            // same name; platformName may be null.
            extras["tp"] = platformName
            extras["tp-ver"] = MobileAds.getVersion().toString()
            // coppa is "1" only when the child-directed tag of the request configuration equals 1;
            // every other value gives "0".
            if (MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment() == 1) {
                extras["coppa"] = "1"
            } else {
                extras["coppa"] = "0"
            }
            return TaggedValue(extras, 26)
        }

        /**
         * Zero passes; only negative values throw, with the argument name in the message.
         */
        @JvmStatic
        fun checkNonNegative(value: Long, argName: String?) {
            if (value < 0L) {
                throw IllegalArgumentException("$argName ($value) must be >= 0")
            }
        }

        /**
         * Used by the UNNECESSARY branches of Logger.divideRounded and Logger.log2.
         */
        @JvmStatic
        fun checkRoundingNecessary(isRoundingNecessary: Boolean) {
            if (!isRoundingNecessary) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }

        /**
         * Joins the queued chunks into exactly sourceLength bytes, removing them from the queue as
         * it goes; the last chunk used may be only partly filled.
         */
        @JvmStatic
        fun joinChunks(source: ArrayDeque<ByteArray>, sourceLength: Int): ByteArray {
            if (source.isEmpty()) {
                return ByteArray(0)
            }
            val first = source.remove()
            // A single chunk of the exact length is returned without copying.
            if (first.size == sourceLength) {
                return first
            }
            // remaining can be negative when the first chunk is larger than sourceLength; copyOf
            // then truncates and the loop is skipped, e.g. 50 bytes read into a 128-byte chunk
            // gives remaining -78 and a 50-byte copy.
            var remaining = sourceLength - first.size
            val result = first.copyOf(sourceLength)
            while (remaining > 0) {
                val chunk = source.remove()
                val numToCopy = min(remaining, chunk.size)
                // Copies to the position after the bytes already placed, e.g. with chunks of 128
                // and 512 and a sourceLength of 228, 100 bytes of the second chunk go to offset
                // 128.
                System.arraycopy(chunk, 0, result, sourceLength - remaining, numToCopy)
                remaining -= numToCopy
            }
            return result
        }

        /**
         * Prefers the VariableRecord stored for this resolver in the runtime store; when there is
         * no runtime, no store or no such record, it falls back to the view's own
         * expressionsRuntime, and null comes back when neither is present or getVariable yields
         * null.
         */
        @JvmStatic
        fun findVariable(
            divView: DivView,
            name: String?,
            resolver: ExpressionResolver
        ): VariableValue? {
            val expressionsRuntime = divView.expressionsRuntime
            val runtimes = if (expressionsRuntime != null) {
                val runtimeStore = expressionsRuntime.runtimeStore
                if (runtimeStore != null) {
                    runtimeStore.runtimes as LinkedHashMap<*, *>
                } else {
                    null
                }
            } else {
                null
            }
            val variableRecord = runtimes?.get(resolver) as VariableRecord?
            return (variableRecord ?: divView.expressionsRuntime)?.variableController?.getVariable(name)
        }

        /**
         * Returns null on success; both the undefined-variable case and the failed-set case are
         * reported to ErrorReporter and also returned.
         */
        @JvmStatic
        fun mutateVariable(
            div2View: DivView,
            name: String,
            value: String,
            resolver: ExpressionResolver
        ): VariableError? {
            val variableValue = findVariable(div2View, name, resolver)
            if (variableValue == null) {
                val variableError = VariableError("Variable '$name' not defined!", null)
                ErrorReporter.notifyError(div2View, variableError)
                return variableError
            }
            return runCatching {
                variableValue.set(value)
            }.exceptionOrNull()?.let {
                val variableError = VariableError("Variable '$name' mutation failed!", it)
                ErrorReporter.notifyError(div2View, variableError)
                variableError
            }
        }

        /**
         * Same lookup and error reporting as mutateVariable but returns nothing; exceptions thrown
         * by the mutation lambda itself are caught and reported too, because it runs inside
         * runCatching.
         */
        @JvmStatic
        fun mutateVariableWith(
            div2View: DivView,
            name: String,
            resolver: ExpressionResolver,
            mutation: (VariableValue) -> VariableValue
        ) {
            val variableValue = findVariable(div2View, name, resolver)
            if (variableValue == null) {
                ErrorReporter.notifyError(
                    div2View, VariableError("Variable '$name' not defined!", null)
                )
                return
            }
            runCatching {
                variableValue.setValue(mutation(variableValue))
            }.exceptionOrNull()?.let {
                ErrorReporter.notifyError(
                    div2View, VariableError("Variable '$name' mutation failed!", it)
                )
            }
        }

        /**
         * The message must be non-null whenever VERBOSE logging is enabled for the tag, because it
         * is asserted with !!; when that level is disabled the message is never read.
         */
        @JvmStatic
        fun logVerbose(message: String?) {
            if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
                Log.v("InstallReferrerClient", message!!)
            }
        }

        /**
         * Same rule as logVerbose, at WARN level.
         */
        @JvmStatic
        fun logWarning(message: String?) {
            if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
                Log.w("InstallReferrerClient", message!!)
            }
        }

        /**
         * Runs the block without dispatching; returns COROUTINE_SUSPENDED while the
         * coroutine is still running, otherwise its completed state.
         */
        @JvmStatic
        fun runCoroutine(source: nb.s_2, arg: nb.s_2, block: (Any?, Any?) -> Any?): Any? {
            // block receives arg first and source second, the reverse of this method's parameter
            // order; a throw is caught and turned into an ib.w_2 value that continues like a
            // normal outcome.
            val outcome =
                try {
                    block(arg, source)
                } catch (err: Throwable) {
                    ib.w_2(false, err)
                }
            if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            // A non-suspended outcome goes to source.N; ib.G_2.e maps to COROUTINE_SUSPENDED, an
            // ib.w_2 state has its field a rethrown, and anything else is returned through
            // ib.G_2.I.
            val state = source.N(outcome)
            if (state === ib.G_2.e) return COROUTINE_SUSPENDED
            if (state is ib.w_2) throw state.a
            return ib.G_2.I(state)
        }

        /**
         * Reads the stream to its end into one array, capped at 2147483639 bytes; reaching the cap
         * with input left over throws OutOfMemoryError.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(stream: ReadableStream): ByteArray {
            val chunks = ArrayDeque<ByteArray>(20)
            // Integer.highestOneBit(0) is 0, so the first chunk holds 128 bytes.
            var bufferSize = min(8192, max(128, Integer.highestOneBit(0) * 2))
            var totalLength = 0
            // Each pass adds one chunk and fills it completely unless the end of the stream comes
            // first, which returns early through joinChunks with the exact byte count.
            while (totalLength < 2147483639) {
                // The chunk is shortened so the running total never passes the cap.
                val chunkSize = min(bufferSize, 2147483639 - totalLength)
                val chunk = ByteArray(chunkSize)
                chunks.add(chunk)
                var offset = 0
                while (offset < chunkSize) {
                    val read = stream.read(chunk, offset, chunkSize - offset)
                    if (read == -1) {
                        return joinChunks(chunks, totalLength)
                    }
                    offset += read
                    totalLength += read
                }
                // grow the next chunk, saturating at the Int range
                val next = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
                bufferSize = when {
                    next > 2147483647L -> Int.MAX_VALUE
                    next < -2147483648L -> Int.MIN_VALUE
                    else -> next.toInt()
                }
            }
            // Exactly the cap was read, so one more byte means the input does not fit in a single
            // array.
            if (stream.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return joinChunks(chunks, 2147483639)
        }
    }

    /**
     * Abstract hooks declared in matching pairs for AsyncFuture and ResolvableFuture, each taking
     * the future plus an expected value and an update value; subclasses provide the bodies.
     */
    abstract fun compareAndSetListener(
        future: AsyncFuture,
        expected: ListenerEntry?,
        update: ListenerEntry?
    ): Boolean

    abstract fun compareAndSetResolvableListener(
        future: ResolvableFuture,
        expected: ResolvableListenerEntry?,
        update: ResolvableListenerEntry?
    ): Boolean

    abstract fun compareAndSetValue(future: AsyncFuture, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSetResolvableValue(future: ResolvableFuture, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiter(future: AsyncFuture, expected: WaiterNode?, update: WaiterNode?): Boolean

    abstract fun compareAndSetResolvableWaiter(
        future: ResolvableFuture,
        expected: ResolvableWaiterNode?,
        update: ResolvableWaiterNode?
    ): Boolean

    /**
     * swapListener and swapWaiter exist only in the AsyncFuture form.
     */
    abstract fun swapListener(future: AsyncFuture): ListenerEntry?

    abstract fun swapWaiter(future: AsyncFuture): WaiterNode?

    abstract fun onMessage(message: String?)

    /**
     * Waiter links and waiter threads come in both AsyncFuture and ResolvableFuture forms.
     */
    abstract fun setNextWaiter(waiter: WaiterNode, next: WaiterNode?)

    abstract fun setNextResolvableWaiter(waiter: ResolvableWaiterNode, next: ResolvableWaiterNode?)

    abstract fun setWaiterThread(waiter: WaiterNode, thread: Thread?)

    abstract fun setResolvableWaiterThread(waiter: ResolvableWaiterNode, thread: Thread?)
}

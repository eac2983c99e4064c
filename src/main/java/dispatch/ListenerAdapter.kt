/*
 * Routes many unrelated callback interfaces through one class: each instance pairs a target object
 * with an integer type, and most overrides cast the target to the class that call expects and pass
 * the arguments on to it. Methods shared by several interfaces, such as accept, apply, create,
 * onImpression and onUserEarnedReward, branch on type. The type given at construction must
 * therefore match the target's class, or the cast throws ClassCastException. Some overrides hold
 * their logic inline: trigger bookkeeping for in-app messages, the test-device check, sample index
 * clamping, committing IME content, and parsing a messaging registration response.
 */
package dispatch

import android.app.usage.UsageStatsManager
import android.content.ClipData
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputConnection

import com.applovin.impl.tl
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.startapp.sdk.internal.ma_2
import com.startapp.sdk.internal.r7_2
import com.startapp.sdk.internal.y7_2
import com.vungle.ads.d1_2
import com.yandex.mobile.ads.impl.el1
import com.yandex.mobile.ads.impl.gl

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.C2_2
import io.appmetrica.analytics.impl.N5
import io.appmetrica.analytics.impl.e2_2

import java.io.IOException
import java.util.HashSet

import okhttp3.Call
import okhttp3.EventListener

import R.ViewCompatUtil

// One adapter for many callbacks: [type] selects the callback that [target] receives.
class ListenerAdapter(@JvmField val target: Any?, val type: Int) :
    qa.ItemConsumer,
    G4.InstanceFactory,
    EventListener.Factory,
    W0.EntryFactory,
    qa.ItemPredicate,
    g5.DeferredHandler,
    FunctionWithThrowable<Any?, Any?>,
    r.Mapper,
    com.applovin.impl.sdk.c_2.b_2,
    el1.b_2,
    gl.a_2,
    r7_2,
    OnUserEarnedRewardListener,
    com.vungle.ads.internal.U_2,
    OnSuccessListener<AppSetIdInfo>,
    ma.ErrorListener,
    b1.SampleIndexMapper,
    ActivationBarrierCallback,
    M9.FailureListener,
    Continuation<Bundle, String> {

    /**
     * Ignores type; target must be an ma_2 and param a Throwable, or the casts throw.
     */
    override fun a(param: Any?): Any? {
        return ma_2.a(target as ma_2, param as Throwable)
    }

    override fun accept(param: Any?) {
        // Types 0 and 7 have their own branches, and any other type reaches the last branch, which
        // expects a TestDeviceHelper target; all three branches cast param.
        when (type) {
            0 -> {
                val msg = param as f5.TriggeredMessage
                val trans = this.target as ProgressHideCallback
                val listener = trans.display
                // With no display set, the triggered message is not shown and nothing here keeps
                // it for later.
                if (listener != null) {
                    val message = msg.message
                    val components = trans.components
                    // Each display gets new callbacks built from the shared components plus this
                    // message and the event that triggered it.
                    listener.displayMessage(
                        message,
                        J0.DisplayCallbacks(
                            components.impressionStorage,
                            components.clock,
                            components.schedulers,
                            components.rateLimiter,
                            components.rateLimit,
                            components.metricsLogger,
                            components.dataCollection,
                            message,
                            msg.triggeringEvent
                        )
                    )
                }
            }

            7 -> {
                val trgs = (param as y5.FetchResponse).messages()
                val target = this.target as events.pipeline.ContextualTriggers

                // A set, so an event named by several messages or conditions is passed on once,
                // and empty names are skipped.
                val analyticTrgs = HashSet<String>()
                for (trg in trgs) {
                    for (eventTrg in trg.triggeringConditions()) {
                        if (!TextUtils.isEmpty(eventTrg.event().name)) {
                            analyticTrgs.add(eventTrg.event().name)
                        }
                    }
                }
                // The check only logs; the set passed to updateEvents below is not trimmed here.
                if (analyticTrgs.size > 50) {
                    w4.Logging.logInfo("Too many contextual triggers defined - limiting to 50")
                }
                w4.Logging.logDebug("Updating contextual triggers for the following analytics events: " + analyticTrgs)
                target.analyticsListener.updateEvents(analyticTrgs)
            }

            else -> {
                val trgs = (param as y5.FetchResponse).messages()
                val trans = this.target as events.pipeline.TestDeviceHelper

                // Once the device is marked as a test device, later fetches change nothing here,
                // including the fresh-install count.
                if (trans.isTestDevice) {
                    return
                }

                // Fresh-install status lasts five fetches: the count goes 1, 2, 3, 4, 5, and at 5
                // the flag is cleared in memory and written to prefs, so later fetches skip this
                // block.
                if (trans.isFreshInstall) {
                    trans.fetchCount++
                    if (trans.fetchCount >= 5) {
                        trans.isFreshInstall = false
                        trans.prefs.putBoolean("fresh_install", false)
                    }
                }

                // The first test message found marks the device and ends the loop; the fetch count
                // above was already updated for this fetch.
                for (trg in trgs) {
                    if (trg.isTestMessage()) {
                        trans.isTestDevice = true
                        trans.prefs.putBoolean("test_device", true)
                        w4.Logging.logInfo("Setting this device as a test device")
                        break
                    }
                }
            }
        }
    }

    @Throws(Throwable::class)
    override fun apply(param: Any?): Any? {
        // Types 11 and 12 select their targets; any other type is treated as the e2_2 case, with a
        // UsageStatsManager param.
        when (type) {
            11 -> {
                return io.appmetrica.analytics.location.impl.u_2.a(
                    target as io.appmetrica.analytics.location.impl.u_2,
                    param as LocationManager
                )
            }
            12 -> {
                return com.applovin.impl.sdk.ad.b_2.V(target as com.applovin.impl.sdk.ad.e_2, param as tl)
            }
            else -> {
                return C2_2.c(target as e2_2, param as UsageStatsManager)
            }
        }
    }

    /**
     * Returns the same listener for every call; the Call argument is not used.
     */
    override fun create(call: Call) = target as EventListener

    /**
     * Converts microseconds to a sample index within the stream. For example, at 44100 Hz, 500000
     * us gives 500000 * 44100 / 1000000 = 22050. A time past the end gives totalSamples - 1, and a
     * negative time gives 0.
     */
    override fun toSampleIndex(timeUs: Long): Long {
        target as b1.StreamInfo
        return D0.MathUtils.clamp(
            timeUs * target.sampleRate / 1000000L,
            0L,
            target.totalSamples - 1L
        )
    }

    /**
     * Uses onError, so both failure paths record the error and notify the delegate the same way.
     */
    override fun onException(error: Exception?) {
        onError(error)
    }

    /**
     * Does only the two casts and discards the outcome, so its only effect is a ClassCastException
     * when the target or its client has another type.
     */
    override fun onOutcome(outcome: wa.Outcome?) {
        target as c9.ClientHolder
        (target.client as events.pipeline.DisplayClient).javaClass
    }

    /**
     * The error is added to the list before the delegate runs, so the collector already holds it
     * then; a null error is added too.
     */
    override fun onError(error: Exception?) {
        target as n9.ErrorCollector
        (target.errors as ArrayList<Exception?>).add(error)
        target.delegate.onError(error)
    }

    override fun create(container: Q9.ComponentContainer?): Any? {
        // Type 1 builds through the in-app messaging registrar; any other type builds through the
        // display registrar.
        when (type) {
            1 -> {
                return FirebaseInAppMessagingRegistrar.a(target as FirebaseInAppMessagingRegistrar, container)
            }

            else -> {
                return FirebaseInAppMessagingDisplayRegistrar.a(target as FirebaseInAppMessagingDisplayRegistrar, container)
            }
        }
    }

    /**
     * Each call replaces the stored value with what the provider returns at that moment.
     */
    override fun handle(provider: g5.Provider) {
        target as events.pipeline.ProvidedValue
        target.value = provider.get()
    }

    /**
     * Delivers content from an input method to the target View, which must be a View. It returns
     * true only when performReceiveContent leaves no remainder, that is, when the view took all of
     * it.
     */
    fun commitContent(content: V8.InputContent, flags: Int, opts: Bundle?): Boolean {
        var opts: Bundle? = opts
        // On API 25 and up with the read-URI flag set, permission is requested first; if that
        // throws, nothing is delivered and the result is false.
        if (Build.VERSION.SDK_INT >= 25) {
            if ((flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                try {
                    (content.impl as W.InputContentImpl).requestPermission()
                } catch (e: Exception) {
                    Log.w(
                        "InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed",
                        e
                    )
                    return false
                }

                // The caller's bundle is copied rather than changed before the content info is
                // attached; a null bundle becomes a new, empty one.
                val inputContentInfo = (content.impl as W.InputContentImpl).unwrap() as Parcelable
                if (opts == null) {
                    opts = Bundle()
                } else {
                    opts = Bundle(opts)
                }
                opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
            }
        }

        val clip = ClipData(
            (content.impl as W.InputContentImpl).description,
            ClipData.Item((content.impl as W.InputContentImpl).getContentUri())
        )
        // The platform builder is used on API 31 (S) and up, and the compat builder's fields are
        // set directly below that; both get the same clip, source, link URI and extras.
        val builder: R.ContentInfoBuilder

        // source 2: content comes from the input method
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = Ib.PlatformContentInfoBuilder(clip, 2)
        } else {
            val compatBuilder = R.CompatContentInfoBuilder()
            builder = compatBuilder
            compatBuilder.clip = clip
            compatBuilder.source = 2
        }
        builder.setLinkUri((content.impl as W.InputContentImpl).getLinkUri())
        builder.setExtras(opts)

        return ViewCompatUtil.performReceiveContent(target as View, builder.build()) == null
    }

    override fun onImpression(view: View) {
        // Type 19 goes to J_2; any other type goes to d1_2.
        when (type) {
            19 -> {
                com.vungle.ads.J_2.a(target as com.vungle.ads.J_2, view)
            }

            else -> {
                d1_2.a(target as d1_2, view)
            }
        }
    }

    override fun onSuccess(info: AppSetIdInfo) {
        com.vungle.ads.internal.platform.b_2.b(target as com.vungle.ads.internal.platform.b_2, info)
    }

    override fun onUserEarnedReward(item: RewardItem) {
        // Type 18 goes to y7_2; any other type goes to the rewarded a_2 module.
        when (type) {
            18 -> {
                y7_2.a(target as y7_2, item)
            }

            else -> {
                com.wortise.ads.rewarded.modules.a_2.a(target as com.wortise.ads.rewarded.modules.a_2, item)
            }
        }
    }

    override fun onWaitFinished() {
        N5.a(target as N5)
    }

    /**
     * Matches a message against the trigger key held as the target string. Test messages always
     * match the ON_FOREGROUND key. Otherwise a condition matches when its trigger's string form or
     * its event name equals the key. For example, key "purchase" matches a condition whose event
     * is named "purchase".
     */
    override fun test(param: Any?): Boolean {
        val trg = param as x5.ThickContent
        val key = target as String
        if (key.contentEquals("ON_FOREGROUND") && trg.isTestMessage()) {
            return true
        }

        for (filter in trg.triggeringConditions()) {
            if (filter.trigger().toString().contentEquals(key)
                || filter.event().name.equals(key)
            ) {
                w4.Logging.logDebug("The event $key is contained in the list of triggers")
                return true
            }
        }
        return false
    }

    /**
     * Turns the response bundle into a string or an IOException. registration_id comes first, then
     * unregistered. An error of RST becomes INSTANCE_ID_RESET, any other error is thrown with its
     * own text, and a null bundle or one with none of these keys gives SERVICE_NOT_AVAILABLE.
     * getResult rethrows an IOException that failed the task.
     */
    override fun then(task: Task<Bundle>): String {
        val response: Bundle? = task.getResult(IOException::class.java)
        val token: String?
        if (response == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        } else {
            token = response.getString("registration_id")
            if (token == null) {
                val unregistered = response.getString("unregistered")
                if (unregistered == null) {
                    val err = response.getString("error")
                    if ("RST" == err) {
                        throw IOException("INSTANCE_ID_RESET")
                    } else if (err != null) {
                        throw IOException(err)
                    } else {
                        Log.w(
                            "FirebaseMessaging", "Unexpected response: " + response,
                            Throwable()
                        )
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                } else {
                    return unregistered
                }
            } else {
                return token
            }
        }
    }

    /**
     * Passes the request length and both cache byte counts to the e_2 target unchanged.
     */
    override fun a(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        com.monetization.ads.exo.offline.e_2.a(
            target as com.monetization.ads.exo.offline.e_2,
            requestLength,
            bytesCached,
            newBytesCached
        )
    }

    override fun a(event: com.applovin.impl.sdk.c_2.a_2?) {
        com.applovin.impl.sdk.d_2.d(target as com.applovin.impl.sdk.d_2, event)
    }

    override fun a(item: el1?, position: Int) {
        com.monetization.ads.exo.offline.c_2.a(target as com.monetization.ads.exo.offline.c_2, item, position)
    }

    /**
     * Builds one entry per item of the group, in order. Entry i stores supports[i], so supports
     * needs at least group.length values or indexing throws. Every entry shares index, group and
     * the target parameters.
     */
    override fun createEntries(
        index: Int,
        group: A0.ItemGroup,
        supports: IntArray
    ): p4.RegularImmutableSeq<W0.GroupEntry> {
        val imageGroups = p4.ImmutableSeq.builder<W0.GroupEntry>()
        for (groupIndex in 0..<group.length) {
            val imageIndex = supports[groupIndex]
            imageGroups.add(
                W0.GroupEntry(
                    index,
                    group,
                    groupIndex,
                    this.target as W0.Parameters,
                    imageIndex
                )
            )
        }
        return imageGroups.build()
    }

}

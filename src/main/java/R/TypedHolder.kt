/*
 * Wraps one value whose role is chosen by an integer type. Most interface methods cast that value
 * to the class their role expects, so the holder must be built with the matching value for each
 * role it serves. Companion helpers set a view's elevation from a border and turn per-statement
 * SQL failures into either a thrown exception or a recorded error. executeStatements runs a batch
 * inside one transaction. readId3Metadata uses the 10-byte ParsableBytes built for type 27 as its
 * header buffer.
 */
package R

import adcache.AdCache
import accessibility.ViewCommand
import ads.AdLoadListener
import ads.AdRequestInfo
import analytics.AnalyticsConnector
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.database.SQLException
import android.graphics.drawable.Drawable
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.media3.common.Metadata
import borders.BorderSpec
import callbacks.ActionCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import db.DbUtils
import display.DisplayLog
import display.TimerCallback
import enums.ActionOnErrorKind
import app.ads.mediation.ExpressionResolver
import extractor.PeekableInput
import failures.StorageError
import id3.TagDecoder
import inapp.DisplayTimerTask
import io.appmetrica.analytics.impl.Nn
import java.io.EOFException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.jvm.internal.Ref
import listeners.ImpressionListener
import loading.AdLoadTask
import logging.Logger
import mediation.LoadedAd
import mediation.RewardedAdHolder
import menu.MenuModel
import menu.MenuPresenterCallback
import menu.SubMenuModel
import nativeads.LoadedNativeAd
import pager.PageChangeListener
import pager.PageFragment
import parsing.ParsableBytes
import playback.PlaybackEvent
import playback.PlaybackListener
import sinks.EventSink
import storage.DatabaseConnection
import storage.ExecutionResult
import storage.SqlStatement
import storage.StatementExecutor
import subscriptions.SubscriptionHandler
import utils.DivUtils
import video.DefaultVideoPlayer
import div.video.VideoPlayer
import viewpager.PagerAccessibilityProvider
import widgets.BorderedView
import wrappers.TypedCallback

/**
 * Multi-purpose holder; [type] selects which role [value] plays.
 */
class TypedHolder(@JvmField val value: Any?, @JvmField val type: Int) :
    ContentInfoSource, PageChangeListener, TimerCallback, AdLoadListener, OnUserEarnedRewardListener, PlaybackListener,
    androidx.appcompat.app.b_2, MenuPresenterCallback, androidx.appcompat.widget.V_2, androidx.appcompat.widget.p_2,
    ViewCommand, SubscriptionHandler {

    /**
     * Builds a default value for the type: 27 gets a 10-byte ParsableBytes, 6 a LinkedHashMap, 9
     * and 10 concurrent collections, and any other type an IntArray of 5.
     */
    constructor(type: Int) : this(createValue(type), type)

    /**
     * A ContentInfo holder uses type 0, which toString relies on to format it.
     */
    constructor(info: ContentInfo) : this(info, 0)

    companion object {
        private fun createValue(type: Int): Any = when (type) {
            27 -> ParsableBytes(10)
            // Capacity 8 / 0.75 + 1 = 11.67, truncated to 11, so eight entries fit under the
            // default load factor without a resize.
            6 -> LinkedHashMap<Any, Any>((8 / 0.75f + 1.0f).toInt())
            9 -> ConcurrentLinkedQueue<Any>()
            10 -> ConcurrentHashMap<Any, Any>()
            else -> IntArray(5)
        }

        @JvmStatic
        fun applyElevation(resolver: ExpressionResolver, border: BorderSpec?, view: View) {
            // Bordered views apply the border themselves, and other views only get an elevation.
            if (view is BorderedView) {
                view.applyBorder(resolver, border, view)
            } else {
                // The elevation is the dimension resource only when a non-default border asks for
                // a shadow but defines none. Otherwise it is 0, which also clears any earlier
                // elevation.
                val elevation = if (border != null && !DivUtils.isDefaultBorder(border) &&
                    (border.hasShadow.evaluate(resolver) as Boolean) && border.shadow == null
                ) {
                    val res = view.resources.getDimension(2131166189)
                    res
                } else {
                    0.0f
                }
                view.elevation = elevation
            }
        }

        @JvmStatic
        fun handleStatementError(
            stmt: Ref.ObjectRef<*>, idx: Ref.IntRef, statements: Array<*>,
            actionOnError: Int, holder: TypedHolder,
            errors: ArrayList<StorageError>, e: RuntimeException
        ) {
            // idx counts from 1, so a failure in the third of five statements reads "(3 out 5)".
            val message = "Exception at statement '${stmt.element}' (${idx.element} out ${statements.size})"
            val action = actionOnError
            // Mode 0 rethrows as SQLException, mode 1 records the failure and lets the batch
            // continue, and any other mode drops it.
            val d = ActionOnErrorKind.ordinalOf(action)
            if (d == 0) {
                throw SQLException(message, e)
            } else if (d == 1) {
                errors.add(StorageError(message, null, e))
            }
        }
    }
    /**
     * Sets the up indicator and its description on the activity's framework action bar. It does
     * nothing when there is no action bar.
     */
    override fun L(drawable: Drawable?, i2: Int) {
        val actionBar = (this.value as Activity).actionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable)
            actionBar.setHomeActionContentDescription(i2)
        }
    }
    override fun P(): Drawable? {
        var drawable: Drawable? = null
        // Reads the homeAsUpIndicator from the action bar style through the themed context
        // returned by j().
        val typedArrayObtainStyledAttributes = this.j().obtainStyledAttributes(
            null,
            intArrayOf(android.R.attr.homeAsUpIndicator),
            android.R.attr.actionBarStyle,
            0
        )
        typedArrayObtainStyledAttributes.getDrawable(0)?.let {
            drawable = it
        }
        // The array is recycled on both the found and not-found paths.
        typedArrayObtainStyledAttributes.recycle()
        return drawable
    }
    override fun S(i2: Int) {
        val actionBar = (this.value as Activity).actionBar
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(i2)
        }
    }
    override fun onScrollStateChanged(i: Int) {
    }
    override fun onScrolled(i: Int, f: Float) {
    }
    override fun getFlags(): Int {
        return (this.value as ContentInfo).flags
    }
    /**
     * Closing a submenu first closes its whole root menu. The event is then passed to the owner's
     * callback g when one is set.
     */
    override fun onMenuClosed(menu: MenuModel, closeAll: Boolean) {
        if (menu is SubMenuModel) {
            menu.parentMenu.getRootMenu().close(false)
        }
        val callback = (this.value as androidx.appcompat.widget.l_2).g
        if (callback != null) {
            callback.onMenuClosed(menu, closeAll)
        }
    }
    /**
     * Wraps the sink in a type-20 TypedCallback and stores the returned subscription on the
     * connector, overwriting the previous field value.
     */
    override fun subscribeAnalytics(sink: EventSink) {
        Logger.debug("Subscribing to analytics events.")
        val value = this.value as AnalyticsConnector
        val eventHub = value.eventHub
        val holder = TypedCallback(20, false)
        holder.target = sink
        value.subscription = eventHub.subscribe(holder)
    }
    override fun onResultReceived(result: Any?) {
        val l = result as Long?
        if (l != null) {
            this.value as VideoPlayer
        }
    }
    override fun getContentInfo(): ContentInfo {
        return this.value as ContentInfo
    }
    override fun getSource(): Int {
        return (this.value as ContentInfo).source
    }
    override fun getClip(): ClipData? {
        return (this.value as ContentInfo).clip
    }
    /**
     * The themed context makes styled attributes match the action bar. The activity itself is used
     * when there is no bar.
     */
    override fun j(): Context {
        val activity = this.value as Activity
        val actionBar = activity.actionBar
        return if (actionBar != null) actionBar.themedContext else activity
    }
    override fun onSelected(i: Int) {
    }
    /**
     * Returns false for the owner's menu d. For any other menu it stores the item id in A before
     * asking g, and reports false when g is null.
     */
    override fun onMenuItemSelected(menu: MenuModel): Boolean {
        val value = this.value as androidx.appcompat.widget.l_2
        return if (menu !== value.d) {
            value.A = (menu as SubMenuModel).item.itemId
            val callback = value.g
            callback != null && callback.onMenuItemSelected(menu)
        } else false
    }
    /**
     * Reads the current item from the given view but scrolls the provider's pager one page back
     * with smooth scrolling, only while its t field is set. It always reports the action as
     * handled.
     */
    override fun onPreviousClicked(view: View): Boolean {
        val pager = view as androidx.viewpager2.widget.m_2
        val i2 = pager.getCurrentItem() - 1
        val target = (this.value as PagerAccessibilityProvider).pager as androidx.viewpager2.widget.m_2
        if (target.t) {
            target.d(i2, true)
        }
        return true
    }
    /**
     * Runs every statement in one transaction on the connection the ActionCallback value returns.
     * Errors are returned rather than thrown unless a non-SQL, non-IllegalState throwable escapes.
     */
    fun executeStatements(actionOnError: Int, vararg statements: SqlStatement): ExecutionResult {
        val index = Ref.IntRef()
        // Starts at 1 so error messages give 1-based positions.
        index.element = 1
        val stmt = Ref.ObjectRef<SqlStatement>()
        val errors = ArrayList<StorageError>()
        var conn: DatabaseConnection? = null
        var stmWrapper: StatementExecutor? = null
        try {
            val callback = this.value as ActionCallback
            val variables = callback.invoke() as DatabaseConnection
            conn = variables
            stmWrapper = StatementExecutor(variables)
            val database = variables.database
            database.beginTransaction()
            for (statement in statements) {
                stmt.element = statement
                try {
                    statement.execute(stmWrapper)
                } catch (e: SQLException) {
                    // In mode 0 the SQLException thrown by the handler escapes this inner try and
                    // reaches the outer SQLException catch. The batch then stops, the transaction
                    // ends without setTransactionSuccessful, and the failure comes back as a
                    // recorded error.
                    handleStatementError(stmt, index, statements, actionOnError, this, errors, e)
                } catch (e: IllegalStateException) {
                    handleStatementError(stmt, index, statements, actionOnError, this, errors, e)
                }
                index.element++
            }
            // Reached only when no handler rethrew. errors may still hold per-statement failures
            // even though the transaction is marked successful.
            database.setTransactionSuccessful()
        } catch (e2: SQLException) {
            errors.add(StorageError("Error during statements execution.", null, e2))
            if (conn != null) {
                DbUtils.endTransaction(conn)
            }
            if (stmWrapper != null) {
                stmWrapper.close()
            }
            if (conn != null) {
                DbUtils.release(conn)
            }
            return ExecutionResult(errors)
        } catch (e3: IllegalStateException) {
            errors.add(StorageError("Error during statements execution.", null, e3))
            if (conn != null) {
                DbUtils.endTransaction(conn)
            }
            if (stmWrapper != null) {
                stmWrapper.close()
            }
            if (conn != null) {
                DbUtils.release(conn)
            }
            return ExecutionResult(errors)
        } catch (th: Throwable) {
            if (conn != null) {
                DbUtils.endTransaction(conn)
            }
            if (stmWrapper != null) {
                stmWrapper.close()
            }
            if (conn != null) {
                DbUtils.release(conn)
            }
            throw th
        }
        // On this path conn and stmWrapper were both assigned, so the non-null assertions hold.
        DbUtils.endTransaction(conn!!)
        stmWrapper!!.close()
        DbUtils.release(conn)
        return ExecutionResult(errors)
    }
    /**
     * Type 12 stores a LoadedAd and any other type a LoadedNativeAd, both under the request key in
     * the task's cache.
     */
    override fun onAdLoaded() {
        when (this.type) {
            12 -> {
                val task = this.value as AdLoadTask
                val request = task.request as AdRequestInfo
                (task.cache as AdCache).ads.put(request.key, task.ad as LoadedAd)
            }
            else -> {
                val task = this.value as AdLoadTask
                val request = task.request as AdRequestInfo
                (task.cache as AdCache).ads.put(request.key, task.ad as LoadedNativeAd)
            }
        }
    }
    /**
     * The impression fires only if a message is still shown when the timer ends and a listener is
     * set.
     */
    override fun onFinish() {
        val task = this.value as DisplayTimerTask
        if (task.display.currentMessage != null) {
            val listener = task.display.impressionListener
            if (listener != null) {
                val label = task.display.currentMessage.data.label as String?
                DisplayLog.debug("Impression timer onFinish for: $label")
                (listener as ImpressionListener).onImpression()
            }
        }
    }
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        (this.value as RewardedAdHolder).listener.onUserEarnedReward()
    }
    /**
     * Hides the soft keyboard for the view's window. A null view does nothing.
     */
    fun hideKeyboard() {
        val view = this.value as android.view.View?
        if (view != null) {
            val inputMethodManager = view.context.getSystemService("input_method") as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0)
        }
    }
    /**
     * Scans consecutive ID3 tags at the start of the input, decodes only the first, skips the
     * rest, and leaves the peek position just past all of them.
     */
    fun readId3Metadata(input: PeekableInput, predicate: Nn?): Metadata? {
        val scratch = this.value as ParsableBytes
        var metadata: Metadata? = null
        var totalSize = 0
        while (true) {
            try {
                // Fewer than 10 remaining bytes end the scan, as does a missing tag header below.
                input.peekFully(scratch.data, 0, 10, false)
            } catch (e: EOFException) {
                break
            }
            scratch.setPosition(0)
            // 4801587 is the "ID3" tag header
            if (scratch.readUnsignedInt24() != 4801587) {
                break
            }
            // Skips the version and flag bytes to reach the synch-safe size, which counts the body
            // without the 10-byte header.
            scratch.skipBytes(3)
            val bodySize = scratch.readSynchSafeInt()
            // Example: a body size of 1000 gives a tag size of 1010.
            val size = bodySize + 10
            if (metadata == null) {
                val bArr = ByteArray(size)
                System.arraycopy(scratch.data, 0, bArr, 0, 10)
                input.peekFully(bArr, 10, bodySize, false)
                // The decoder receives the whole tag, header bytes copied from the scratch buffer
                // followed by the peeked body.
                metadata = TagDecoder(predicate).decode(size, bArr)
            } else {
                input.advancePeekPosition(bodySize, false)
            }
            totalSize += size
        }
        // Resetting and then advancing by totalSize puts the peek position after all tags. For
        // example, tags of 1010 and 20 bytes give 1030, and with no tag it stays at 0.
        input.peekPosition = 0
        input.advancePeekPosition(totalSize, false)
        return metadata
    }
    /**
     * Text editors and views in edit mode request focus themselves. Other views use whatever in
     * the hierarchy already holds focus, falling back to the content root. ViewRunnable is posted
     * only when that view's window has focus.
     */
    fun restoreFocus() {
        val view = this.value as View?
        if (view != null) {
            val focus = if (!view.isInEditMode && !view.onCheckIsTextEditor()) view.getRootView().findFocus() else {
                view.requestFocus()
                view
            }
            val actualFocus = focus ?: view.getRootView().findViewById<View>(android.R.id.content)
            if (actualFocus != null && actualFocus.hasWindowFocus()) {
                actualFocus.post(ViewRunnable(actualFocus, 0))
            }
        }
    }
    /**
     * Type 0 prints the wrapped ContentInfo, type 2 appends the fragment, and other types use the
     * default.
     */
    override fun toString(): String {
        return when (this.type) {
            0 -> "ContentInfoCompat{${this.value as ContentInfo}}"
            2 -> "${super.toString()}{fragment=${this.value as PageFragment}}"
            else -> super.toString()
        }
    }
    override fun onEventReceived(event: PlaybackEvent) {
        this.value as DefaultVideoPlayer
    }
    /**
     * The value 4 is ActionBar.DISPLAY_HOME_AS_UP. The method returns false when there is no
     * action bar.
     */
    override fun y(): Boolean {
        val actionBar = (this.value as Activity).actionBar
        return actionBar != null && (actionBar.displayOptions and 4) != 0
    }
}

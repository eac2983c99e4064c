/*
 * Adapts one object to many listener, loader, codec and UI callback interfaces, with the target
 * object and an integer kind fixed at construction. Each secondary constructor builds a particular
 * target and fixes the kind. Each override casts target to the type that callback expects, and
 * kind picks the branch where one interface serves several uses, such as search submit, tab
 * selection and loader building. No state is shared between instances; the only mutable field is
 * the inset snapshot used by the window-insets listener. A delegate must be built with the target
 * type its callbacks will cast to, or the first cast throws ClassCastException.
 */
package app.search.ui

import lantevik.voxradio.R
import app.ads.adapter.HomeSectionAdapter
import android.app.Activity
import android.content.ClipData
import android.content.ContentProviderClient
import android.content.Context
import android.content.res.AssetManager
import android.database.Cursor
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import android.view.ContentInfo
import android.view.GestureDetector
import android.view.View
import android.view.WindowInsetsController
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.nemosofts.material.ProgressDialog
import androidx.nemosofts.material.Toasty
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager.widget.ViewPager
import bind.BindListener
import listeners.HomeListener
import listeners.OnTabChange
import listeners.SuccessListener
import codec.BufferEnqueuer
import com.google.android.material.appbar.AppBarLayout
import common.AudioEventTask
import common.CodecAudioRenderer
import common.ContentInfoApi
import common.DisplayCallbacksImpl
import core.CompatImpl
import core.ContentInfoBuilder
import core.ContentInfoWrapper
import androidx.core.view.WindowInsetsCompat
import core.InsetsControllerImpl
import androidx.core.view.OnApplyWindowInsetsListener
import core.ViewCompatState
import data.DataInput
import debug.DebugFlags
import decoder.CryptoData
import display.FiamListener
import div.DivView
import divtabs.TabItem
import divtabs.TabsAdapter
import fetch.AssetPathFetcher
import fetch.Fetcher
import app.fragments.CountryFragment as CategoryFragment
import app.fragments.CountryFragment
import app.fragments.EpisodeFragment
import fragment.ItemListFragment
import app.home.HomeFragment
import fragment.ItemListFragment as SearchFragment
import gesture.DetectorImpl
import app.ads.ItemListener
import hls.HlsPeriod
import inapp.DebugLog
import inapp.TimerCallback
import app.ui.callbacks.ActivityResultListener
import loader.AssetFetcherProvider
import loader.AssetLoader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.ResourceLoader
import manager.ManagerFragment
import manager.TreeNode
import media.TrackGroup
import messaging.DismissType
import messaging.DisplayCallbacks
import network.UrlModelLoader
import pipe.DataPipe
import profile.DiagnosticsListener
import progress.ProgressHelper
import provider.ContentQueryWrapper
import app.settings.AppConfig
import sink.DataSink
import source.LoadCallback
import source.Loadable
import source.TrackGroups
import tabs.OnTabSelectedListener
import tabs.Tab
import tabs.TabTitleListener
import tabs.TabTitlesLayout
import task.ActivityTask
import util.Logger
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import model.HomeSection

/**
 * Multi-purpose callback: [kind] selects the behaviour and [target] holds the object it acts on.
 */
class TaggedDelegate(
    @JvmField
    val target: Any?,
    @JvmField
    val kind: Int
) : SuccessListener, SearchView.OnQueryTextListener, LoaderFactory, AssetFetcherProvider,
    HomeListener, LoadCallback, TabTitleListener, OnTabSelectedListener, OnApplyWindowInsetsListener,
    DetectorImpl, BufferEnqueuer, OnTabChange, ContentInfoBuilder, TreeNode, DiagnosticsListener, TimerCallback,
    ContentQueryWrapper, BindListener {

    /**
     * The input and sink are joined into one DataPipe, which becomes the target under kind 24.
     */
    constructor(input: DataInput, sink: DataSink) :
            this(DataPipe(input, sink), 24)

    /**
     * The insets implementation is chosen by API level: on 30 and above an InsetsControllerImpl
     * with its view set, below that a CompatImpl over the same view; both use kind 22.
     */
    constructor(view: View) :
            this(
                if (Build.VERSION.SDK_INT >= 30) {
                    InsetsControllerImpl(view, 1).also { it.view = view }
                } else {
                    CompatImpl(view, 1)
                },
                22
            )

    /**
     * Here the platform controller is supplied directly, so the InsetsControllerImpl gets a null
     * view and only its controller field set.
     */
    constructor(controller: WindowInsetsController) :
            this(InsetsControllerImpl(null, 1).also { it.controller = controller }, 22)

    /**
     * The GestureDetector is created with the given handler, so gesture callbacks run on that
     * handler's looper; kind 21.
     */
    constructor(context: Context, listener: GestureDetector.OnGestureListener, handler: Handler) :
            this(GestureDetector(context, listener, handler), 21)

    /**
     * The kind selects the target built here: 10 gives a Storage(5), 28 gives an f_2(17), and any
     * other kind gets an empty HashMap; for example, TaggedDelegate(10) yields the Storage that
     * buildLoader's non-4 branch casts to Storage.
     */
    constructor(kind: Int) :
            this(
                when (kind) {
                    10 -> Storage(5)
                    28 -> com.google.gson.internal.f_2(17)
                    else -> HashMap<Any?, Any?>()
                },
                kind
            )

    /**
     * acquireUnstableContentProviderClient can return null, so the target may be null under kind
     * 17; query and close both allow for that.
     */
    constructor(context: Context, uri: Uri) :
            this(context.contentResolver.acquireUnstableContentProviderClient(uri), 17)

    /**
     * The ContentInfo builder made here is the target that build, setExtras, setSource and
     * setLinkUri cast to ContentInfo.Builder; kind 20.
     */
    constructor(clip: ClipData, source: Int) :
            this(ContentInfoApi.newBuilder(clip, source), 20)


    /**
     * The progress dialog is dismissed first in every case. t equal to "1" means success and shows
     * t3 as a toast. If t2 is also "1", the subscription flag is saved and the activity is
     * rebuilt. Any other t shows the cancelled message instead.
     */
    override fun onResult(t: String, t2: String, t3: String) {
        (target as ProgressHelper).let {
            val progress = it.progressDialog as ProgressDialog
            if (progress.isShowing) {
                progress.dismiss()
            }
            if (t == "1") {
                val activity = it.activity as Activity
                if (t2 == "1") {
                    TypedDelegate(activity)
                    // The edit is written with apply(), which returns before the disk write
                    // finishes, and is made before recreation so the rebuilt activity reads
                    // isSubscribed as true.
                    val editor = activity.getSharedPreferences("APPLICATION_ID_apps_settings", 0).edit()
                    editor.putBoolean("isSubscribed", true)
                    editor.apply()
                    // From API 28 recreate() is called directly; on older versions the work is
                    // posted to the main looper as an ActivityTask, so it runs after the current
                    // callback returns.
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate()
                    } else {
                        Handler(activity.mainLooper).post(ActivityTask(activity, 26))
                    }
                }
                Toast.makeText(activity, t3, Toast.LENGTH_SHORT).show()
            } else {
                Toasty.makeText(
                    it.activity as Activity,
                    (it.activity as Activity).getString(R.string.canceled_try_again),
                    0
                )
            }
        }
    }


    /**
     * Spaces in the query become %20 before it is stored in AppConfig.lastEvent; for example "jazz
     * fm" is stored as "jazz%20fm". A null query throws at the !! in every branch. Kind 1 returns
     * false, and the list kinds return true to mark the submit as handled.
     */
    override fun onQueryTextSubmit(string: String?): Boolean {
        when (kind) {
            1 -> {
                val mSearchText = string!!.replace(" ", "%20")
                AppConfig.lastEvent = mSearchText
                val searching = SearchFragment()
                (target as HomeFragment).let { movie ->
                    val supportFragmentManager = movie.parentFragmentManager
                    val supportActionBar =
                        supportFragmentManager.beginTransaction()
                    supportActionBar.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    // The fragment at index getBackStackEntryCount() of the manager's list is hidden
                    // before the search fragment is added to R.id.container_main.
                    supportActionBar.hide(movie.parentFragmentManager.fragments[movie.parentFragmentManager.backStackEntryCount] as Fragment)
                    // The search fragment is tagged, and its back-stack entry named, with the
                    // search string, so pressing back pops it and shows the hidden fragment again.
                    supportActionBar.add(R.id.container_main, searching, movie.getString(R.string.search))
                    supportActionBar.addToBackStack(movie.getString(R.string.search))
                    supportActionBar.commit()
                }
                return false
            }

            7 -> {
                (target as CountryFragment).let { frg ->
                    if (frg.connection.isNetworkAvailable()) {
                        // The paging state is reset and the old items are cleared before
                        // loadData(), so results start again from page 1. Offline, only a toast
                        // is shown and the list is left as it was.
                        frg.page = 1
                        frg.isOver = false
                        frg.isLoadMore = false
                        AppConfig.lastEvent = string!!.replace(" ", "%20")
                        frg.items.clear()
                        frg.adapter?.notifyDataSetChanged()
                        frg.loadData()
                    } else {
                        Toast.makeText(frg.activity, frg.resources.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show()
                    }
                }
                return true
            }

            // CategoryFragment is an import alias of CountryFragment, so kinds 7 and 8 cast to the
            // same class and run the same reset-and-reload steps.
            8 -> {
                (target as CategoryFragment).let { adp ->
                    if (adp.connection.isNetworkAvailable()) {
                        adp.page = 1
                        adp.isOver = false
                        adp.isLoadMore = false
                        AppConfig.lastEvent = string!!.replace(" ", "%20")
                        adp.items.clear()
                        adp.adapter?.notifyDataSetChanged()
                        adp.loadData()
                    } else {
                        Toast.makeText(adp.activity, adp.resources.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show()
                    }
                }
                return true
            }

            else -> {
                (target as EpisodeFragment).let { frg ->
                    if (frg.connection.isNetworkAvailable()) {
                        frg.page = 1
                        frg.isOver = false
                        frg.isLoadMore = false
                        AppConfig.lastEvent = string!!.replace(" ", "%20")
                        frg.items.clear()
                        frg.adapter?.notifyDataSetChanged()
                        frg.loadData()
                    } else {
                        Toast.makeText(frg.activity, frg.resources.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show()
                    }
                }
                // Any kind other than 1, 7 or 8 reaches the branch above, which casts the target
                // to EpisodeFragment.
                return true
            }
        }
    }

    /**
     * Kind 6 switches the list fragment into its loading state by hiding the empty view and the
     * list and showing the progress bar. Every other kind shows the ProgressHelper dialog that
     * onResult later dismisses.
     */
    override fun onStart() {
        when (kind) {
            6 -> {
                (target as ItemListFragment).let {
                    it.emptyView.visibility = View.GONE
                    it.recyclerView.visibility = View.GONE
                    it.progressBar.visibility = View.VISIBLE
                }
            }

            else -> {
                ((target as ProgressHelper).progressDialog as ProgressDialog).show()
            }
        }

    }

    /**
     * Results arriving after the fragment has detached are dropped. "1" with a non-empty list
     * installs a new adapter; "1" with an empty list shows the no-data message. "-2" shows str2 as
     * a toast and leaves the error message unchanged. Any other status shows the server error. A
     * null list with status "1" throws at the !!.
     */
    override fun onHomeLoaded(str: String?, str2: String?, movieList: ArrayList<HomeSection>?) {
        (target as ItemListFragment).let { frg ->
            if (frg.activity == null) {
                return
            }
            if (str == "1") {
                if (!movieList!!.isEmpty()) {
                    // The sections are appended to the fragment's own itemList, while the new
                    // adapter is given movieList itself as its items.
                    frg.itemList.addAll(movieList)
                    val activity = frg.activity
                    val sectionAdapter = HomeSectionAdapter()
                    sectionAdapter.clickedPosition = 0
                    val listener = ActivityResultListener(sectionAdapter, 9)
                    sectionAdapter.context = activity
                    sectionAdapter.items = movieList
                    sectionAdapter.itemListener = ItemListener(activity!!, listener)
                    sectionAdapter.loader = ProgressHelper(activity as Context?)
                    frg.adapter = sectionAdapter
                    frg.recyclerView.adapter = sectionAdapter
                    // setEmpty runs after the adapter is attached, so it sees the filled list.
                    frg.setEmpty()
                } else {
                    frg.errorMessage = frg.getString(R.string.no_data_found)
                    frg.setEmpty()
                }
            } else if (str == "-2") {
                Toasty.makeText(frg.requireActivity(), str2, Toast.LENGTH_SHORT)
            } else {
                frg.errorMessage = frg.getString(R.string.something_went_wrong_server)
                frg.setEmpty()
            }
            // The progress bar is hidden in every branch that passes the detached-fragment check.
            frg.progressBar.visibility = View.GONE
        }
    }

    /**
     * Nothing is queued asynchronously here, so there is nothing to wait for.
     */
    override fun waitUntilQueueingComplete() {}

    /**
     * On success, AppConfig.rewardCredit credits are added and the reward time is recorded. The
     * screen is updated with the credit argument, while the toast shows the stored total.
     */
    override fun onCreditGranted(credit: Int, results: Boolean) {
        (target as EpisodesRewardHandler).let { movie ->
            if (results) {
                movie.fragment.sharedPref.addRewardCredit(AppConfig.rewardCredit)
                movie.fragment.sharedPref.decreaseRewardCredit()
                movie.fragment.playTrack(credit)
                Toast.makeText(movie.fragment.requireActivity(), "Your Total Credit (" + movie.fragment.sharedPref.getRewardCredit() + ")", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(movie.fragment.requireActivity(), "Display Failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Kind 14 moves the ViewPager straight to the tab's position. Otherwise the target is a
     * TabTitlesLayout, and its titleListener, when set, must be a TaggedDelegate wrapping a
     * TabsAdapter, whose pager is then moved.
     */
    override fun onTabSelected(tab: Tab) {
        when (kind) {
            14 -> {
                val i = tab.position
                (target as ViewPager).currentItem = i
            }

            else -> {
                val r = (target as TabTitlesLayout).titleListener
                if (r != null) {
                    val i = tab.position
                    ((r as TaggedDelegate).target as TabsAdapter).viewPager.currentItem = i
                }
            }
        }
    }

    /**
     * Kind 14 ignores reselection. Otherwise the TabItem at the tab's position supplies a title
     * click action. The method stops early if there is no listener, no item list, no item, no
     * action, or the action evaluates as disabled. Otherwise the action is dispatched as a "click"
     * through the adapter's action binder.
     */
    override fun onTabReselected(tab: Tab) {
        when (kind) {
            14 -> {}

            else -> {
                val movie = target as TabTitlesLayout
                val r = movie.titleListener ?: return
                val position = tab.position
                val loadPosition = movie.tabItems ?: return
                val item = loadPosition[position] as TabItem?
                val section = if (item == null) null else item.div.titleClickAction
                if (section != null) {
                    val adp = ((r as TaggedDelegate).target as TabsAdapter).eventManager
                    if (section.payload != null) {
                        val assertLevel = DebugFlags.level
                    }
                    val divView = adp.bindingContext.divView
                    val actionHandler =
                        (adp.bindingContext.divView as? DivView)?.actionHandler
                    val expressionResolver = adp.bindingContext.resolver
                    // isEnabled is an expression evaluated against the binding context's resolver
                    // at click time, so its value can change between clicks.
                    val enabled = section.isEnabled.evaluate(expressionResolver) as Boolean
                    if (!enabled) {
                        return
                    }
                    adp.actionBinder.handleAction(divView, expressionResolver, section, "click", null, actionHandler)
                }
            }
        }
    }

    /**
     * Unselecting a tab needs no handling.
     */
    private fun onTabUnselected(tab: Tab) {}

    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Known result codes are mapped to their names for logging; an unlisted code such as 9 is
     * logged with an empty message. Codes 6, 7 and 8 are logged as errors together with the
     * throwable, and every code, listed or not, is stored as the receiver's result code.
     */
    override fun onResultReceived(diagnosticCode: Int, throwable: Serializable?) {
        var transcodeMessageString = ""
        when (diagnosticCode) {
            1 -> transcodeMessageString =
                "RESULT_INSTALL_SUCCESS"

            2 -> transcodeMessageString =
                "RESULT_ALREADY_INSTALLED"

            3 -> transcodeMessageString =
                "RESULT_UNSUPPORTED_ART_VERSION"

            4 -> transcodeMessageString = "RESULT_NOT_WRITABLE"
            5 -> transcodeMessageString =
                "RESULT_DESIRED_FORMAT_UNSUPPORTED"

            6 -> transcodeMessageString =
                "RESULT_BASELINE_PROFILE_NOT_FOUND"

            7 -> transcodeMessageString = "RESULT_IO_EXCEPTION"
            8 -> transcodeMessageString =
                "RESULT_PARSE_EXCEPTION"

            10 -> transcodeMessageString =
                "RESULT_INSTALL_SKIP_FILE_SUCCESS"

            11 -> transcodeMessageString =
                "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }

        if (diagnosticCode == 6 || diagnosticCode == 7 || diagnosticCode == 8) {
            Log.e("ProfileInstaller", transcodeMessageString, throwable as Throwable?)
        } else {
            Log.d("ProfileInstaller", transcodeMessageString)
        }

        (target as ProfileInstallReceiver).resultCode = diagnosticCode
    }

    override fun flush() {}

    override fun shutdown() {}

    override fun start() {}

    /**
     * The provider client is released only when one was acquired; a null target makes close a
     * no-op.
     */
    override fun close() {
        (target as ContentProviderClient?)?.release()
    }

    /**
     * The HlsPeriod itself is reported to its callback, not the listener argument passed in.
     */
    override fun onContinueLoadingRequested(listener: Loadable?) {
        (target as HlsPeriod).callback.onContinueLoadingRequested(target as HlsPeriod)
    }

    /**
     * The buffer offset is fixed at 0, and the Long offset parameter goes into MediaCodec's
     * presentation-time position.
     */
    override fun queueInputBuffer(index: Int, size: Int, offset: Long, flags: Int) {
        (target as MediaCodec).queueInputBuffer(index, 0, size, offset, flags)
    }

    override fun queueSecureInputBuffer(index: Int, cryptoInfo: CryptoData, offset: Long, flags: Int) {
        // The wrapper's framework CryptoInfo is passed on unchanged, again with a buffer offset of
        // 0.
        val info = cryptoInfo.frameworkCryptoInfo
        (target as MediaCodec).queueSecureInputBuffer(index, 0, info, offset, flags)
    }

    /**
     * The selected index is passed straight to the fragment's playTrack.
     */
    override fun onTabSelected(enabled: Int) {
        (target as EpisodesRewardHandler).let {
            it.fragment.playTrack(enabled)
        }
    }

    override fun setParameters(params: Bundle?) {
        (target as MediaCodec).setParameters(params)
    }

    /**
     * Only kind 1 reports text changes as handled; kinds 7, 8 and every other kind return false,
     * so typing alone triggers no search.
     */
    override fun onQueryTextChange(trackType: String?): Boolean {
        return when (kind) {
            1 -> true
            7 -> false
            8 -> false
            else -> false
        }
    }

    /**
     * The error is always logged. It is forwarded as an AudioEventTask only when the value read
     * from the renderer's event dispatcher is a non-null Handler; otherwise logging is all that
     * happens.
     */
    fun onAudioSinkError(audioSinkError: Exception) {
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", audioSinkError)
        val r = (target as CodecAudioRenderer).eventDispatcher
        val handler = r.c as Handler?
        if (handler != null) {
            handler.post(AudioEventTask(r, audioSinkError, 1))
        }
    }

    /**
     * Each wrapper's call decrements the pending count, and only the call that brings it to zero
     * or below goes on. A first pass sizes the array, and a second copies groups in wrapper order;
     * for example, wrappers with 2 and 3 groups fill indices 0–1 and then 2–4 of a 5-slot array.
     */
    fun onWrapperPrepared() {
        (target as HlsPeriod).let { player ->
            player.pendingPrepareCount--
            if (player.pendingPrepareCount > 0) {
                return
            }
            var rendererCount = 0
            for (renderer in player.wrappers) {
                renderer.assertPrepared()
                rendererCount += renderer.trackGroups.length
            }
            val allFormats = arrayOfNulls<TrackGroup>(rendererCount)
            var trackGroupCount = 0
            for (renderer in player.wrappers) {
                renderer.assertPrepared()
                val rendererTrackGroupCount = renderer.trackGroups.length
                for (j in 0 until rendererTrackGroupCount) {
                    renderer.assertPrepared()
                    allFormats[trackGroupCount++] = renderer.trackGroups.get(j)
                }
            }
            player.trackGroups = TrackGroups(allFormats)
            // onPrepared is called only after trackGroups has been replaced, so the callback sees
            // the merged groups.
            player.callback.onPrepared(player)
        }
    }

    /**
     * If a message is showing and callbacks are registered, an AUTO dismissal is reported first.
     * The view is then removed and both the message and the callbacks are cleared, so a second
     * call reports nothing.
     */
    override fun onFinish() {
        val finish = target as FiamListener
        val j = finish.display
        if (j.inAppMessage != null) {
            val m: DisplayCallbacks? = j.callbacks
            if (m != null) {
                (m as DisplayCallbacksImpl).messageDismissed(DismissType.AUTO)
            }
        }
        val display = finish.display
        DebugLog.log("Dismissing fiam")
        display.removeDisplayedMessage(finish.activity)
        display.inAppMessage = null
        display.callbacks = null
    }

    override fun build(): ContentInfoWrapper {
        // The built platform ContentInfo is wrapped twice, first in CompatImpl and then in
        // ContentInfoWrapper.
        return ContentInfoWrapper(CompatImpl((target as ContentInfo.Builder).build()))
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoApi.setExtras(target as ContentInfo.Builder, extras)
    }

    override fun setSource(sourcePatched: Int) {
        ContentInfoApi.setSource(target as ContentInfo.Builder, sourcePatched)
    }

    override fun setLinkUri(linkUri: Uri?) {
        ContentInfoApi.setLinkUri(target as ContentInfo.Builder, linkUri)
    }

    /**
     * Every fetcher built here is an AssetPathFetcher for the given asset path, created with kind
     * 1.
     */
    override fun buildFetcher(mManager: AssetManager, source: String): Fetcher {
        return AssetPathFetcher(mManager, source, 1)
    }

    /**
     * Kind 4 builds an AssetLoader over the AssetManager target and passes this delegate as its
     * fetcher provider. Every other kind builds a UrlModelLoader over a Storage target.
     */
    override fun buildLoader(factory: LoaderRegistry): ResourceLoader {
        return when (kind) {
            4 -> {
                AssetLoader(0, target as AssetManager, this)
            }
            else -> UrlModelLoader(target as Storage)
        }
    }

    /**
     * Starts as null, so a first call on an AppBarLayout that does not fit system windows finds no
     * change and does not relayout.
     */
    private var lastInsets: WindowInsetsCompat? = null

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val appBar = target as AppBarLayout
        val viewMap = ViewCompatState.viewMap
        val newInsets = if (appBar.fitsSystemWindows) insets else null
        // Relayout happens only when the stored insets change. Drawing is enabled only when the
        // status bar foreground is set and the top inset is positive. The served AppBarLayout keeps
        // its own copy private, so this listener keeps the last insets itself.
        if (!Objects.equals(lastInsets, newInsets)) {
            lastInsets = newInsets
            // For example, with a status bar foreground set and a top inset of 24, willNotDraw
            // becomes false; with a top inset of 0, or null stored insets, it becomes true.
            appBar.setWillNotDraw(!(appBar.statusBarForeground != null && (newInsets?.systemWindowInsetTop ?: 0) > 0))
            appBar.requestLayout()
        }
        // The original insets are returned unconsumed, so the same insets can still reach child
        // views.
        return insets
    }

    /**
     * The query uses the fixed selection "query = ?" with the given arguments. A null client
     * returns null without querying, and a RemoteException is logged and also returns null.
     */
    override fun query(uri: Uri, projection: Array<String>, selectionArgs: Array<String>): Cursor? {
        val providerClient = target as ContentProviderClient? ?: return null
        return try {
            providerClient.query(
                uri, projection, "query = ?", selectionArgs, null, null
            )
        } catch (e: RemoteException) {
            Log.w(
                "FontsProvider", "Unable to query the content provider", e,
            )
            null
        }
    }

    override fun toString(): String {
        // Only kind 23 adds the ManagerFragment target to the text; other kinds use the default
        // toString.
        return if (kind == 23) {
            super.toString() + "{fragment=" + (target as ManagerFragment) + "}"
        } else super.toString()
    }
}

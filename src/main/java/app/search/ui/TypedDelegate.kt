/*
 * Serves many unrelated callback interfaces from one object: the kind number picks which behaviour
 * a shared method runs, and target holds the object that behaviour works on. Target can be a
 * secret key, a content provider client, a list fragment, a seeded Random, a parser pool or a
 * swipe behaviour. Each constructor fixes kind and fills target, and each method casts target to
 * the type its kind expects. A method called on an instance built for another kind therefore fails
 * with a cast or null error. For the list screens, onStart shows the spinner before a load,
 * onListLoaded fills the list and clears the loading flags afterwards, and onQueryTextSubmit
 * resets paging and starts a new load.
 */
package app.search.ui

import lantevik.voxradio.R
import A0.G_2
import app.ads.adapter.CountryAdapter
import app.ads.adapter.NativeAdAdapter
import app.ads.adapter.PodcastAdapter
import android.content.ContentProviderClient
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.mediation.facebook.FacebookMediationAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.material.behavior.SwipeDismissBehavior
import app.settings.AppConfig
import dialogs.DialogUtil
import app.fragments.CountryAdListener
import app.fragments.CountryClickListener
import app.fragments.CountryFragment
import app.fragments.EpisodeAdListener
import app.fragments.EpisodeFragment
import results.CountrySearchFragment as SearchCountriesFragment
import results.StationSearchFragment as SearchCreditFragment
import fragment.ItemListFragment as SearchListFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.ArrayDeque
import java.util.Random
import java.util.UUID
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import kotlin.math.abs
import listeners.CategoryListener
import listeners.CountryListener
import listeners.OnPodcastClick
import listeners.OnTabChange
import logging.Logger
import model.CountryItem
import model.PodcastItem
import org.json.JSONObject
import security.AndroidVersion
import security.CipherHelper
import security.KeyStoreHelper

// One class backs several callbacks; kind selects the behaviour and target holds its state.
class TypedDelegate(var target: Any?, val kind: Int) :
    androidx.appcompat.widget.SearchView.OnQueryTextListener,
    J2.r_2,
    J2.a_2,
    C2.b_2,
    J2.D_2,
    CategoryListener,
    CountryListener,
    OnPodcastClick,
    OnTabChange,
    androidx.viewpager.widget.i_2,
    N0.c_2,
    O.a_2,
    S.r_2,
    O9.a_2,
    androidx.core.view.OnApplyWindowInsetsListener {

    /**
     * Builds kind 22. It looks for an entry under one fixed alias in the key store that fits the
     * SDK level, creates a key if none is found, and otherwise loads it. Target ends as that
     * SecretKey, or null when a listed key store error occurs.
     */
    constructor(context: Context): this(null, 22) {
        var keyEntryExists = false
        val kse = KeyStoreHelper(context)
        try {
            // Below SDK 18 only the file-based key store is checked.
            if (AndroidVersion.reportSdk < 18) {
                val keyStore = kse.loadFileKeyStore()
                keyEntryExists = keyStore != null && keyStore.isKeyEntry("1Stepcloser!")
            } else if (AndroidVersion.reportSdk >= 23) {
                // From SDK 23 on, only the Android key store is checked.
                val keyStore = kse.loadAndroidKeyStore()
                keyEntryExists = keyStore != null && keyStore.isKeyEntry("1Stepcloser!")
            } else {
                // SDK 18 to 22 checks the Android key store first and falls back to the file
                // store.
                val keyStore = kse.loadAndroidKeyStore()
                keyEntryExists = keyStore != null && keyStore.isKeyEntry("1Stepcloser!")
                if (!keyEntryExists) {
                    // On these versions the key may also sit in the file-based key store
                    val fileKeyStore = kse.loadFileKeyStore()
                    keyEntryExists = fileKeyStore != null && fileKeyStore.isKeyEntry("1Stepcloser!")
                }
            }
        } catch (e: Exception) {
            // Only these four exception types count as "no key found"; any other exception is
            // rethrown, so the constructor fails.
            if (e !is KeyStoreException && e !is CertificateException && e !is IOException && e !is NoSuchAlgorithmException) {
                throw e
            }
            keyEntryExists = false
            Logger.log(e)
        }
        if (!keyEntryExists) {
            // The SDK level picks how a new key is made. Below 23 it is generated in software and
            // saved to the file key store. From 23 on it is generated inside AndroidKeyStore.
            val needKeyGen = AndroidVersion.reportSdk < 23
            if (needKeyGen) {
                try {
                    val keyGen = KeyGenerator.getInstance("AES")
                    keyGen.init(256)
                    val key = keyGen.generateKey()
                    val entry = KeyStore.SecretKeyEntry(key)
                    val keyStore = kse.loadFileKeyStore()
                    // The entry is stored without an entry password, and the whole store is
                    // written to kse.keyStoreFile under kse.password.
                    keyStore!!.setEntry("1Stepcloser!", entry, KeyStore.PasswordProtection(null))
                    keyStore.store(FileOutputStream(kse.keyStoreFile), kse.password)
                    // Target is set only after the store has been written, so a failure in any
                    // earlier step leaves target null.
                    target = key
                } catch (e: Exception) {
                    if (e !is NoSuchAlgorithmException && e !is CertificateException && e !is KeyStoreException && e !is IOException) {
                        throw e
                    }
                    // After a listed failure no key is kept, so encrypt and decrypt later receive
                    // a null key.
                    Logger.log(e)
                }
            } else {
                try {
                    val keyGen = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                    // The Android key store enforces the purposes, block mode and padding in this
                    // spec. The key can therefore only be used for encryption and decryption with
                    // CBC and PKCS7 padding.
                    val parameterSpec = KeyGenParameterSpec.Builder(
                        "1Stepcloser!",
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setKeySize(256)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build()
                    keyGen.init(parameterSpec)
                    // Generating through the AndroidKeyStore provider also stores the key under
                    // the alias, so the next construction finds it.
                    target = keyGen.generateKey()
                } catch (e: Exception) {
                    if (e !is NoSuchAlgorithmException && e !is NoSuchProviderException && e !is InvalidAlgorithmParameterException) {
                        throw e
                    }
                    Logger.log(e)
                }
            }
        } else {
            // When the key already exists, it is read from the file store below SDK 23 and from
            // the Android key store otherwise. Both reads pass a null password.
            val key = if (AndroidVersion.reportSdk < 23) {
                try {
                    // A missing entry casts to null instead of throwing.
                    kse.loadFileKeyStore()!!.getKey("1Stepcloser!", null) as SecretKey?
                } catch (e: Exception) {
                    // UnrecoverableEntryException is accepted here as well because getKey can
                    // raise it; a listed failure yields a null key.
                    if (e !is KeyStoreException && e !is CertificateException && e !is IOException && e !is NoSuchAlgorithmException && e !is UnrecoverableEntryException) {
                        throw e
                    }
                    Logger.log(e)
                    null
                }
            } else {
                try {
                    kse.loadAndroidKeyStore()!!.getKey("1Stepcloser!", null) as SecretKey?
                } catch (e: Exception) {
                    if (e !is KeyStoreException && e !is CertificateException && e !is IOException && e !is NoSuchAlgorithmException && e !is UnrecoverableEntryException) {
                        throw e
                    }
                    Logger.log(e)
                    null
                }
            }
            target = key
        }
    }

    /**
     * Builds kind 24. It acquires an unstable client for the provider that serves uri; the
     * resolver returns null when no provider matches. Methods n and close use this client.
     */
    constructor(context: Context, uri: Uri): this(null, 24) {
        val contentResolver = context.contentResolver
        target = contentResolver.acquireUnstableContentProviderClient(uri)
    }

    /**
     * Only the kinds listed below create a target object. Any other kind leaves target null, so
     * only the methods that never read target can be used with it.
     */
    constructor(kind: Int): this(null, kind) {
        when(kind) {
            5 -> target = J2.n_2(500L)
            // Seeded with the current time for nextBoundedGaussian and nextRandomInRange.
            16 -> target = Random(System.currentTimeMillis())
            17 -> target = L0.d_2(5)
            29 -> {
                val chars = Z2.k_2.a
                // Starts as an empty deque that releaseToPool fills; ArrayDeque grows as parsers
                // are offered.
                var ENDLINE_CHAR: Any? = ArrayDeque<Any>(0)
                target = ENDLINE_CHAR
            }
            18 -> target = SparseArray<Any>()
            27 -> {
                var simpleMap : v.e_2 ?= null
                // Map read by get.
                simpleMap = v.e_2()
                target = simpleMap
            }
            23 -> target = I0.f_2(9)
            4 -> target = J2.A_2(7)
        }
    }

    /**
     * Builds kind 20 with the given provider as target.
     */
    constructor(typefaceProvider: J8.b_2) : this(typefaceProvider, 20) {}

    /**
     * Copies the whole input stream into file through a 65536-byte buffer borrowed from the pool
     * in target. It returns true only when every byte was written and the file closed. An
     * IOException gives false after a debug log, and any other throwable is rethrown. The buffer
     * goes back to the pool on every path. Only the output stream is closed here.
     */
    override fun k(data: Any?, file: File, options: C2.h_2?): Boolean {
        val source = data as InputStream?
        val arrayPool = this.target as G2.f_2
        var buffer = arrayPool.d(ByteArray::class.java, 65536) as ByteArray
        var success = false
        var os: OutputStream? = null
        try {
            os = FileOutputStream(file)
            var read: Int
            // Each chunk writes exactly the number of bytes read, so a short final read writes no
            // stale bytes. For example, a 70000-byte stream writes 65536 bytes and then 4464.
            while (source!!.read(buffer).also { read = it } != -1) {
                os.write(buffer, 0, read)
            }
            // Closing inside the try means a failed final flush counts as an IOException and the
            // method returns false.
            os.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } catch (e: Throwable) {
            // The file is closed and the buffer returned before rethrowing, so neither is lost.
            if (os != null) {
                try {
                    os.close()
                } catch (e2: IOException) {
                    // swallow
                }
            }
            arrayPool.h(buffer)
            throw e
        }
        // On the success path the stream is already closed and closing again has no effect. On the
        // IOException path this is the only close.
        if (os != null) {
            try {
                os.close()
            } catch (e2: IOException) {
                // swallow
            }
        }
        arrayPool.h(buffer)
        return success
    }

    override fun b(uri: Uri): D2.e_2 {
        // Target must hold a ContentResolver here.
        return D2.a_2(this.target as ContentResolver?, uri, 1)
    }
    fun onItemRemoved(eventDispatcher: K0.e_2?) {

    }
    override fun get(name: String?): M9.b_2? {
        // Target must be the map created for kind 27. An unknown name gives null through
        // getOrDefault.
        return (this.target as v.e_2?)!!.getOrDefault(name, null) as M9.b_2?
    }

    override fun close() {
        // Releases the provider client; a null client makes this a no-op.
        val contentProviderClient = this.target as ContentProviderClient?
        contentProviderClient?.release()
    }

    /**
     * Runs a query whose selection is fixed to "query = ?", so selection supplies that single
     * argument. A null client gives a null cursor. A RemoteException, which the unstable client
     * raises when the provider process dies, is logged and also gives null.
     */
    override fun n(uri: Uri, projection: Array<String>, selection: Array<String>): Cursor? {
        val contentProviderClient = this.target as ContentProviderClient?
        if (contentProviderClient == null) {
            return null
        } else {
            try {
                return contentProviderClient.query(uri, projection, "query = ?", selection, null, null)
            } catch (e: RemoteException) {
                Log.w("FontsProvider", "Unable to query the content provider", e)
                return null
            }

        }
    }

    fun canHandle(name: String?): Boolean {
        return false
    }
    /**
     * Maps the format's MIME type to a code passed as the first argument of G0.e_2.c. The code is
     * 0 when the MIME type is null or G_2.i rejects it. It is 4 for JPEG, WebP, BMP and PNG, and
     * for AVIF or HEIC/HEIF once the SDK reaches 34 or 26. Other accepted types get 1. For
     * example, image/avif gives 1 on SDK 33 and 4 on SDK 34.
     */
    fun getDecoderSupport(format: androidx.media3.common.b_2): Int {
        val mimeType = format.o
        return if (mimeType != null && G_2.i(mimeType)) {
            val mime = format.o!!
            val sdkInt = D0.G_2.a
            when (mime) {
                "image/avif" -> if (sdkInt >= 34) G0.e_2.c(4, 0, 0, 0) else G0.e_2.c(1, 0, 0, 0)
                "image/heic", "image/heif" -> if (sdkInt >= 26) G0.e_2.c(4, 0, 0, 0) else G0.e_2.c(1, 0, 0, 0)
                "image/jpeg", "image/webp", "image/bmp", "image/png" -> G0.e_2.c(4, 0, 0, 0)
                else -> G0.e_2.c(1, 0, 0, 0)
            }
        } else G0.e_2.c(0, 0, 0, 0)
    }
    override fun e(name: String, json: JSONObject): M9.b_2 {
        return G0.e_2.a(this, name, json)
    }


    /**
     * Encrypts with the key in target. Any failure, including a null key, returns the
     * four-character string "null" instead of throwing.
     */
    fun encrypt(text: String?) : String {
        return try {
            CipherHelper(6).encrypt(
                text,
                this.target as SecretKey?
            )
        } catch (e: Exception) {
            "null"
        }
    }
    /**
     * If decryption fails, it tries again on the literal string "null" with the same key. An
     * exception from that second attempt is not caught and reaches the caller.
     */
    fun decrypt(text: String?) : String {
        val encrypted = this.target as SecretKey?
        return try {
            CipherHelper(6).decrypt(text, encrypted)
        } catch (unused: Exception) {
            CipherHelper(6).decrypt("null", encrypted)
        }
    }


    /**
     * spanCount, getEmptyState and isOpen return fixed values and read no state.
     */
    val spanCount: Int
        get() = 1
    fun getEmptyState(): G0.a_2? {
        return null
    }
    fun isOpen(): Boolean {
        return false
    }

    /**
     * Handles a finished page load. Kind 11 drives the country search fragment, kind 10 the
     * country fragment, and any other kind the episode fragment. Nothing happens once the fragment
     * has no activity, so a late response never touches views. Status "1" with code "-1" shows the
     * server message in a dialog. An empty list sets isOver so paging stops. Other items are
     * appended, and any status other than "1" shows the server error.
     */
    override fun onListLoaded(status: String?, code: String?, message: String?, items: ArrayList<Any?>) {
        when (kind) {
            11 -> {
                val fragment = target as SearchCountriesFragment
                if (fragment.activity != null) {
                    if (status == "1") {
                        if (code == "-1") {
                            DialogUtil.showMessage(
                                fragment.requireActivity(),
                                fragment.getString(R.string.err_wrong),
                                message,
                                common.DialogAction(1)
                            )
                        } else {
                            if (items.isEmpty()) {
                                fragment.isOver = true
                                fragment.errorMessage = fragment.getString(R.string.err_no_data_found)
                                fragment.showEmpty()
                            } else {
                                // Each item is cast to CountryItem?, so an item of another type
                                // throws ClassCastException.
                                for (i in 0 until items.size) {
                                    fragment.items.add(items[i] as CountryItem?)
                                    if (fragment.adManager.isNativeAdAllowed(
                                            fragment.requireContext(),
                                            "category_native"
                                        )
                                    ) {
                                        fragment.items.lastIndexOf(null)
                                    }
                                }
                                // Page advances once per non-empty response, whatever the number
                                // of items.
                                fragment.page++
                                if (fragment.isLoadMore == false) {
                                    // Only the first load builds and attaches a new adapter over
                                    // the shared items list; load-more responses just notify the
                                    // existing adapter.
                                    fragment.adapter = app.ads.adapter.EpisodeAdapter(fragment.activity, fragment.items, CountryAdListener(fragment))
                                    fragment.recyclerView.adapter = fragment.adapter
                                    fragment.showEmpty()

                                    // && binds tighter than ||. Ads load when native ads are
                                    // allowed and the adapter name is "admob", or when the name is
                                    // "meta" and at least 10 items are present. For example,
                                    // "meta" with 8 items loads none, and "admob" with native ads
                                    // disallowed loads none.
                                    if (fragment.adManager.isNativeAdAllowed(fragment.requireContext(), "category_native") && AppConfig.adapterName == "admob"  || AppConfig.adapterName == "meta" && fragment.items.size >= 10) {
                                        // Both branches build the loader with admobNativeId. The
                                        // "meta" request also attaches the extras bundle for
                                        // Facebook mediation. loadAds asks for up to 5 ads.
                                        val adLoader = AdLoader.Builder(fragment.requireContext(), AppConfig.admobNativeId)
                                        val admobb = Bundle()
                                        val adRequest = if(AppConfig.adapterName == "admob"){
                                            AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, admobb).build()
                                        }else{
                                            AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle()).addNetworkExtrasBundle(
                                                FacebookMediationAdapter::class.java, admobb
                                            ).build()
                                        }
                                        fragment.adLoader = adLoader.forNativeAd(CountryAdListener(fragment)).build()
                                        fragment.adLoader.loadAds(adRequest, 5)
                                    }
                                } else {
                                    fragment.adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    } else {
                        // A failed status stops paging. Any exception from hideHeader is logged so
                        // the error view is still shown.
                        try {
                            fragment.isOver = true
                            fragment.adapter.hideHeader()
                        } catch (e: Exception) {
                            Log.e("FragmentSearchCountries", "Error in hideHeader", e)
                        }
                        fragment.errorMessage = fragment.getString(R.string.err_server)
                        fragment.showEmpty()
                    }
                    // On every attached path, the spinner is hidden and isLoading is cleared, so
                    // another load can start. Kind 11 leaves isLoadMore as it was.
                    fragment.progressBar.visibility = View.GONE
                    fragment.isLoading = false
                }
            }
            10 -> {
                val fragment = target as CountryFragment
                if (fragment.activity != null) {
                    if (status == "1") {
                        if (code == "-1") {
                            DialogUtil.showMessage(
                                fragment.requireActivity(),
                                fragment.getString(R.string.err_wrong),
                                message,
                                common.DialogAction(1)
                            )
                        } else {
                            if (items.isEmpty()) {
                                fragment.isOver = true
                                fragment.errorMessage = fragment.getString(R.string.err_no_data_found)
                                fragment.showEmpty()
                            } else {
                                // Items are appended without a per-item cast, and page advances
                                // before they are added.
                                fragment.page++
                                fragment.items.addAll(items)
                                if (fragment.isLoadMore == false) {
                                    fragment.adapter = CountryAdapter(fragment.activity, fragment.items, CountryClickListener(fragment))
                                    fragment.recyclerView.adapter = fragment.adapter
                                    fragment.showEmpty()
                                } else {
                                    fragment.adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    } else {
                        // For kind 10 a failed status sets no isOver flag, so later page loads are
                        // still attempted.
                        fragment.errorMessage = fragment.getString(R.string.err_server)
                        fragment.showEmpty()
                    }
                    fragment.progressBar.visibility = View.GONE
                    fragment.isLoading = false
                    // Resetting isLoadMore makes the next response be treated as a first load
                    // unless the caller sets it again.
                    fragment.isLoadMore = false
                }
            }
            else -> {
                // Same flow as kind 11, but with PodcastItem casts, a different empty-list message
                // and a reset of isLoadMore at the end.
                val fragment = target as EpisodeFragment
                if (fragment.activity != null) {
                    if (status == "1") {
                        if (code == "-1") {
                            DialogUtil.showMessage(
                                fragment.requireActivity(),
                                fragment.getString(R.string.err_wrong),
                                message,
                                common.DialogAction(1)
                            )
                        } else {
                            if (items.isEmpty()) {
                                fragment.isOver = true
                                fragment.errorMessage = fragment.getString(R.string.err_no_items_found)
                                fragment.showEmpty()
                            } else {
                                for (i in 0 until items.size) {
                                    fragment.items.add(items[i] as PodcastItem?)
                                    if (fragment.adManager.isNativeAdAllowed(
                                            fragment.requireContext(),
                                            "category_native"
                                        )
                                    ) {
                                        fragment.items.lastIndexOf(null)
                                    }
                                }
                                fragment.page++
                                if (fragment.isLoadMore == false) {
                                    fragment.adapter = NativeAdAdapter(fragment.activity, fragment.items, EpisodeAdListener(fragment))
                                    fragment.recyclerView.adapter = fragment.adapter
                                    fragment.showEmpty()

                                    // Same operator precedence as the kind 11 branch: (allowed and
                                    // "admob") or ("meta" and at least 10 items).
                                    if (fragment.adManager.isNativeAdAllowed(fragment.requireContext(), "category_native") && AppConfig.adapterName == "admob"  || AppConfig.adapterName == "meta" && fragment.items.size >= 10) {
                                        val adLoader = AdLoader.Builder(fragment.requireContext(), AppConfig.admobNativeId)
                                        val admobb = Bundle()
                                        val adRequest = if(AppConfig.adapterName == "admob"){
                                            AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, admobb).build()
                                        }else{
                                            AdRequest.Builder().addNetworkExtrasBundle(
                                                AdMobAdapter::class.java,
                                                Bundle()
                                            )
                                                .addNetworkExtrasBundle(FacebookMediationAdapter::class.java, admobb).build()
                                        }
                                        fragment.adLoader = adLoader.forNativeAd(EpisodeAdListener(fragment)).build()
                                        fragment.adLoader.loadAds(adRequest, 5)
                                    }
                                } else {
                                    fragment.adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    } else {
                        fragment.isOver = true
                        try {
                            fragment.adapter.hideHeader()
                        } catch (e: Exception) {
                            Log.e("FragmentSearchPodcasts", "Error in hideHeader", e)
                        }
                        fragment.errorMessage = fragment.getString(R.string.err_server)
                        fragment.showEmpty()
                    }
                    fragment.progressBar.visibility = View.GONE
                    fragment.isLoading = false
                    fragment.isLoadMore = false
                }
            }
        }
    }

    /**
     * If the behaviour allows dismissing the view, the view is moved one full width off-screen and
     * made transparent. Layout direction 1 is right-to-left. Worked cases: swipe direction 0 in
     * left-to-right moves by +width, 0 in right-to-left by -width, 1 in left-to-right by -width,
     * and any other swipe direction by +width.
     */
    override fun m(view: View): Boolean {
        val behavior = this.target as SwipeDismissBehavior<*>
        if (behavior.canSwipeDismissView(view)) {
            val dir = if (view.layoutDirection == 1) 1 else 0
            // swipeDirection is package-private in the served SwipeDismissBehavior.
            val swipeDirection = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection").apply { isAccessible = true }.getInt(behavior)
            view.offsetLeftAndRight(if (swipeDirection == 0 && dir != 0 || swipeDirection == 1 && dir == 0) -view.width else view.width)
            view.alpha = 0.0f
            return true
        }
        return false
    }

    override fun onTabSelected(position: Int) {
        // Target must be a StationsRewardHandler; its fragment opens the item at position.
        val fragment = (this.target as StationsRewardHandler).fragment
        fragment.openItem(position)
    }
    /**
     * When granted, the credit is added and then decreaseRewardCredit is called, both before the
     * item opens, so the toast shows the balance after both changes. When not granted, only a
     * failure toast appears.
     */
    override fun onCreditGranted(position: Int, granted: Boolean) {
        val host = this.target as StationsRewardHandler
        if(granted) {
            host.fragment.sharedPref.addRewardCredit(AppConfig.rewardCredit)
            host.fragment.sharedPref.decreaseRewardCredit()

            host.fragment.openItem(position);
            Toast.makeText(host.fragment.requireActivity(), "Your Total Credit (" + host.fragment.sharedPref.getRewardCredit()+ ")", Toast.LENGTH_SHORT).show()
        }else{
            Toast.makeText(host.fragment.requireActivity(), "Display Failed", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * A null query throws through !!. Only spaces are encoded before the query is stored in
     * AppConfig.lastEvent, so "jazz fm" becomes "jazz%20fm". Each branch returns true, so
     * SearchView treats the submit as handled.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        when (kind) {
            0 -> {
                AppConfig.lastEvent = query!!.replace(" ", "%20")
                val fragment = EpisodeFragment()
                val host = (this.target as PodcastListFragment)
                val fm = host.parentFragmentManager
                val t = fm.beginTransaction()
                // 4097 is FragmentTransaction.TRANSIT_FRAGMENT_OPEN.
                t.setTransition(4097)
                // Hides the fragment whose index equals the back stack count; with no back stack
                // entries that is fragments[0]. An index past the end throws.
                t.hide(fm.fragments.get(fm.backStackEntryCount) as Fragment)
                // The new screen is added and pushed on the back stack under the search_podcast
                // name, so Back removes it.
                t.add(R.id.container_main, fragment, host.getString(R.string.search_podcast))
                t.addToBackStack(host.getString(R.string.search_podcast))
                t.commit()
                return true
            }
            9 -> {
                val fragment = this.target as SearchListFragment
                // Kind 9 clears the list and reloads only when a network is present. Unlike the
                // default branch, it does not reset page or isOver.
                if (fragment.networkHelper.isNetworkAvailable()) {
                    AppConfig.lastEvent = query!!.replace(" ", "%20")
                    if (!fragment.items.isEmpty()) {
                        fragment.items.clear()
                    }

                    fragment.adapter?.notifyDataSetChanged()
                    fragment.loadData()
                } else {
                    Toast.makeText(fragment.activity, fragment.resources.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show()
                }
                return true
            }
            else -> {
                val fragment = this.target as SearchCreditFragment
                if (fragment.networkHelper.isNetworkAvailable()) {
                    // Resetting isOver and page to 1 makes loadData start again from the first
                    // page of the new query.
                    fragment!!.isOver = false
                    fragment!!.page = 1
                    AppConfig.lastEvent = query!!.replace(" ", "%20")
                    fragment!!.items.clear()
                    fragment!!.adapter?.notifyDataSetChanged()
                    fragment!!.loadData()
                } else {
                    Toast.makeText(
                        fragment!!.activity,
                        fragment!!.resources.getString(R.string.err_internet_not_connected),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return true
            }
        }
    }

    /**
     * Synchronized on this instance. Fields b and c are cleared before the parser goes into the
     * deque, so a pooled parser keeps no references. Target must be the deque created for kind 29.
     */
    @Synchronized
    fun releaseToPool(parser: B2.c_2) {
        parser.b = null
        parser.c = null
        (target as ArrayDeque<Any?>).offer(parser)
    }

    fun getState(): K0.c_2? {
        return this.target as K0.c_2?
    }


    fun onDataCleared(eventDispatcher: K0.e_2?) {
    }


    /**
     * Uses the same kind mapping as onListLoaded. Only when the list is still empty does it swap
     * the empty view and list for the spinner, so later pages keep the list visible.
     */
    override fun onStart() {
        when (kind) {
            11 -> {
                val fragment = this.target as SearchCountriesFragment
                if (fragment.items.isEmpty()) {
                    fragment.emptyLayout.setVisibility(View.GONE)
                    fragment.recyclerView.setVisibility(View.GONE)
                    fragment.progressBar.setVisibility(View.VISIBLE)
                }
            }
            10 -> {
                val fragment = this.target as CountryFragment
                if (fragment.items.isEmpty()) {
                    fragment.emptyLayout.setVisibility(View.GONE)
                    fragment.recyclerView.setVisibility(View.GONE)
                    fragment.progressBar.setVisibility(View.VISIBLE)
                }
            }
            else -> {
                val fragment = this.target as EpisodeFragment
                if (fragment.items.isEmpty()) {
                    fragment.emptyLayout.setVisibility(View.GONE)
                    fragment.recyclerView.setVisibility(View.GONE)
                    fragment.progressBar.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * Target must be a P3.i_2. Its current o is removed from h.Y before a new one is built from k
     * and the insets, and the new one is added only if absent, so the list never holds it twice.
     * Insets are returned unchanged for other listeners.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: androidx.core.view.WindowInsetsCompat
    ): androidx.core.view.WindowInsetsCompat {
        val behavior = (this.target as P3.i_2).h
        val dialog = (this.target as P3.i_2)
        if (dialog.o != null) {
            behavior.Y.remove(dialog.o)
        }

        dialog.o = P3.h_2(dialog.k, insets)
        dialog.o.e(dialog.getWindow())

        val sheetBehavior = behavior
        val o = (this.target as P3.i_2).o
        val callbacks = sheetBehavior.Y
        if (!callbacks.contains(o)) {
            callbacks.add(o)
        }
        return insets
    }
    override fun s(factory: J2.w_2?): J2.q_2 {
        // Kind 3 wraps target as an AssetManager, kind 4 wraps the object created by
        // constructor(4), and any other kind builds J2.E_2 around this.
        return when(kind) {
            3 -> J2.b_2(0, target as AssetManager?, this)
            4 -> J2.c_2(target as J2.A_2?, 1)
            else -> J2.E_2(this)
        }
    }
    override fun v(assetManager: AssetManager?, path: String): D2.e_2 {
        return D2.k_2(assetManager, path, 0)
    }

    /**
     * nextGaussian divided by 3 has a standard deviation of 1/3. Draws outside the open range (-1,
     * 1), about 0.27% of them, are retried recursively. For example, a raw 2.4 returns 0.8, while
     * a raw 3.3 gives 1.1 and is drawn again.
     */
    fun nextBoundedGaussian(): Double {
        val value = (target as Random).nextGaussian() / 3.0
        return if (value > -1.0 && value < 1.0) value else this.nextBoundedGaussian()
    }
    /**
     * Returns a value from start to end inclusive. Without bias it is uniform through
     * nextInt(range + 1). With bias, the absolute bounded Gaussian is scaled by range + 1 and
     * truncated; since it stays below 1, the result never passes end and clusters near start. For
     * example, with start 10 and end 20, a draw of 0.25 gives 0.25 × 11 = 2.75, truncated to 2, so
     * 12. When end is below start, range + 1 is at most 0 and the unbiased path's nextInt throws.
     */
    fun nextRandomInRange(start: Int, end: Int, bias: Boolean): Int {
        val range = end - start
        return start + if (bias) (abs(this.nextBoundedGaussian()) * (range + 1)).toInt() else (target as Random).nextInt(
            range + 1
        )
    }


    /**
     * Returns false for every kind, so SearchView keeps its default handling of text changes.
     */
    override fun onQueryTextChange(query: String?) : Boolean{
        when(kind) {
            0 -> {
                return false
            }
            9 -> {
                return false
            }
            else -> return false
        }
    }



    fun getUniqueId(): UUID {
        return A0.j.a
    }
}

/*
 * Abstract base whose two untyped slots, first and second, play different roles depending on which
 * constructor was used and which method is called. The roles are a two-way variable binding, a
 * broadcast receiver lifecycle, a main-thread dispatcher fed by a single-thread executor, a
 * menu-item wrapper cache, grid span lookup and a content loader factory. Each method casts the
 * slots to the type it expects, so a caller must pair a constructor with the methods that match
 * it. A wrong type fails with ClassCastException, and an unset slot cast to a non-null type throws
 * NullPointerException.
 */
package div.core

import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.SparseIntArray
import android.view.MenuItem
import androidx.appcompat.app.E_2
import java.util.HashMap as ItemMap
import items.DefaultItem
import loader.DataLoader
import loader.LoadRequest
import loader.ModelLoaderFactory
import loading.ContentUriLoader
import androidx.core.internal.view.SupportMenuItem as MenuItemKey
import receiver.ActionReceiver
import result.DataResult
import state.DivPath
import state.VariableProvider
import store.VariableStore
import util.DivUtils
import variables.VariableHost
import view.DivView
import androidx.appcompat.view.menu.MenuItemWrapperICS as MenuItemWrapper
import androidx.recyclerview.widget.GridLayoutManager
import java.io.File
import java.util.concurrent.Executors

abstract class VariableBinder : GridLayoutManager.SpanSizeLookup, ModelLoaderFactory {

  @JvmField
  var first: Any? = null

  @JvmField
  var second: Any? = null

  constructor(first: Any?, second: Any?) : super() {
    this.first = first
    this.second = second
  }

  /**
   * Kind 3 puts a list holding one DefaultItem in second. Kind 5 puts a SparseIntArray in each
   * slot, which clearSpanIndexCache needs in first. Any other kind puts a single-thread executor
   * in first, which execute relies on.
   */
  constructor(kind: Int) : super() {
    when (kind) {
      3 -> {
        val list = ArrayList<Any?>()
        second = list
        list.add(DefaultItem())
      }
      5 -> {
        first = SparseIntArray()
        second = SparseIntArray()
      }
      else -> first = Executors.newSingleThreadExecutor(WorkerThreadFactory(0))
    }
  }

  constructor(context: Context) : super() {
    first = context
  }

  constructor(delegate: E_2) : super() {
    second = delegate
  }

  constructor() : super()

  open fun bindVariable(
    divView: DivView,
    variableName: String,
    host: VariableHost,
    path: DivPath
  ): DataResult {
    // Without div data there is nothing to bind, so no listener is installed and EMPTY is
    // returned.
    val divData = divView.divData ?: return DataResult.EMPTY

    // pendingValue is the last value seen from either side; both callbacks compare against it, so
    // a value pushed one way is not echoed back the other way.
    var pendingValue: Any? = null
    val tag = divView.dataTag
    // lastText holds the last string written to the binding, so host values that convert to the
    // same text cause no write.
    var lastText: String? = null

    // Prefer the binding of a record found for the path; otherwise take it from the store.
    val record = DivUtils.findRecord(divView, path.rootState, path.fullPath, null)
    // When no record exists, second must hold a VariableStore; first must hold a VariableProvider
    // in any case.
    val binding = record?.binding ?: (second as VariableStore).createRecord(tag, divData, divView).binding
    host.setValueListener { value ->
      if (pendingValue == value) return@setValueListener
      pendingValue = value
      val text = convertToString(value)
      if (lastText != text) {
        lastText = text
        binding.setValue(variableName, text)
      }
    }

    val provider = (first as VariableProvider).getResolver(divData, tag)
    // The binding's callback forwards outside changes to the host, and the DataResult from bind is
    // returned to the caller.
    return binding.bind(variableName, provider) { value ->
      if (pendingValue != value) {
        pendingValue = value
        host.onValueChanged(value)
      }
    }
  }

  open fun cleanup() {
    val receiver = first as ActionReceiver?
    if (receiver != null) {
      // Unregistering a receiver that is not registered throws IllegalArgumentException, which is
      // swallowed so cleanup can run repeatedly; first is cleared either way.
      try {
        (second as E_2).m.unregisterReceiver(receiver)
      } catch (ignored: IllegalArgumentException) {
      }
      first = null
    }
  }

  open fun post(value: Any?) {
    // deliver runs on the main looper whatever thread post is called from, which is how execute
    // hands convert's result back.
    getMainHandler().post { deliver(value) }
  }

  open fun getMainHandler(): Handler {
    // The handler is created in second on first use and reused afterwards.
    if (second as Handler? == null) {
      synchronized(VariableBinder::class.java) {
        second = Handler(Looper.getMainLooper())
      }
    }
    return second as Handler
  }

  @Suppress("UNCHECKED_CAST")
  open fun getMenuItemWrapper(item: MenuItem): MenuItem {
    // Only support menu items are wrapped. Each one gets a single MenuItemWrapper, cached in a map
    // in second, and first must hold the Context.
    if (item is MenuItemKey) {
      if (second as ItemMap<Any?, Any?>? == null) {
        second = ItemMap<Any?, Any?>()
      }
      var wrapper = (second as ItemMap<Any?, Any?>).getOrDefault(item, null) as MenuItem?
      if (wrapper == null) {
        wrapper = MenuItemWrapper(first as Context, item)
        (second as ItemMap<Any?, Any?>).put(item, wrapper)
      }
      return wrapper
    }
    return item
  }

  /**
   * Walks every earlier item to find the row this position lands on. Example with spanCount 3 and
   * sizes 2, 2, 1 at position 2: after item 0, span is 2. Item 1 makes it 4, which overflows, so
   * group becomes 1 and span restarts at 2. Item 2 then fits (2 + 1 = 3), giving row 1.
   */
  override fun getSpanGroupIndex(position: Int, spanCount: Int): Int {
    val positionSpanSize = getSpanSize(position)
    var span = 0
    var group = 0
    for (i in 0 until position) {
      val size = getSpanSize(i)
      span += size
      if (span == spanCount) {
        group++
        span = 0
      } else if (span > spanCount) {
        group++
        span = size
      }
    }
    // If the item itself would not fit in what is left of the current row, it wraps to the next
    // one.
    return if (span + positionSpanSize > spanCount) group + 1 else group
  }

  /**
   * Uses the same row walk but returns the column: with sizes 2, 2, 1 and spanCount 3, position 2
   * gets column 2. A full-width item is always at column 0.
   */
  override fun getSpanIndex(position: Int, spanCount: Int): Int {
    val positionSpanSize = getSpanSize(position)
    if (positionSpanSize == spanCount) {
      return 0
    }
    var span = 0
    for (i in 0 until position) {
      val size = getSpanSize(i)
      span += size
      if (span == spanCount) {
        span = 0
      } else if (span > spanCount) {
        span = size
      }
    }
    if (positionSpanSize + span <= spanCount) {
      return span
    }
    // An item that does not fit wraps to the start of a new row.
    return 0
  }

  open fun clearSpanIndexCache() {
    (first as SparseIntArray).clear()
  }

  open fun release() {}

  open fun setup() {
    // cleanup runs first so that a receiver from an earlier setup is unregistered before
    // registering again.
    cleanup()
    val filter = createIntentFilter()
    // The default createIntentFilter is empty, so registration happens only when an override adds
    // actions.
    if (filter.countActions() == 0) {
      return
    }
    if (first as ActionReceiver? == null) {
      first = ActionReceiver(this, 4)
    }
    (second as E_2).m.registerReceiver(first as ActionReceiver, filter)
  }

  /**
   * Requires first to be a Context and second the data Class; the two nested loaders are built
   * from the registry for that class, one for File models and one for Uri models.
   */
  override fun build(registry: LoadRequest): DataLoader {
    val dataClass = second as Class<*>
    val fileLoader = registry.build(File::class.java, dataClass)
    val uriLoader = registry.build(Uri::class.java, dataClass)
    val context = first as Context
    return ContentUriLoader(context, fileLoader, uriLoader, dataClass)
  }

  /**
   * The task form used by the app's requests: onPreExecute on the caller's thread, convert on
   * the executor that kind 0 puts in first, then dispatch with its result on the main thread.
   */
  open fun execute(param: Any?) {
    onPreExecute()
    (first as java.util.concurrent.Executor).execute { post(convert(param)) }
  }

  /**
   * By default the pre-execute step only resets.
   */
  open fun onPreExecute() = onReset()

  open fun onReset() {}

  open fun dispatch(value: Any?) {}

  open fun createIntentFilter(): IntentFilter = IntentFilter()

  open fun convert(value: Any?): Any? = value

  open fun getCount(): Int = 0

  override fun getSpanSize(position: Int): Int = 1

  open fun onChanged() {}

  open fun deliver(value: Any?) = dispatch(value)

  open fun refresh() {}

  open fun convertToString(value: Any?): String = value.toString()
}

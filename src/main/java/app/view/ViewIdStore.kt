package app.view

import android.view.View
import maps.SimpleMap
import templateutil.checkNullCast
import app.tags.DataTag

/**
 * Cache of synthetic, dynamically-assigned view ids keyed by string (see
 * [getOrCreateViewId]), sharing its map with lookups keyed by [DataTag].
 */
class ViewIdStore(kind: Int) {

    /** Cache of synthetic, dynamically-assigned view ids (see [getOrCreateViewId]). */
    val ids: SimpleMap<Any, Any> = when (kind) {
        1 -> SimpleMap()
        else -> SimpleMap()
    }

    /**
     * The key argument is unused; only the entry under tag is looked up and checked.
     */
    fun removeTag(tag: DataTag, key: String?) {
        checkNullCast(ids.getOrDefault(tag, null))
    }

    /**
     * Null tags get View.NO_ID and are never cached.
     */
    fun getOrCreateViewId(tag: String?): Int {
        if (tag == null) return View.NO_ID

        // Ids are generated once per tag and reused, so the same tag maps to the same view id for
        // this store's lifetime.
        var viewId = ids.getOrDefault(tag, null)
        if (viewId == null) {
            viewId = View.generateViewId()
            ids.put(tag, viewId)
        }
        // Stored values are Numbers; a non-Number stored under a string key would fail this cast.
        return (viewId as Number).toInt()
    }
}

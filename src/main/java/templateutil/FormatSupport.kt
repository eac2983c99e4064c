/*
 * Small helpers for template code. String builders join ints, longs, strings, a Uri or a list in a
 * fixed order, and map helpers store colors and int pairs. A template lookup throws when the
 * template is missing, a mapper picks a typeface for a font weight, and other helpers mask int
 * flags or look up values. The functions keep no shared state; the StringBuilder extensions append
 * to the receiver they are called on, and some return its whole text.
 */
package templateutil

import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import div.error.AdData
import div.error.AdRequestOptions
import div.error.DataSpec
import div.error.ErrorSource
import div.error.VideoException
import divutil.DivUtils
import typefaces.TypefaceProvider
import app.util.JsonStringValue
import kotlin.jvm.internal.Intrinsics
import maps.SimpleMap
import org.json.JSONObject
import templates.OnAdListener

/**
 * Example: (5, "a", "b") gives a builder holding "a5b" that the caller can keep appending to.
 */
fun newBuilderIntStrings(i: Int, s1: String, s2: String): StringBuilder = StringBuilder(s1).append(i).append(s2)
fun StringBuilder.appendIntsAndStrings(i1: Int, s1: String, i2: Int, s2: String) {
    append(i1).append(s1).append(i2).append(s2)
}
fun newBuilderMixed(s1: String, i: Int, s2: String, i1: Int, s3: String): StringBuilder = StringBuilder(s1).append(i).append(s2).append(i1).append(s3)
/**
 * Color.rgb packs the three components with full alpha.
 */
fun putColorRgb(r: Int, g: Int, b: Int, map: HashMap<String, Int>, key: String) {
    map.put(key, Color.rgb(r, g, b))
}
/**
 * The list is appended through its toString, so listOf(1, 2) with ';' adds "[1, 2];", and the
 * returned string also holds anything already in the builder.
 */
fun StringBuilder.appendListToString(list: List<*>, suffix: Char): String = append(list).append(suffix).toString()
fun StringBuilder.appendLongAndToString(value: Long, suffix: String): String = append(value).append(suffix).toString()
fun StringBuilder.appendLongAndStrings(prefix: String, value: Long, suffix: String) {
    append(prefix).append(value).append(suffix)
}
fun putIntPair(value1: Int, map: SimpleMap<String, Int>, key1: String, value2: Int, key2: String) {
    map.put(key1, value1)
    map.put(key2, value2)
}
/**
 * Builds a one-entry map from a to b rather than a string.
 */
fun join(a: String, b: String): Map<String,String>{
    return mapOf(a to b)
}
fun StringBuilder.appendThreeToString(a: String, b: String, c: String): String {
    append(a).append(b).append(c)
    return toString()
}
    /**
     * Example: (3, 7, "k", "-") gives "k3-7".
     */
    fun joinIntPair(p: Int, v: Int, key: String, suffix: String): String = StringBuilder(key).append(p).append(suffix).append(v).toString()
    fun concatUri(base: String, uri: Uri): String = StringBuilder(base).append(uri).toString()
    fun concatChar(base: String, str: String, ch: Char): String = StringBuilder(base).append(str).append(ch).toString()
    fun concatThree(p1: String, label: String, v: String): String = StringBuilder(p1).append(label).append(v).toString()
    fun concatFour(p1: String, v: String, label: String, value: String): String = StringBuilder(p1).append(v).append(label).append(value).toString()
    /**
     * Example: ("(", 2, "x", 3, ")") gives "(2x3)".
     */
    fun concatMixed(p1: String, p2: Int, label: String, v2: Int, suffix: String): String = StringBuilder(p1).append(p2).append(label).append(v2).append(suffix).toString()
    fun concatFive(a: String, b: String, c: String, d: String, e: String): String = StringBuilder(a).append(b).append(c).append(d).append(e).toString()

fun concatIntStrings(num: Int, p1: String, p2: String): String = StringBuilder(p1).append(num).append(p2).toString()
    /**
     * Looks up the template by id; when the lookup returns null, throws a VideoException tagged
     * MISSING_TEMPLATE that carries the template JSON and a summary of it.
     */
    fun OnAdListener.getTemplate(templateId: String, templateJson: JSONObject): AdData = get(templateId) ?: throw VideoException(ErrorSource.MISSING_TEMPLATE, "Template '$templateId' is missing!", null, JsonStringValue(templateJson), DivUtils.summarize(templateJson))
        /**
         * The ranges are half-open: 349 gives light, 350 to 449 regular, 450 to 599 medium, and
         * 600 and above, as well as any negative weight, bold.
         */
        fun TypefaceProvider.typefaceForWeight(fontWeight: Int): Typeface = when (fontWeight) {
        in 0 until 350 -> light
        in 350 until 450 -> regular
        in 450 until 600 -> medium
        else -> bold
    }

    /**
     * Bit 0x80 is always set in addition to the bits of the four inputs, so the result is nonzero
     * even when all four are 0.
     */
    fun combineFlags(a: Int, b: Int, c: Int, d: Int): Int = a or b or c or 0x80 or d
    /**
     * Keeps only bits 0x80 and 0x100 of f.
     */
    fun maskSizeFlags(f: Int): Int = f and 0x180
    fun maskBit64(f: Int): Int = f and 0x40
    /**
     * Values 1 to 7 map to fixed resource ids; any other value throws NullPointerException instead
     * of returning a default.
     */
    fun getLabelResId(f: Int): Int = when (f) {
        1 -> 2131952169
        2 -> 2131952164
        3 -> 2131952167
        4 -> 2131952168
        5 -> 2131952163
        6 -> 2131952165
        7 -> 2131952166
        else -> throw NullPointerException()
    }

    fun matchesAlignMode(gravity: Int, flag: Boolean): Boolean {
        // Example: gravity 0x13 masks to 3, so the result is true only when flag is set; a masked
        // value of 4 matches whatever flag is.
        val align = gravity and 7
        return align == 4 || (flag && align == 3)
    }

    /**
     * Works like resolveDataSpec with the parameters in the other order: each null check throws,
     * naming the given parameter name, before build runs, and json is never read beyond that
     * check.
     */
    fun resolveDataSpecReversed(json: JSONObject?, jsonName: String, spec: DataSpec?, specName: String): AdRequestOptions {
        Intrinsics.checkNotNullParameter(json, jsonName)
        Intrinsics.checkNotNullParameter(spec, specName)
        return spec!!.build()
    }
fun resolveDataSpec(spec: DataSpec?, specName: String, json: JSONObject?, jsonName: String): AdRequestOptions {
    Intrinsics.checkNotNullParameter(spec, specName)
    Intrinsics.checkNotNullParameter(json, jsonName)
    return spec!!.build()
}
// Throws a ClassCastException for any non-null value.
fun checkNullCast(o: Any?) {
    if (o != null) {
        throw ClassCastException()
    }
}

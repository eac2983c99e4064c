package app.util

import app.errors.ErrorDetails
import org.json.JSONArray
import org.json.JSONObject

/**
 * Wraps a [JSONArray] or [JSONObject] value and exposes it as a string via
 * [asString], producing the JSON text printed by the wrapped value.
 */
class JsonStringValue : ErrorDetails {
    /**
     * kind records which constructor ran and picks the cast in asString: 0 means JSONArray, 1
     * means JSONObject.
     */
    val kind: Int
    val data: Any

    constructor(value: JSONArray) : super(0) {
        this.kind = 0
        this.data = value
    }

    constructor(value: JSONObject) : super(0) {
        this.kind = 1
        this.data = value
    }

    override
    /**
     * The output is compact JSON with no indentation, for example an empty object gives "{}".
     */
    fun asString(): String {
        return when (this.kind) {
            0 -> (this.data as JSONArray).toString()
            else -> (this.data as JSONObject).toString()
        }
    }
}

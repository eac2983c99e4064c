package app.session

import com.onesignal.common.modeling.j

/**
 * The [j] backing the current user session:
 * id, start time, focus timestamp, accumulated active duration and validity flag.
 */
class SessionModel : j() {

    /** The session identifier. */
    var sessionId: String
        get() = getStringProperty("sessionId")
        set(value) {
            // The key strings must match between getter and setter, or reads fall back to
            // defaults.
            setStringProperty("sessionId", value)
        }

    /**
     * Wall-clock time at which the session began. Defaults to the current
     * time when it has not been set.
     */
    var startTime: Long
        get() = getLongProperty("startTime", CurrentTimeProvider)
        set(value) {
            // Storing a value fixes startTime; until then every read returns the current time.
            setLongProperty("startTime", value)
        }

    /**
     * Wall-clock time the session last became focused. Defaults to the
     * current time when it has not been set.
     */
    var focusTime: Long
        get() = getLongProperty("focusTime", ClockProvider)
        set(value) {
            // Until set, focusTime tracks the current time, so elapsed time computed from it reads
            // as near zero.
            setLongProperty("focusTime", value)
        }

    /** Total active duration accumulated for the current session; 0 when unset. */
    var activeDuration: Long
        get() = getLongProperty("activeDuration", ZeroLongProvider)
        set(value) {
            // No clamping here; callers must keep the accumulated duration non-negative.
            setLongProperty("activeDuration", value)
        }

    /** Whether the current session is valid; false when unset. */
    var isValid: Boolean
        get() = getBooleanProperty("isValid", FalseProvider)
        set(value) {
            // Reads return false until this is stored at least once.
            setBooleanProperty("isValid", value)
        }
}

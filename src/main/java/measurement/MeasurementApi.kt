/*
 * Wraps the Android measurement system service in suspend functions. Each call suspends the
 * coroutine and hands the service an inline executor, so callbacks run on whatever thread the
 * service uses to run them, plus a ContinuationCallback that wraps the continuation. The manager
 * is looked up once at construction, and the !! makes construction throw when the service lookup
 * returns null.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import N.ContinuationCallback

class MeasurementApi(context: Context) {
    val manager: MeasurementManager = context.getSystemService(
        MeasurementManager::class.java
    )!!

    /**
     * Resumes with the Int that the callback delivers; the register calls below discard their
     * results.
     */
    suspend fun getMeasurementApiStatus(): Int = suspendCancellableCoroutine<Int> { cont ->
        manager.getMeasurementApiStatus(
            { it.run() },
            ContinuationCallback(cont)
        )
    }

    /**
     * inputEvent may be null, and it is passed to registerSource as is, together with the source
     * URI.
     */
    suspend fun registerSource(srcUri: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Any> { cont ->
            manager.registerSource(
                srcUri, inputEvent,
                { it.run() },
                ContinuationCallback(cont)
            )
        }
    }

    /**
     * Takes only the trigger URI and the same inline executor and callback setup as
     * registerSource.
     */
    suspend fun registerTrigger(trgUri: Uri) {
        suspendCancellableCoroutine<Any> { cont ->
            manager.registerTrigger(
                trgUri,
                { it.run() },
                ContinuationCallback(cont)
            )
        }
    }

    suspend fun registerSources(request: SourceRegistrationRequest) {
        suspendCancellableCoroutine<Any> {
            RequestConversions.sourceRegistration()
            throw NullPointerException()
        }
    }

    suspend fun registerWebSource(request: WebSourceParams) {
        suspendCancellableCoroutine<Any> {
            RequestConversions.webSourceRegistration()
            throw NullPointerException()
        }
    }

    suspend fun registerWebTrigger(request: WebTriggerParams) {
        suspendCancellableCoroutine<Any> {
            RequestConversions.webTriggerRegistration()
            throw NullPointerException()
        }
    }
}

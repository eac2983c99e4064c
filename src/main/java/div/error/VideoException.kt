/*
 * Runtime error that carries an optional error source, details and hint alongside its message and
 * cause.
 */
package div.error

import app.errors.ErrorDetails

internal class VideoException(
  val source: ErrorSource?,
  message: String,
  cause: Throwable? = null,
  val details: ErrorDetails? = null,
  val hint: String? = null
) : RuntimeException(message, cause)

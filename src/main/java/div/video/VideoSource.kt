/*
 * Value type for one video variant; toString labels it DivVideoSource and lists all four fields.
 */
package div.video

import android.net.Uri

internal data class VideoSource(
  val url: Uri,
  val mimeType: String,
  val resolution: VideoResolution?,
  val bitrate: Long?,
) {
  override fun toString(): String =
    "DivVideoSource(url=$url, mimeType=$mimeType, resolution=$resolution, bitrate=$bitrate)"
}

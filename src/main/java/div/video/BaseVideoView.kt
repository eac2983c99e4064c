/*
 * Frame layout base for video views whose defaults do nothing: there is no attached player, and
 * visibility and scale changes are ignored until a subclass overrides them.
 */
package div.video

import model.VideoScale
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

internal abstract class BaseVideoView(
  context: Context,
  attrs: AttributeSet?,
  defStyle: Int
) : FrameLayout(context, attrs, defStyle) {
  open val attachedPlayer: VideoPlayer?
    get() = null

  open fun setVisibleOnScreen(visible: Boolean) {}

  open fun setScale(videoScale: VideoScale) {}
}

/*
 * Video view that keeps the base defaults explicitly: it never has a player and ignores visibility
 * and scale updates.
 */
package div.video

import model.VideoScale
import android.content.Context
import android.util.AttributeSet

private class NoOpVideoView(context: Context, attrs: AttributeSet?, defStyle: Int) :
  BaseVideoView(context, attrs, defStyle) {
  override val attachedPlayer: VideoPlayer?
    get() = null

  override fun setVisibleOnScreen(visible: Boolean) {}
  override fun setScale(videoScale: VideoScale) {}
}

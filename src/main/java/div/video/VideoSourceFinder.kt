/*
 * Runs a depth-first search that returns the first video element whose name matches, in child
 * order, or null. Containers are unpacked either through DivTreeUtils or through their own item
 * lists. The resolver passed down is the child's own where the helper pairs one with the child,
 * and otherwise the parent's. Any other div type yields null.
 */
package div.video

import expression.ExpressionResolver
import model.DivBase
import model.DivGroup
import model.DivListContainer
import model.DivMultiContainer
import model.DivMultiItem
import model.DivPager
import model.DivStateContainer
import model.DivTabs
import model.DivVideoElement
import tree.DivTreeUtils

/**
 * Finds a video div with the given name in a div tree.
 */
internal class VideoSourceFinder(val provider: DivDataProvider) {
  companion object {
    /**
     * A return inside forEach exits the whole search at the first hit, so later siblings are never
     * visited; a video with a different name ends only its own branch.
     */
    fun findVideoSource(div: DivBase?, videoName: String, resolver: ExpressionResolver): DivVideoElement? {
      if (div == null) return null

      when (div) {
        is DivVideoElement -> return if (div.name == videoName) div else null
        is DivMultiContainer -> DivTreeUtils.getMultiContainerItems(div, resolver).forEach { (child, childResolver) ->
          val source = findVideoSource(child.div, videoName, childResolver)
          if (source != null) {
            return source
          }
        }
        is DivGroup -> DivTreeUtils.getGroupItems(div, resolver).forEach { (child, childResolver) ->
          val source = findVideoSource(child.div, videoName, childResolver)
          if (source != null) {
            return source
          }
        }
        is DivMultiItem ->
          DivTreeUtils.getMultiItemChildren(div).forEach { child ->
            val source = findVideoSource(child.div, videoName, resolver)
            if (source != null) {
              return source
            }
          }
        is DivPager -> DivTreeUtils.getPagerItems(div, resolver).forEach { (child, childResolver) ->
          val source = findVideoSource(child.div, videoName, childResolver)
          if (source != null) {
            return source
          }
        }
        is DivStateContainer ->
          div.items.forEach { item ->
            val source = findVideoSource(item.child.div, videoName, resolver)
            if (source != null) {
              return source
            }
          }
        is DivListContainer ->
          div.items?.forEach { child ->
            val source = findVideoSource(child.div, videoName, resolver)
            if (source != null) {
              return source
            }
          }

        is DivTabs ->
          div.items.forEach { item ->
            item.child?.div?.let { findVideoSource(it, videoName, resolver) }?.let {
              return it
            }
          }
      }

      // Reached when the div matches no listed type or no child held a match.
      return null
    }
  }
}

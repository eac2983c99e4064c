/*
 * Draws a page indicator for a pager. setStyle turns an IndicatorStyle into a shape animator and
 * an item drawer, wraps them in an IndicatorController, seeds it from the pager's item count and
 * current page, and requests layout. onMeasure sizes the view from the style and passes the
 * content size, without padding, to the controller. onDraw paints each item in the controller's
 * frame, then draws the selected marker over them. pagerProvider must be set before setStyle, or
 * initController returns before it reads the pager.
 */
package indicator

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import shapes.ShapeDrawer as IndicatorAnimator
import app.util.messagepool.DefaultDrawer
import errors.IllegalStyleException
import items.ItemDrawer
import items.ShapeDrawer
import app.misc.ImageLoader
import app.push.PagerProvider
import shape.ScaleDrawer
import types.PageTypes

abstract class IndicatorView(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int
) : View(context, attrs, defStyleAttr) {
  /**
   * Null until setStyle runs; until then onMeasure asks only for the padding.
   */
  @JvmField var style: IndicatorStyle? = null
  var controller: IndicatorController? = null

  var pagerProvider: PagerProvider? = null
  val pageListener = PageChangeHelper(this)

  /**
   * Gives the controller the item count from the adapter, skipped when the adapter is null, and a
   * vertical center at half the view height. It then sets the current page as the selection with
   * zero offset. Returns without touching the controller if pagerProvider or its viewPager is
   * null.
   */
  fun initController(_controller: IndicatorController) {
    val p = pagerProvider ?: return
    val viewPager = p.viewPager ?: return
    val p_adapter = viewPager.adapter
    if (p_adapter != null) {
      val count = p_adapter.itemCount
      _controller.itemCount = count
      _controller.drawer.setItemsCount(_controller.itemCount)
      _controller.recalculate()
      _controller.centerY = _controller.viewHeight / 2f
    }
    val pageIndex = viewPager.currentItem
    _controller.selectedPosition = pageIndex
    _controller.selectionOffset = 0f
    _controller.drawer.onPageSelected(pageIndex)
    _controller.update(0f, pageIndex)
    invalidate()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // The translation happens before the null check, so item coordinates are relative to the
    // content area inside the padding.
    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
    val ctrl = controller ?: return
    val frame = ctrl.frame
    val drawer = ctrl.drawer
    (frame.secondary as ArrayList<*>).forEach { entry ->
      val item = entry as IndicatorItem
      // Every item shares centerY and takes its color, size and stroke from the drawer by its
      // position.
      ctrl.animator.draw(
        canvas,
        item.centerX, ctrl.centerY,
        item.size,
        drawer.colorAt(item.position),
        drawer.sizeAt(item.position),
        drawer.strokeColorAt(item.position)
      )
    }
    // Only the first selected item is used; its rect is drawn after all items so it sits on top,
    // and nothing is drawn when no item is selected.
    val next = (frame.secondary as ArrayList<*>).firstOrNull { (it as IndicatorItem).selected } as IndicatorItem?
    val rect = next?.run {
      drawer.selectedRect(centerX, ctrl.centerY, ctrl.viewWidth, ctrl.view.layoutDirection == View.LAYOUT_DIRECTION_RTL)
    }
    if (rect != null) ctrl.animator.drawSelected(canvas, rect)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // The desired height is itemSize().l() plus vertical padding. AT_MOST caps it at the parent's
    // size, EXACTLY takes the parent's size, and UNSPECIFIED takes it unchanged. Example: 12 with
    // padding 4 and 4 gives 20, and an AT_MOST limit of 16 yields 16.
    val desiredHeightF = style?.shape?.itemSize()?.l() ?: 0f
    val desiredHeight = (desiredHeightF + paddingTop + paddingBottom).toInt()

    val heightMode = MeasureSpec.getMode(heightMeasureSpec)
    val heightSize = MeasureSpec.getSize(heightMeasureSpec)
    val measuredHeight = when (heightMode) {
      MeasureSpec.AT_MOST -> Math.min(desiredHeight, heightSize)
      MeasureSpec.EXACTLY -> heightSize
      else /* MeasureSpec.UNSPECIFIED */ -> desiredHeight
    }

    val desiredWidthF = style?.shape?.itemSize()?.o() ?: 0f
    // With PercentValue the width grows with the page count: 10 from o(), 5 pages and value 8 give
    // 10 + 40 = 50 plus horizontal padding. FixedValue takes the spec size in any mode, and any
    // other placement type throws.
    val desiredWidth = when (val v = style?.itemsPlacement) {
      is PercentValue -> {
        val count = pagerProvider?.viewPager?.adapter?.itemCount ?: 0
        val raw = desiredWidthF + count * v.value
        (paddingLeft + raw.toInt() + paddingRight)
      }
      is FixedValue -> MeasureSpec.getSize(widthMeasureSpec)
      null -> (paddingLeft + desiredWidthF.toInt() + paddingRight)
      else -> throw IllegalStyleException(2)
    }

    val widthMode = MeasureSpec.getMode(widthMeasureSpec)
    val widthSize = MeasureSpec.getSize(widthMeasureSpec)
    val measuredWidth = when (widthMode) {
      MeasureSpec.AT_MOST -> Math.min(desiredWidth, widthSize)
      MeasureSpec.EXACTLY -> widthSize
      else /* MeasureSpec.UNSPECIFIED */ -> desiredWidth
    }

    setMeasuredDimension(measuredWidth, measuredHeight)
    // Content size without padding, computed the same way as in setStyle.
    controller?.updateSize(
      measuredWidth - paddingLeft - paddingRight,
      measuredHeight - paddingTop - paddingBottom
    )
  }

  fun setStyle(style: IndicatorStyle) {
    this.style = style

    // Only ScaleShape and ImageShape are accepted; any other shape throws
    // IllegalStyleException(2), as does an animation ordinal outside 0 to 2.
    val animator: IndicatorAnimator = when (style.shape) {
      is ScaleShape -> ScaleDrawer(style)
      is ImageShape -> ImageLoader(style)
      else -> throw IllegalStyleException(2)
    }

    val drawer: ItemDrawer = when (PageTypes.ordinalOf(style.animation)) {
      0 -> DefaultDrawer(style)
      // Ordinals 1 and 2 both use ShapeDrawer and differ only in the second argument.
      1 -> ShapeDrawer(style, 1)
      2 -> ShapeDrawer(style, 0)
      else -> throw IllegalStyleException(2)
    }

    val controller = IndicatorController(style, animator, drawer, this).apply {
      // Before the first layout measuredWidth and measuredHeight are 0, so this size is 0 minus
      // the padding; requestLayout below leads to onMeasure sending the measured size.
      updateSize(
        this@IndicatorView.measuredWidth - this@IndicatorView.paddingLeft - this@IndicatorView.paddingRight,
        this@IndicatorView.measuredHeight - this@IndicatorView.paddingTop - this@IndicatorView.paddingBottom
      )
    }

    // initController runs before the field is assigned, so onDraw and onMeasure keep using the
    // previous controller until the assignment on the next line.
    initController(controller)
    this.controller = controller
    requestLayout()
  }
}

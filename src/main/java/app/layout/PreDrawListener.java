/*
 * Serves four kinds of targets through one pre-draw hook, chosen by type. Type 0 calls q(0) on a
 * CoordinatorLayout, 1 tracks a RotationHelper view's rotation, 2 lays out a ChartView's drawing
 * area once, and any other value adjusts an EllipsizeView's line limit. The target is cast to the
 * type's class, so a mismatched pair throws ClassCastException on the first draw. Only the
 * ellipsize branch ever returns false, which cancels the current frame.
 */
package app.layout;

import charts.AxisConfig;
import charts.ChartRenderer;
import charts.ChartView;
import ellipsize.EllipsizeConfig;
import ellipsize.EllipsizeView;
import fab.RotationHelper;

import android.text.TextUtils;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final int type;
    public final Object target;

    public PreDrawListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        switch (type) {
            case 0 -> {
                ((CoordinatorLayout) target).q(0);
                return true;
            }
            case 1 -> {
                RotationHelper helper = (RotationHelper) target;
                float rotation = helper.view.getRotation();
                // The stored rotation is updated before the callback, and the callback runs only
                // when the value actually changed.
                if (helper.rotation != rotation) {
                    helper.rotation = rotation;
                    helper.onRotationChanged();
                }
                return true;
            }
            case 2 -> {
                // One-shot layout of the chart area once the view has been measured
                ChartView chart = (ChartView) target;
                // The listener removes itself first, so the layout below runs only for the first
                // frame after measuring.
                chart.getViewTreeObserver().removeOnPreDrawListener(this);
                AxisConfig.init(chart.style);
                int paddingTop = chart.getPaddingTop();
                ChartRenderer yRenderer = chart.yRenderer;
                // Half a label height is left above the area so the top y label is not clipped.
                // For example, padding 8 with label height 20 gives chartTop 18.
                chart.chartTop = yRenderer.getLabelHeight() / 2 + paddingTop;
                chart.chartBottom = chart.getMeasuredHeight() - chart.getPaddingBottom();
                chart.chartLeft = chart.getPaddingLeft();
                int right = chart.chartRight = chart.getMeasuredWidth() - chart.getPaddingRight();
                // The inner area starts equal to the outer area, and the renderers shrink it
                // below.
                chart.innerChartTop = chart.chartTop;
                chart.innerChartBottom = chart.chartBottom;
                chart.innerChartLeft = chart.chartLeft;
                chart.innerChartRight = right;
                yRenderer.prepare();
                ChartRenderer xRenderer = chart.xRenderer;
                xRenderer.prepare();
                boolean hasAxis = yRenderer.hasAxis;
                float rightShift = 0.0F;
                ChartView yChart = yRenderer.chart;
                // With an axis, half its thickness is added here and another half below, so the
                // full thickness is added. For example, chartLeft 10 and thickness 4 give 12, then
                // 14.
                float innerLeft = (hasAxis ? yChart.style.axisThickness / 2.0F + 0.0F : 0.0F) + yChart.getChartLeft();
                boolean yHasAxis = yRenderer.hasAxis;
                AxisConfig yStyle = yChart.style;
                if (yHasAxis) {
                    innerLeft += yStyle.axisThickness / 2.0F;
                }
                // For labelsPosition 2, the widest y label plus labelSpacing is added. Widths 30
                // and 42 with spacing 6 add 48.
                if (yRenderer.labelsPosition == 2) {
                    float maxLabelWidth = 0.0F;
                    for (String label : (ArrayList<String>) yRenderer.labels) {
                        float measureText = yStyle.labelsPaint.measureText(label);
                        if (measureText > maxLabelWidth) {
                            maxLabelWidth = measureText;
                        }
                    }
                    innerLeft += maxLabelWidth + yRenderer.labelSpacing;
                }
                yChart.setInnerChartLeft(innerLeft);
                // The inner bottom is raised by half a label height unless labelsPosition is 1, so
                // the lowest y label stays inside the view.
                yChart.setInnerChartBottom(yRenderer.labelsPosition != 1 && 0.0F < yRenderer.getLabelHeight() / 2 ? yChart.getChartBottom() - yRenderer.getLabelHeight() / 2
                        : yChart.getChartBottom());
                int xLabelsPosition = xRenderer.labelsPosition;
                ChartView xChart = xRenderer.chart;
                // This sets the x inner left outright to half the first label's width, replacing
                // the value set above. When labelsPosition is not 1, at least one label must
                // exist.
                xChart.setInnerChartLeft(xLabelsPosition != 1 ? xChart.style.labelsPaint.measureText((String) xRenderer.labels.get(0)) / 2.0F : 0.0F);
                int labelCount = xRenderer.labelCount;
                AxisConfig xStyle = xChart.style;
                float lastLabelWidth = labelCount > 0 ? xStyle.labelsPaint.measureText((String) xRenderer.labels.get(labelCount - 1)) : 0.0F;
                if (xRenderer.labelsPosition != 1) {
                    float borderSpacing = xRenderer.borderSpacing + 0.0F;
                    float halfLabelWidth = lastLabelWidth / 2.0F;
                    // The right edge moves in only by the part of the last label's half-width that
                    // borderSpacing does not cover. A 40-wide label with spacing 12 gives a shift
                    // of 20 - 12 = 8.
                    if (borderSpacing < halfLabelWidth) {
                        rightShift = halfLabelWidth - borderSpacing;
                    }
                }
                xChart.setInnerChartRight(xChart.getChartRight() - rightShift);
                float innerBottom = xChart.getChartBottom();
                if (xRenderer.hasAxis) {
                    innerBottom -= xStyle.axisThickness;
                }
                // The bottom first loses the axis thickness. With labelsPosition 2 it also loses
                // one label height plus labelSpacing.
                xChart.setInnerChartBottom(xRenderer.labelsPosition == 2 ? innerBottom - (xRenderer.getLabelHeight() + xRenderer.labelSpacing) : innerBottom);
                // The renderers are measured only after the inner bounds are final, and the
                // drawing regions are built from those results.
                yRenderer.measure();
                xRenderer.measure();
                chart.prepareDrawing();
                chart.regions = chart.defineRegions(chart.data);
                // Layer type 1 is a software layer. readyToDraw is set last, so drawing waits
                // until every bound and region exists.
                chart.setLayerType(1, null);
                chart.readyToDraw = true;
                return true;
            }
            default -> {
                EllipsizeView view = (EllipsizeView) target;
                EllipsizeConfig config = view.config;
                boolean proceed = true;
                // Nothing is done when there is no config or the text is empty, and the frame goes
                // ahead.
                if (config != null && !TextUtils.isEmpty(view.textView.getText())) {
                    // The previous pass changed the line limit, so this frame refreshes with the
                    // new layout and clears the flag.
                    if (view.maxLinesChanged) {
                        view.refresh();
                        view.maxLinesChanged = false;
                    } else {
                        // Collapse only when the text exceeds the limit by more than the tolerance
                        Integer maxLines = Integer.MAX_VALUE;
                        int lineCount = view.textView.getLineCount();
                        int tolerance = config.lineTolerance;
                        int collapsedLines = config.collapsedLines;
                        if (lineCount > tolerance + collapsedLines) {
                            maxLines = null;
                        }
                        if (maxLines != null) {
                            collapsedLines = maxLines;
                        }
                        if (collapsedLines != view.textView.getMaxLines()) {
                            view.textView.setMaxLines(collapsedLines);
                            view.maxLinesChanged = true;
                            // The frame is cancelled after a limit change so the text can lay out
                            // again. The next pre-draw then takes the refresh branch.
                            proceed = false;
                        } else {
                            view.refresh();
                        }
                    }
                }
                return proceed;
            }
        }
    }
}

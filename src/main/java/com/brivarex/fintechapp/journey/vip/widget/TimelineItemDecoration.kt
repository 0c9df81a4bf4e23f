/*
 * Draws a red vertical timeline in a left gutter that getItemOffsets reserves on every item. For
 * each TimelineMeat in items, onDraw walks the attached children. Positions in the segment's range
 * get a plain line, or a node where sections contains them, and one later position gets a line
 * fading to transparent. Node outlines are built from arcs that use arcAngle so they meet the
 * line's edges exactly.
 */
package com.brivarex.fintechapp.journey.vip.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import kotlin.math.acos

class TimelineItemDecoration : RecyclerView.ItemDecoration() {

    private var arcRadius = 8.autoSizeDpToPx()
    private var dotRadius = 5.autoSizeDpToPx()
    private var lineWidth = 3.autoSizeDpToPx()

    private var leftOffset: Int = 40.autoSizeDpToPx()
    /**
     * The angle where a line edge lineWidth / 2 from the center meets the arc; for example, 1.5
     * over 8 gives acos(0.1875), about 79.2 degrees.
     */
    private val arcAngle = acos((lineWidth / 2.0) / arcRadius)
    private val arcDegrees = Math.toDegrees(arcAngle).toFloat()

    // 最后一个红点以下的渐变区域高度
    private var bottomGap = 40.autoSizeDpToPx()

    private val linePaint = Paint().apply {
        isAntiAlias = true
        color = Color.RED
    }

    private val gradientPaint = Paint().apply {
        isAntiAlias = true
    }

    /**
     * The line is lineWidth wide and centered on x = leftOffset / 2, the middle of the gutter.
     */
    private fun drawLine(canvas: Canvas, top: Float, bottom: Float) {
        canvas.drawRect(
            RectF((leftOffset - lineWidth) / 2f, top, (leftOffset + lineWidth) / 2f, bottom),
            linePaint
        )
    }

    private fun drawGradientLine(canvas: Canvas, top: Float, bottom: Float) {
        val rectF =
            RectF((leftOffset - lineWidth) / 2f, top, (leftOffset + lineWidth) / 2f, bottom)
        // Runs from the rect's top-left to its bottom-right; because the rect is narrow, the fade
        // goes in effect from top to bottom.
        gradientPaint.shader = LinearGradient(
            rectF.left,
            rectF.top,
            rectF.right,
            rectF.bottom,
            Color.RED,
            ColorUtils.setAlphaComponent(Color.RED, 0),
            Shader.TileMode.CLAMP
        )
        canvas.drawRect(rectF, gradientPaint)
    }

    /**
     * radius receives the child's vertical midpoint and is used as the node's center y; top and
     * bottom are where the line stubs end.
     */
    private fun drawTimelineNode(
        canvas: Canvas,
        radius: Float,
        lineTop: Boolean,
        lineBottom: Boolean,
        top: Int,
        bottom: Int
    ) {
        val path = Path()
        val oval = RectF(
            (leftOffset / 2 - arcRadius).toFloat(),
            radius - arcRadius,
            (leftOffset / 2 + arcRadius).toFloat(),
            radius + arcRadius
        )
        // Android angles run clockwise from 3 o'clock, so this sweeps counter-clockwise down the
        // left side, between the two points where the line's left edge meets the circle.
        path.arcTo(oval, 180 + arcDegrees, -arcDegrees * 2)

        if (lineBottom) {
            path.lineTo((leftOffset - lineWidth) / 2f, bottom.toFloat())
            path.lineTo((leftOffset + lineWidth) / 2f, bottom.toFloat())
        } else {
            // With no line below, a short arc across the bottom joins the two edge points instead.
            path.arcTo(oval, 180 - arcDegrees, (arcDegrees - 90) * 2)
        }

        path.arcTo(oval, arcDegrees, -arcDegrees * 2)

        // drawSegment passes false only for the first position of its range, which gives that node
        // a rounded top.
        if (lineTop) {
            path.lineTo((leftOffset + lineWidth) / 2f, top.toFloat())
            path.lineTo((leftOffset - lineWidth) / 2f, top.toFloat())
        } else {
            path.arcTo(oval, -arcDegrees, (arcDegrees - 90) * 2)
        }
        path.close()

        // 画原点
        path.addCircle(
            leftOffset.toFloat() / 2,
            radius,
            dotRadius.toFloat(),
            Path.Direction.CW
        )

        canvas.drawPath(path, linePaint)
    }

    private fun drawSegment(canvas: Canvas, parent: RecyclerView, meat: TimelineMeat) {
        // Lines and nodes stop one position before the last, or two with lastMore; for example,
        // first 3 and last 8 with lastMore draw 3..6 and put the gradient at 7, and without it
        // draw 3..7 with the gradient at 8.
        val range = IntRange(
            meat.timelineRange.first(),
            meat.timelineRange.last() - (if (meat.lastMore) 2 else 1)
        )
        val children = (0 until parent.childCount).map { parent.getChildAt(it) }
        var dataLineTop = 0
        children.forEach { child: View ->
            val viewHolder = parent.getChildViewHolder(child)
            val position = viewHolder.adapterPosition
            if (position in range) {
                if (meat.sections.contains(position)) {
                    // Nodes follow translationY through a translated canvas, and lines follow it
                    // by adding it to their ends.
                    canvas.save()
                    canvas.translate(0f, child.translationY)
                    drawTimelineNode(
                        canvas,
                        ((child.top + child.bottom) / 2).toFloat(),
                        position != range.first,
                        true,
                        child.top - ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
                        child.bottom + ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                            ?: 0)
                    )
                    canvas.restore()
                } else {
                    drawLine(
                        canvas,
                        child.top - ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                            ?: 0) + child.translationY,
                        child.bottom + ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                            ?: 0) + child.translationY
                    )
                }
            }
            if (position == meat.timelineRange.last() - if (meat.lastMore) 1 else 0) {
                dataLineTop = child.top - ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
                drawGradientLine(
                    canvas,
                    dataLineTop + child.translationY,
                    child.bottom + (if (meat.lastMore) {
                        // With lastMore, the tail reaches bottomGap plus the bottom margin past
                        // the child; otherwise it ends at the child's bottom.
                        bottomGap + ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                            ?: 0)
                    } else 0) + child.translationY
                )
            }
        }
    }

    private fun isDecorated(pos: Int): Boolean {
        return true
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val viewHolder = parent.getChildViewHolder(view)
        val position = viewHolder.adapterPosition
        if (isDecorated(position)) {
            outRect.left = leftOffset
        }
    }

    /**
     * Each entry is drawn as a separate segment; null draws nothing.
     */
    var items: List<TimelineMeat>? = null

    /**
     * An ItemDecoration's onDraw runs before the children draw, so the timeline lies beneath them.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        items?.forEach {
            drawSegment(c, parent, it)
        }
    }

}

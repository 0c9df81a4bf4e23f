/*
 * Draws a ten-slot rating ruler: a rounded track along the top, labels 1 to 10 centred in equal
 * slots along the bottom, and a two-circle indicator at startX. Each onDraw recomputes the slot
 * width as the view width floor-divided by 10, then paints the track, labels and indicator in that
 * order, so the indicator sits on top. live picks the highlighted label and the indicator colour,
 * and both live and startX invalidate when they change. Taps near the label row report the tapped
 * slot index to the registered click listener.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import kotlin.math.abs

class ScaleRuler(ctx: Context, attrs: AttributeSet) : View(ctx, attrs) {
    private val trackPaint: Paint
    private val textPaint: Paint
    private val positions = mutableListOf<Float>()
    private var viewWidth: Float = 0f
    private var viewHeight: Float = 0f
    private var itemWidth: Float = 0f
    private var textBaselineOffset: Float = 0f
    var textSize: Float = 0f

    init {
        trackPaint = Paint()
        trackPaint.style = Paint.Style.FILL
        trackPaint.isAntiAlias = true
        trackPaint.isDither = true
        trackPaint.strokeWidth = height.toFloat()

        textPaint = Paint()
        textPaint.style = Paint.Style.FILL
        textPaint.isAntiAlias = true
        textPaint.isDither = true
        textPaint.strokeWidth = 2f
        textPaint.textAlign = Paint.Align.CENTER
        val fontMetrics = textPaint.fontMetrics
        textPaint.textSize = 12.dpToPxInt().toFloat()
        // Distance from the view's bottom edge to the label baseline. drawLabels and onTouchEvent
        // both measure from viewHeight minus this value, so changing it moves the tap area
        // together with the text.
        textBaselineOffset = 6.dpToPxInt() - fontMetrics.top / 2 - fontMetrics.bottom / 2
    }

    /**
     * Index of the highlighted slot. Setting it picks the indicator colour by band (0–2 one
     * colour, 3–8 another, anything else a third) and redraws. Values outside 0..9 highlight no
     * label.
     */
    var live: Int = 0
        set(value) {
            field = value
            indicatorColor = when (value) {
                0, 1, 2 -> R.color.color_329A2D
                3, 4, 5 -> R.color.color_FF7B15
                6, 7, 8 -> R.color.color_FF7B15
                else -> R.color.color_F52F3D
            }
            invalidate()
        }

    /**
     * Centre x of the indicator in pixels. onDraw treats 0 as unset and replaces it with the
     * centre of the first slot.
     */
    var startX: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private var scaleClickListener: ((index: Int) -> Unit)? = null

    fun setScaleClickListener(back: (index: Int) -> Unit) {
        scaleClickListener = back
    }

    var lastClickTime = 0L

    @ColorRes
    var indicatorColor: Int = R.color.color_FF7B15

    /**
     * Label i is drawn as i+1 at the centre of slot i. The live slot is drawn in the indicator
     * colour at 16dp and the others in grey at 12dp. Because textSize is overwritten for each
     * label, after a draw it holds the size of the last label.
     */
    private fun drawLabels(canvas: Canvas?, context: Context) {
        positions.forEachIndexed { index, value ->
            if (index == live) {
                textPaint.color = context.getColor(indicatorColor)
                textSize = 16.dpToPxInt().toFloat()
            } else {
                textPaint.color = context.getColor(R.color.color_9d9BAF)
                textSize = 12.dpToPxInt().toFloat()
            }
            textPaint.textSize = textSize
            canvas?.drawText(
                (index + 1).toString(),
                value + itemWidth / 2,
                viewHeight - textBaselineOffset,
                textPaint
            )
        }

    }

    private fun drawIndicator(canvas: Canvas?, context: Context) {
        textPaint.color = context.getColor(R.color.white)
        // A white circle of 7dp radius with a 3dp circle in the indicator colour on top. Both are
        // centred 7dp from the top, which is the vertical middle of the 4dp–10dp track.
        canvas?.drawCircle(startX, 7.dpToPxInt().toFloat(), 7.dpToPxInt().toFloat(), textPaint)
        textPaint.color = context.getColor(indicatorColor)
        canvas?.drawCircle(startX, 7.dpToPxInt().toFloat(), 3.dpToPxInt().toFloat(), textPaint)
    }

    private fun drawTrack(canvas: Canvas?, context: Context) {
        trackPaint.color = context.getColor(R.color.color_E5E9F1)
        val rectF = RectF(0f, 4.dpToPxInt().toFloat(), width.toFloat(), 10.dpToPxInt().toFloat())
        canvas?.drawRoundRect(rectF, 6.dpToPxInt().toFloat(), 6.dpToPxInt().toFloat(), trackPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        // For example, a width of 1005px gives itemWidth 100, slot starts at 0, 100, …, 900, and a
        // 5px remainder after the last slot.
        itemWidth = Math.floorDiv(viewWidth.toInt(), 10).toFloat()
        // On the first draw, or after startX is reset to 0, the indicator moves to the centre of
        // slot 0. This assignment also invalidates, which schedules one more draw.
        if (startX == 0f) {
            startX = itemWidth / 2
        }
        positions.clear()
        for (i in 0..9) {
            positions.add(itemWidth * i)
        }

        drawTrack(canvas, context)
        drawLabels(canvas, context)
        drawIndicator(canvas, context)

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return super.onTouchEvent(event)
        }
        // Only ACTION_DOWN within 6dp vertically of the label baseline counts as a tap. The index
        // is x divided by the slot width, capped at 9 so a tap in the trailing remainder picks the last slot.
        if (abs(event.y - (viewHeight - textBaselineOffset)) < 12.dpToPxInt() / 2 && event.action == MotionEvent.ACTION_DOWN) {
            lastClickTime = System.currentTimeMillis()
            scaleClickListener?.invoke(minOf(Math.floorDiv(event.x.toInt(), itemWidth.toInt()), 9))
        }
        // The event still goes through View's own handling, so the return value follows the view's
        // clickable state.
        return super.onTouchEvent(event)
    }
}

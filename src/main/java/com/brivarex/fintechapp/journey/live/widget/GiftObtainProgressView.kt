/*
 * Draws a gift icon that fills from the bottom up. The part of the obtained bitmap that matches
 * progress is drawn in the lower area, and the rest of the not-obtained bitmap is drawn above it.
 * updateLayout turns progress and view size into source and destination rectangles, and onDraw
 * only paints them. onDraw can also draw a stroked arc for the share not yet reached. The
 * rectangles are recomputed when progress changes or the size changes.
 */
package com.brivarex.fintechapp.journey.live.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

class GiftObtainProgressView : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val obtainedIcon: Bitmap =
        BitmapFactory.decodeResource(context.resources, R.drawable.icon_event_live_gift_obtained)
    private val notObtainedIcon: Bitmap =
        BitmapFactory.decodeResource(context.resources, R.drawable.icon_event_live_gift_not_obtained)

    private val paint: Paint = Paint()

    /**
     * Meant to lie between 0 and 1; the rectangles are recomputed only when the value actually
     * changes.
     */
    var progress: Float = 0f
        set(value) {
            if (field != value) {
                field = value
                updateLayout()
            }
        }
    /**
     * Only a repaint is needed, because the arc bounds do not depend on this flag.
     */
    var showArc: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private val srcObtained: Rect = Rect()
    private val dstObtained: Rect = Rect()
    private val srcNotObtained: Rect = Rect()
    private val dstNotObtained: Rect = Rect()
    private val arcBounds: RectF = RectF()

    init {
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        paint.color = Color.parseColor("#FF3B4B")
        paint.strokeWidth = 1.dpToPxInt().toFloat()
        // These edges stay fixed; the top of srcObtained and the bottom of srcNotObtained move
        // with progress in updateLayout.
        srcObtained.left = 0
        srcObtained.right = obtainedIcon.width
        srcObtained.bottom = obtainedIcon.height
        srcNotObtained.left = 0
        srcNotObtained.right = obtainedIcon.width
        srcNotObtained.top = 0
    }

    private fun updateLayout() {
        val w = width
        val h = height

        // Before the first layout the size is zero, so the work waits for onSizeChanged.
        if (w <= 0 || h <= 0) return

        // Both icons are centred in the view using the obtained icon's size.
        dstObtained.left = w / 2 - obtainedIcon.width / 2
        dstNotObtained.left = dstObtained.left

        dstObtained.right = w / 2 + obtainedIcon.width / 2
        dstNotObtained.right = dstObtained.right

        dstObtained.bottom = h / 2 + obtainedIcon.height / 2
        dstNotObtained.top = h / 2 - obtainedIcon.height / 2

        val halfW: Float = (paint.strokeWidth / 2)
        // Insetting by half the stroke width plus one pixel keeps the arc's stroke inside the
        // view.
        arcBounds.set(halfW + 1, halfW + 1, w - halfW - 1, h - halfW - 1)

        // With a 40px-high icon and progress 0.25, seg is 10. The bottom 10 rows of the obtained
        // icon fill the lowest 10px of the icon area, and the top 30 rows of the other icon fill
        // the rest.
        val seg: Int = if (progress > 0) { (progress * obtainedIcon.height).toInt() } else { 0 }

        dstObtained.top = dstObtained.bottom - seg
        dstNotObtained.bottom = dstObtained.top

        srcObtained.top = srcObtained.bottom - seg
        srcNotObtained.bottom = srcObtained.top

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (progress != 0f) {
            canvas.drawBitmap(obtainedIcon, srcObtained, dstObtained, paint)
        }
        if (progress != 1f) {
            canvas.drawBitmap(notObtainedIcon, srcNotObtained, dstNotObtained, paint)
        }
        if (!showArc) return
        if (progress != 1f) {
            // At progress 0.25, speedArc is 90, so the arc starts at 0° (three o'clock) and sweeps
            // 270° clockwise to twelve o'clock, covering the part not yet gained. At progress 0
            // the start angle of -90 becomes 270 and the sweep is a full circle.
            val speedArc: Float = (360f * progress)
            val startAngle: Float = -90f + speedArc
            val normalizedStartAngle = if (startAngle < 0f) startAngle + 360f else startAngle
            val sweepAngle: Float = 360f - speedArc
            canvas.drawArc(
                arcBounds,
                normalizedStartAngle,
                sweepAngle,
                false,
                paint
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            updateLayout()
        }
    }
}

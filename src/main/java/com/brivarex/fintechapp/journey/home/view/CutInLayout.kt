/*
 * Cuts a curved notch into the top edge of a RelativeLayout. When offset is non-zero,
 * onDrawForeground draws a closed quadratic curve from the top-left corner to the top-right
 * corner, bowing down by the offset (capped at 80), with an XOR paint on a software layer.
 * setOffset stores the value and requests a redraw. Setting useOutline to true skips the notch and
 * switches the view to a hardware layer.
 */
package com.brivarex.fintechapp.journey.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

class CutInLayout(ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs) {

    private var offset: Float = 0f
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val maxOffset: Float = 80f
    val path = Path()

    init {
        setBackgroundColor(Color.TRANSPARENT)
        // XOR keeps only the parts where the shape and the existing pixels do not overlap, so the
        // shape erases opaque content beneath it and paints the paint color over transparent
        // areas.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.XOR)
        paint.isAntiAlias = true
        setWillNotDraw(false)
    }

    var useOutline: Boolean = false

    fun setOffset(offset: Float) {
        this.offset = offset
        invalidate()
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        if (useOutline) {
            if (layerType != View.LAYER_TYPE_HARDWARE) {
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
            return
        }
        // The software layer makes the XOR blend work against this view's own pixels.
        if (layerType != View.LAYER_TYPE_SOFTWARE) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        if (offset != 0f) {
            // The clamp is written back into the field, so setOffset(120) is stored and drawn as
            // 80.
            if (offset > maxOffset) {
                offset = this.maxOffset
            }
            path.reset()
            path.moveTo(0f, 0f)
            // The control point sits at (width/2, offset), and the curve's deepest point is half
            // of that, so an offset of 80 dips 40 px at the center.
            path.quadTo(width.toFloat() / 2, offset, width.toFloat(), 0f)
            path.lineTo(0f, 0f)
            path.close()
            canvas.drawPath(path, paint)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        invalidate()
    }

}

package shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/**
 * The bright cut-out of a guide around its target: a rectangle with corners of [radius] px,
 * grown by [padding] px on every side.
 */
open class HighlightShape(private val radius: Float = 0f, private val padding: Float = 0f) {
    /** Draws the cut-out for the target's [rect] (overlay coordinates) with the clearing [paint]. */
    open fun draw(canvas: Canvas, rect: RectF, paint: Paint) {
        val r = RectF(rect.left - padding, rect.top - padding, rect.right + padding, rect.bottom + padding)
        canvas.drawRoundRect(r, radius, radius, paint)
    }
}

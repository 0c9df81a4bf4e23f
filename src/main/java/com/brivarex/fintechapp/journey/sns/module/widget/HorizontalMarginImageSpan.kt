/*
 * An image span that keeps extra blank space to the left and right of its drawable and draws the
 * drawable moved right by the left margin. getSize adds both margins to the width the superclass
 * reports, so text layout leaves room for them. From Q onward draw hands an offset x to ImageSpan.
 * Below Q it places a weakly cached drawable itself, using the span's vertical alignment.
 */
package com.brivarex.fintechapp.journey.sns.module.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import androidx.annotation.Px
import java.lang.ref.WeakReference

class HorizontalMarginImageSpan : ImageSpan {

    /**
     * Used only on the pre-Q draw path; the garbage collector may clear it, and getCachedDrawable
     * then loads the drawable again.
     */
    private var mDrawableRef: WeakReference<Drawable?>? = null

    private var marginLeft: Int

    private var marginRight: Int

    /**
     * Defaults to centre alignment with no margins on either side.
     */
    constructor(context: Context, resourceId: Int) : this(context, resourceId, DynamicDrawableSpan.ALIGN_CENTER, 0, 0)

    constructor(
        context: Context,
        resourceId: Int,
        verticalAlignment: Int
    ) : this(context, resourceId, verticalAlignment, 0, 0)

    constructor(
        context: Context,
        resourceId: Int,
        verticalAlignment: Int,
        @Px marginLeft: Int
    ) : this(context, resourceId, verticalAlignment, marginLeft, 0)

    constructor(
        context: Context,
        resourceId: Int,
        verticalAlignment: Int,
        @Px marginLeft: Int,
        @Px marginRight: Int
    ) : super(context, resourceId, verticalAlignment) {
        this.marginLeft = marginLeft
        this.marginRight = marginRight
    }

    /**
     * Returns the cached drawable, or calls getDrawable and caches the result again when there is
     * no reference yet or it has been cleared.
     */
    private fun getCachedDrawable(): Drawable {
        val wr = mDrawableRef
        var d: Drawable? = null
        if (wr != null) d = wr.get()
        if (d == null) {
            d = getDrawable()
            mDrawableRef = WeakReference(d)
        }
        return d!!
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            super.draw(canvas, text, start, end, x + marginLeft, top, y, bottom, paint)
        } else {
            // Below Q the drawable is positioned manually, shifted by the left margin
            val b = getCachedDrawable()
            canvas.save()

            // The default case puts the drawable's bottom on the line bottom. Baseline alignment
            // lifts it by the font descent. Centre alignment with top 0, bottom 40 and a 20 px
            // drawable gives 0 + 20 - 10 = 10.
            var transY = bottom - b.bounds.bottom
            if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_BASELINE) {
                transY -= paint.fontMetricsInt.descent
            } else if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_CENTER) {
                transY = top + (bottom - top) / 2 - b.bounds.height() / 2
            }

            canvas.translate(x + marginLeft, transY.toFloat())
            b.draw(canvas)
            canvas.restore()
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // With margins 4 and 6 around a drawable that is 20 px wide, the reported width is 30.
        return marginLeft + marginRight + super.getSize(paint, text, start, end, fm)
    }
}

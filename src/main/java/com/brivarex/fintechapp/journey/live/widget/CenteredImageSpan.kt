/*
 * Draws an image in a text line with its middle on the middle of the font's ascent-to-descent
 * band. getSize reports a width and line metrics taken from the drawable's bounds.
 */
package com.brivarex.fintechapp.journey.live.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * ImageSpan that draws its drawable vertically centered on the text line;
 * with [ALIGN_CENTER] it is drawn against the line bottom instead.
 */
class CenteredImageSpan(d: Drawable?, verticalAlignment: Int) : ImageSpan(d!!, verticalAlignment) {
    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        canvas.save()
        val fontMetricsInt = paint.fontMetricsInt
        // Centered case: y=100, ascent=-30, descent=10 and bounds.bottom=40 give a text midpoint
        // of (10+200-30)/2=90 and an origin of 90-20=70, so the image spans 70 to 110.
        canvas.translate(
            x,
            if (mVerticalAlignment == ALIGN_CENTER) (bottom - d.bounds.bottom - fontMetricsInt.descent).toFloat() else ((
                    fontMetricsInt.descent + y + y + fontMetricsInt.ascent) / 2 - d.bounds.bottom / 2).toFloat()
        )
        d.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint, text: CharSequence?,
        start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val fontMetricsInt = paint.fontMetricsInt
            val fontHeight = fontMetricsInt.bottom - fontMetricsInt.top
            val drHeight = (rect.bottom - rect.top)
            // Above the baseline goes half the image plus a quarter of the font height, and below
            // it half the image minus a quarter: a 40px image with a 40px font gives top -30 and
            // bottom 10.
            fm.top = -(drHeight / 2 + fontHeight / 4)
            fm.ascent = -(drHeight / 2 + fontHeight / 4)
            fm.bottom = drHeight / 2 - fontHeight / 4
            fm.descent = drHeight / 2 - fontHeight / 4
        }
        return rect.right
    }

    companion object {}
}

/*
 * An ImageSpan that draws its drawable as a box around the spanned text and then draws that text
 * centered inside it. getSize measures the text with the configured typeface and size, then fills
 * borderRect: text width plus horizontal padding, at least minWidth wide, and font height plus
 * vertical padding tall. It also sets the line metrics and returns the box width plus both
 * margins. draw reuses that same borderRect, so it relies on getSize having run first.
 */
package com.brivarex.fintechapp.journey.sns.module.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import kotlin.math.roundToInt

class TextBorderImageSpan : ImageSpan {

    private val settings: SpanSettings
    /**
     * Filled by getSize and read by draw; it holds the box size at origin 0,0.
     */
    private val borderRect = Rect()

    data class SpanSettings(
        @ColorInt val tintColor: Int? = null,
        val leftMargin: Int = 0,
        val rightMargin: Int = 0,
        val horizontalPadding: Int = 0,
        val verticalPadding: Int = 0,
        val textIsBold: Boolean = false,
        @Px val textSize: Float? = null,
        val enableDraw: Boolean = true,
        val minWidth: Int = 0,
    )

    constructor(context: Context, @DrawableRes res: Int, settings: SpanSettings) : super(
        context,
        res
    ) {
        this.settings = settings
    }

    constructor(bgDrawable: Drawable, settings: SpanSettings) : super(bgDrawable) {
        this.settings = settings
    }



    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (text == null) return
        // With drawing disabled the span is invisible, but it still takes the width that getSize
        // reports.
        if (!settings.enableDraw) return

        settings.textSize?.let { paint.textSize = it }
        val fontMetrics = paint.fontMetrics
        // Centers the box vertically in the line. For example, top 0, bottom 60 and a box height
        // of 40 give transY = 10.
        val transY = top + (bottom - top) / 2 - borderRect.height() / 2
        canvas.save()
        canvas.translate(x + settings.leftMargin, transY.toFloat())
        val drawable = drawable
        drawable.bounds = borderRect
        drawable.draw(canvas)
        canvas.restore()

        // Center alignment makes the x passed to drawText the box's horizontal center, including
        // any extra width from minWidth.
        paint.textAlign = Paint.Align.CENTER
        paint.typeface = if (settings.textIsBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        settings.tintColor?.let { paint.color = it }
        // Baseline that centers the glyphs. For example, top 0, bottom 60, metrics top -30 and
        // bottom 8 give (60 + 30 - 8) / 2 = 41.
        val fontY =
            (bottom + top - fontMetrics.bottom - fontMetrics.top) / 2
        canvas.drawText(
            text.subSequence(start, end).toString(),
            x + settings.leftMargin + borderRect.width() / 2.0f,
            fontY,
            paint
        )
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // The same typeface and size are applied here as in draw, so the measured width matches
        // the drawn text.
        paint.typeface = if (settings.textIsBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        settings.textSize?.let { paint.textSize = it }
        val fontMetrics = paint.fontMetrics
        val fontHeight = (fontMetrics.bottom - fontMetrics.top)
        val textWidth = paint.measureText(text, start, end).roundToInt()
        val rectWidth = textWidth + settings.horizontalPadding * 2
        val rectHeight = (fontHeight + settings.verticalPadding * 2).toInt()
        borderRect.set(
            0,
            0,
            rectWidth,
            rectHeight
        )
        // minWidth only moves the right edge, and draw still centers the text on the widened box.
        if (settings.minWidth > 0 && borderRect.width() < settings.minWidth) {
            borderRect.right = settings.minWidth
        }

        // Line metrics span a quarter of the font height around the border's center
        val fontCenterY = borderRect.height() / 2.0f
        // Example: font height 40 and vertical padding 4 give a box height of 48 and center 24;
        // the offset of 10 gives ascent -34 and descent 14.
        val fixFontCenterY = (fontHeight / 4f)
        val rectTop =
            (fontCenterY + fixFontCenterY).toInt()
        val rectBottom =
            (fontCenterY - fixFontCenterY).toInt()

        // fm is null when the layout asks only for the width; the box is still measured.
        fm?.also {
            it.ascent = -rectTop
            it.descent = rectBottom

            it.top = it.ascent
            it.bottom = it.descent
        }
        // The margins sit outside the box; draw shifts by leftMargin, and rightMargin is left as
        // empty space.
        return settings.leftMargin + settings.rightMargin + borderRect.width()
    }
}

package com.brivarex.fintechapp.journey.sns.module.emoji

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import com.brivarex.fintechapp.journey.sns.module.emoji.data.EmojiModel
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A span that renders emoji placeholders as Bitmaps in a TextView.
 * 
 * This span handles the rendering of emoji icons within a Spannable, ensuring they 
 * are vertically centered with the text and drawn at the given size.
 */
class EmojiSpan(
    /** The current Context (for resource access). */
    val context: Context,
    /** The category ID of the emoji. */
    private val categoryId: String,
    /** The emoji instance to render. */
    val emoji: EmojiModel,
    /** The target size of the emoji icon in pixels. */
    private val emojiSize: Float
) : DynamicDrawableSpan() {

    /**
     * Lazily created Drawable for the emoji, without synchronization.
     */
    private val deferredDrawable by lazy(LazyThreadSafetyMode.NONE) {
        // The drawable is built on first draw or getDrawable, not when the span is created. Bounds
        // are emojiSize truncated, so 42.7 gives 42.
        EmojiManager.getEmojiDrawable(categoryId, emoji, context).also {
            it.setBounds(0, 0, emojiSize.toInt(), emojiSize.toInt())
        }
    }

    override fun getDrawable(): Drawable {
        return deferredDrawable
    }
    
    /**
     * Vertical alignment logic - centers the icon with the text's descent/ascent line.
     */
    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int,
        paint: Paint,
    ) {
        val f = paint.fontMetrics
        // The text centre is y plus the midpoint of ascent and descent, minus the drawable centre.
        // With y 100, ascent -40, descent 10 and bounds 0..50, this gives 85 - 25 = 60.
        var transY = (y + f.descent + y + f.ascent) / 2 - (getDrawable().bounds.bottom + getDrawable().bounds.top) / 2

        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    /**
     * Returns the size for this span to reserve in the text layout.
     * Keeps the font's line metrics if the icon size matches the text height, otherwise centers the icon box on the text.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?,
    ): Int {
        // When this is null, line metrics are left untouched and only the width is returned.
        if (fontMetricsInt != null) {
            // Get the current font metrics (ascent, descent, etc.)
            val fm = paint.getFontMetrics()
            val ascent = fm.ascent // top
            val descent = fm.descent // bottom
            val drawable = abs(ascent) + abs(descent)
            // If the image is the same size as the text height, keep the font's metrics
            if (emojiSize.roundToInt() == drawable.roundToInt()) {
                fontMetricsInt.ascent = ascent.toInt()
                fontMetricsInt.descent = descent.toInt()
                fontMetricsInt.top = fm.top.toInt()
                fontMetricsInt.bottom = fm.bottom.toInt()
            } else {
                // Otherwise the line height is set to the image size, centered on the middle of the text
                fontMetricsInt.top = ((fm.ascent + (fm.descent - fm.ascent) / 2.0f) - emojiSize / 2.0f).toInt()
                // Ascent -40 and descent 10 centre the box at -15. An emojiSize of 60 then gives
                // top and ascent -45, and descent and bottom 15.
                fontMetricsInt.ascent = fontMetricsInt.top
                fontMetricsInt.descent = ((fm.ascent + (fm.descent - fm.ascent) / 2.0f) + emojiSize / 2.0f).toInt()
                fontMetricsInt.bottom = fontMetricsInt.descent
            }
        }
        // This matches the width of the drawable bounds set in deferredDrawable.
        return emojiSize.toInt() // Returning the width of the span
    }
}

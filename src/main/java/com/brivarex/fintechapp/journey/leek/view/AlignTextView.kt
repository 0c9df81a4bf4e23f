/*
 * Draws a text view's lines so that each line except the last is stretched to the full content
 * width, by placing every character on its own and adding the same extra space after each one.
 * onDraw walks the layout's lines. For plain String text it passes each line's substring, baseline
 * and natural width to drawJustifiedLine. Any other CharSequence is drawn by the normal TextView
 * path. getPaint applies contentColor on every read, so a colour passed to setContentColor shows
 * at the next draw.
 */
package com.brivarex.fintechapp.journey.leek.view

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R

class AlignTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {
    private var contentColor: Int = ContextCompat.getColor(context, R.color.black)

    private fun drawJustifiedLine(
        canvas: Canvas,
        line: String,
        baseline: Float,
        lineDesiredWidth: Float
    ) {
        var xPos = paddingLeft.toFloat()
        var lastPos = line.length
        if (lastPos == 0) return
        val gaps = lastPos - 1
        // A line that ends in a newline, or a line with only one character, is drawn as it is and
        // not spread out.
        if (line[lastPos - 1] == '\n' || gaps == 0) {
            // Last Line - we do not use space justify and when only one character in the line
            canvas.drawText(line, xPos, baseline, paint)
        } else {
            // All other lines - we do justify with spaces
            val diff = measuredWidth - lineDesiredWidth - paddingLeft - paddingRight
            // The leftover width is shared evenly between the gaps between characters. For
            // example, with a content width of 300, a natural line width of 240 and 7 characters,
            // there are 6 gaps of 10 px each.
            val spaceWidth = diff / gaps
            var i = 0
            while (i < lastPos) {
                val subLine = line[i].toString()
                // Each character is measured on its own, and its advance plus spaceWidth moves the
                // pen to the next character.
                val subLineDesiredWidth = Layout.getDesiredWidth(subLine, paint)

                canvas.drawText(subLine, xPos, baseline, paint)

                xPos += subLineDesiredWidth
                xPos += spaceWidth
                i++
            }
        }
    }


    override fun getPaint(): TextPaint {
        val textPaint = super.getPaint()
        textPaint.color = this.contentColor
        return textPaint
    }
    override fun onDraw(canvas: Canvas) {
        // Spanned or other non-String text skips justification entirely.
        val text = text as? String ?: return super.onDraw(canvas)
        val layoutText = layout
        for (i in 0 until layoutText.lineCount) {
            val lineStart = layoutText.getLineStart(i)
            val lineEnd = layoutText.getLineEnd(i)
            // Layout baselines are measured from the top of the layout, so the top padding is
            // added to place them on the canvas.
            val lineBaseline = layoutText.getLineBaseline(i) + paddingTop
            val lineDesiredWidth = Layout.getDesiredWidth(text, lineStart, lineEnd, paint)

            val line = text.substring(lineStart, lineEnd)
            // A single-line text still goes through drawJustifiedLine, so it is stretched unless
            // it ends in a newline or has one character.
            if (layoutText.lineCount == 1) drawJustifiedLine(canvas, line, lineBaseline.toFloat(), lineDesiredWidth)
            else {
                // The last line of a multi-line text is drawn unjustified, from lineStart to the
                // end of the text.
                if (i == (layoutText.lineCount - 1)) canvas.drawText(
                    text.substring(lineStart),
                    paddingLeft.toFloat(),
                    lineBaseline.toFloat(),
                    paint
                )
                else drawJustifiedLine(canvas, line, lineBaseline.toFloat(), lineDesiredWidth)
            }
        }
    }

    fun setContentColor(color: Int) {
        contentColor = color
    }
}

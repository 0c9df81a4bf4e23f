/*
 * Splits a string into lines that fit viewWidth using Paint.breakText, then decides how to show it
 * within descLines lines. Text longer than descLines is cut to exactly that many lines and
 * reported as true. Shorter text is shown with a placeholder appended whose last character is
 * shrunk to 10sp, reported as false, unless it fills exactly descLines with no room left. The
 * width must already be known: a viewWidth of 0 or less returns without changing the text or
 * calling the callback.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brivarex.fintechapp.journey.common.extension.spToPxFloat

class TextViewEndImage(context: Context, attributeSet: AttributeSet) :
    AppCompatTextView(context, attributeSet) {
    val TAG = TextViewEndImage::class.java.simpleName

    /**
     * The lines are contiguous substrings, so joining them without separators reproduces the start
     * of the string. Returns false, changing nothing, when the text already fits.
     */
    private fun truncateToLines(lines: MutableList<String>, descLines: Int): Boolean {
        if (lines.size > descLines) {
            val builder = StringBuilder()
            for (index in 0 until descLines)
                builder.append(lines[index])
            applyLines(builder.toString(), descLines)
            return true
        }
        return false
    }

    private fun applyLines(
        visibleText: String,
        visibleLines: Int
    ) {
        setLines(visibleLines)
        text = visibleText
    }

    private fun setShrunkLastChar(
        visibleText: String
    ) {
        val builder = SpannableStringBuilder(visibleText)
        // Only the final character, normally the end of the placeholder, gets the 10sp size.
        builder.setSpan(
            AbsoluteSizeSpan(10f.spToPxFloat().toInt()),
            visibleText.length - 1,
            visibleText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        text = builder
    }

    fun setVisibleText(
        descLines: Int, str: String, viewWidth: Int, takePlace: String,
        show: (Boolean) -> (Unit)
    ) {
        if (viewWidth <= 0) return
        val paint = paint
        val lines = mutableListOf<String>()
        var processTextLen = 0
        // end index of the last measured line
        var drawTextLen = 0
        // processTextLen is set to the start of each line before measuring, so after the line that
        // reaches the end, the loop runs once more. breakText then returns 0 and an empty line is
        // added.
        while (processTextLen < str.length) {
            processTextLen = drawTextLen
            val totalTextLen = str.length
            val lineStart = drawTextLen
            drawTextLen = lineStart + paint.breakText(
                str, drawTextLen, totalTextLen, true,
                viewWidth.toFloat(), null
            )
            lines.add(str.substring(lineStart, drawTextLen))
        }
        // This removes the empty line left by the extra pass, along with any other empty entries.
        lines.removeAll { it == "" }

        // More lines than descLines means the text was cut, and the callback gets true.
        if (truncateToLines(lines, descLines)) {
            show.invoke(true)
            return
        }
        if (lines.size <= descLines) {
            val builder = StringBuilder()
            // Each pass sets the text to the lines joined so far, so the last pass leaves the full
            // text, and the callback is called once per line. The free space is always measured on
            // the last line: more than one textSize of room appends the placeholder. A full last
            // line still gets the placeholder when there are fewer than descLines lines, and with
            // exactly descLines lines the text is shown without it and reported as true.
            for (index in lines.indices) {
                builder.append(lines[index])
                val lineWidth = viewWidth - paint.measureText(lines[lines.size - 1])
                if (lineWidth > textSize) {
                    setShrunkLastChar(builder.toString() + takePlace)
                    show.invoke(false)
                } else {
                    if (lines.size != descLines) {
                        setShrunkLastChar(builder.toString() + takePlace)
                        show.invoke(false)
                    } else {
                        applyLines(builder.toString(), descLines)
                        show.invoke(true)
                    }
                }
            }
            return
        }
    }
}

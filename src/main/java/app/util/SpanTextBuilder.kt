package app.util

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * Styles the parts of a text that stand between two marker characters ("[]" by default): the
 * markers are dropped, the marked parts take the highlight colour, size and weight, and the rest
 * takes the normal colour and size. Build with [build] (or [format]).
 */
class SpanTextBuilder private constructor(private val text: CharSequence) {
    private var open = '['
    private var close = ']'
    private var highlightColor: Int? = null
    private var highlightSizePx: Float? = null
    private var bold = false
    private var normalColor: Int? = null
    private var normalSizePx: Float? = null

    companion object {
        @JvmStatic
        fun of(text: CharSequence): SpanTextBuilder = SpanTextBuilder(text)

        @JvmStatic
        fun create(text: CharSequence): SpanTextBuilder = SpanTextBuilder(text)

        @JvmStatic
        fun toSpanTextBuilder(text: CharSequence): SpanTextBuilder = SpanTextBuilder(text)
    }

    /** The two marker characters, opening then closing, e.g. "[]". */
    fun setMarkers(markers: String) = apply {
        if (markers.length >= 2) {
            open = markers[0]
            close = markers[1]
        }
    }

    fun highlight(markers: String) = setMarkers(markers)
    fun placeholder(markers: String) = setMarkers(markers)
    fun withPlaceholder(markers: String) = setMarkers(markers)
    fun setDelimiters(markers: String) = setMarkers(markers)
    fun setSplitTag(markers: String) = setMarkers(markers)

    /** Colour and, when given, text size in pixels of the marked parts. */
    @JvmOverloads
    fun foregroundColor(color: Int, sizePx: Float? = null) = apply {
        highlightColor = color
        sizePx?.let { highlightSizePx = it }
    }

    fun highlight(color: Int, sizePx: Float) = foregroundColor(color, sizePx)
    fun setColorAndSize(color: Int, sizePx: Int) = foregroundColor(color, sizePx.toFloat())
    fun color(color: Int) = foregroundColor(color)
    fun highlightColor(color: Int) = foregroundColor(color)
    fun setHighlightColor(color: Int) = foregroundColor(color)

    /** Text size in pixels of the marked parts. */
    fun textSize(sizePx: Float) = apply { highlightSizePx = sizePx }

    /** Bold marked parts. */
    fun bold(bold: Boolean) = apply { this.bold = bold }
    fun setBold(bold: Boolean) = bold(bold)

    /** Colour of the unmarked parts. */
    fun textColor(color: Int) = apply { normalColor = color }
    fun setNormalColor(color: Int) = textColor(color)

    /** Colour and text size in pixels of the unmarked parts (outside the markers). */
    fun strokeColor(color: Int, sizePx: Float) = apply {
        normalColor = color
        normalSizePx = sizePx
    }

    fun format(): CharSequence = build()

    /** The text without markers, each part styled as set; an unclosed marker runs to the end. */
    fun build(): CharSequence {
        val out = SpannableStringBuilder()
        var i = 0
        while (i < text.length) {
            val start = text.indexOf(open, i)
            if (start < 0) {
                appendPart(out, text.subSequence(i, text.length), false)
                break
            }
            appendPart(out, text.subSequence(i, start), false)
            val end = text.indexOf(close, start + 1).let { if (it < 0) text.length else it }
            appendPart(out, text.subSequence(start + 1, end), true)
            i = end + 1
        }
        return out
    }

    private fun CharSequence.indexOf(c: Char, from: Int): Int {
        for (k in from until length) if (this[k] == c) return k
        return -1
    }

    private fun appendPart(out: SpannableStringBuilder, part: CharSequence, marked: Boolean) {
        if (part.isEmpty()) return
        val s = out.length
        out.append(part)
        val e = out.length
        val color = if (marked) highlightColor else normalColor
        val size = if (marked) highlightSizePx else normalSizePx
        color?.let { out.setSpan(ForegroundColorSpan(it), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        size?.let { out.setSpan(AbsoluteSizeSpan(it.toInt()), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        if (marked && bold) out.setSpan(StyleSpan(Typeface.BOLD), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/*
 * Shortens a text to its line limit and toggles between the shortened and full forms.
 * setOriginalText resets to the shortened form. Lines are measured with an off-screen StaticLayout
 * built with the view's paint and spacing. Each form's link switches to the other form and then
 * notifies the listener. limitLines keeps the configured limit, while the view itself always gets
 * unlimited lines so the whole built text shows.
 */
package com.brivarex.fintechapp.journey.leek.view

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that shows at most maxLines lines with an "展开" (open) link at the end when it is
 * longer; the link shows the whole text with a "收起" (close) link, and back. The width the text
 * is laid out in is given with [initWidth] (or [setContentWidth]) before [setOriginalText].
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OpenCloseListener {
        fun onOpen()
        fun onClose()
    }

    private var originalText: CharSequence = ""
    private var contentWidth = 0
    /**
     * A non-positive maxLines counts as no limit, so such a text is never shortened.
     */
    private var limitLines = maxLines.takeIf { it > 0 } ?: Int.MAX_VALUE
    private var openSuffix = "展开"
    private var closeSuffix = "收起"
    private var suffixColor = Color.parseColor("#3D7EFF")
    private var listener: OpenCloseListener? = null
    private var opened = false

    fun initWidth(width: Int) {
        contentWidth = width
    }

    fun setContentWidth(width: Int) = initWidth(width)

    /**
     * Records the limit used for measuring. The show methods call super directly, so they do not
     * overwrite it.
     */
    override fun setMaxLines(maxLines: Int) {
        limitLines = maxLines
        super.setMaxLines(maxLines)
    }

    fun setDefaultOpenSuffix() {
        openSuffix = "展开"
        closeSuffix = "收起"
    }

    fun setOpenAndCloseCallback(listener: OpenCloseListener?) {
        this.listener = listener
    }

    fun setOriginalText(text: CharSequence?) {
        originalText = text ?: ""
        opened = false
        showClosed()
    }

    private fun layoutOf(text: CharSequence): StaticLayout {
        // Without a set width before layout, 0 minus padding (say 0 − 32) is coerced to 1, and
        // nearly every character then takes its own line.
        val width = if (contentWidth > 0) contentWidth else (width - paddingLeft - paddingRight).coerceAtLeast(1)
        return StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(includeFontPadding)
            .build()
    }

    private fun showClosed() {
        val layout = layoutOf(originalText)
        // A text that fits gets no link at all.
        if (limitLines == Int.MAX_VALUE || layout.lineCount <= limitLines) {
            super.setMaxLines(Int.MAX_VALUE)
            text = originalText
            return
        }
        // Cut the last shown line until "…展开" fits on it.
        val tail = "…$openSuffix"
        // Starts at the end of the last allowed line and drops one character at a time until the
        // text plus the tail fits. For example, with 3 lines whose third ends at 120, it tries
        // 120, then 119 and so on. At 0 only the tail remains.
        var end = layout.getLineEnd(limitLines - 1)
        while (end > 0) {
            // A trailing newline is trimmed so the tail stays on the same line.
            val candidate = SpannableStringBuilder(originalText.subSequence(0, end).trimEnd('\n')).append(tail)
            if (layoutOf(candidate).lineCount <= limitLines) break
            end--
        }
        val builder = SpannableStringBuilder(originalText.subSequence(0, end).trimEnd('\n')).append("…")
        appendLink(builder, openSuffix) {
            opened = true
            showOpened()
            listener?.onOpen()
        }
        super.setMaxLines(Int.MAX_VALUE)
        text = builder
        // Without this movement method the ClickableSpan gets no clicks.
        movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showOpened() {
        val builder = SpannableStringBuilder(originalText).append(" ")
        appendLink(builder, closeSuffix) {
            opened = false
            showClosed()
            listener?.onClose()
        }
        super.setMaxLines(Int.MAX_VALUE)
        text = builder
        movementMethod = LinkMovementMethod.getInstance()
    }

    private fun appendLink(builder: SpannableStringBuilder, label: String, onClick: () -> Unit) {
        val start = builder.length
        builder.append(label)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            // Paints the link in suffixColor without an underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = suffixColor
                ds.isUnderlineText = false
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/*
 * A text view that runs every text it is given through EmojiManager.addEmojiSpans, sized to the
 * line height, before showing it.
 */
package com.brivarex.fintechapp.journey.sns.module.emoji.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.brivarex.fintechapp.journey.sns.module.emoji.EmojiManager

open class EmojiAppcompatTextView @JvmOverloads constructor(
        context: Context,
        attrSet: AttributeSet? = null
) : AppCompatTextView(context, attrSet) {

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // In the layout editor preview the text is shown unchanged.
        if (isInEditMode) {
            super.setText(text, type)
            return
        }
        // Copies the text into a mutable builder so spans are added to the copy and not to the
        // caller's object; null becomes an empty string.
        val sb = SpannableStringBuilder(text ?: "")
        val fontMetrics = paint.fontMetrics
        val textSize = fontMetrics.descent - fontMetrics.ascent
        EmojiManager.addEmojiSpans(context, sb, textSize)
        super.setText(sb, type)
    }
}

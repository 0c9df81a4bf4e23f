/*
 * An edit text that, on every text change, passes its own editable text and line height to
 * EmojiManager.addEmojiSpans.
 */
package com.brivarex.fintechapp.journey.sns.module.emoji.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.brivarex.fintechapp.journey.sns.module.emoji.EmojiManager

open class EmojiAppcompatEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (isInEditMode) return
        val fontMetrics = paint.fontMetrics
        // Ascent is negative, so this is the full line height; an ascent of -30 and a descent of 8
        // give 38.
        val textSize = fontMetrics.descent - fontMetrics.ascent
        // Passes this.text, the live editable, rather than the text argument.
        EmojiManager.addEmojiSpans(context, this.text, textSize)
    }
}

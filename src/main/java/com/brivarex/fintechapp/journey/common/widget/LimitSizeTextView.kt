/*
 * Text view whose extra setText overload cuts a string to a character count and appends a suffix,
 * so "abcdef" with the defaults shows as "abc...".
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class LimitSizeTextView : AppCompatTextView {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Text exactly length characters long is shown unchanged, and a negative length makes
     * substring throw.
     */
    fun setText(text: String, length: Int = 3, end: String = "...") {
        if (text.length > length) {
            val s = text.substring(0, length) + end
            this.text = s
        } else {
            this.text = text
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
    }
}

/*
 * Wraps non-empty text in a SpannableStringBuilder with one FixedLineHeightSpan over the whole
 * text, sized from the current textSize in pixels, and then sets the result as the view's text.
 * Empty input returns early and keeps the previous text.
 */
package com.brivarex.fintechapp.journey.leek.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 用于设置tv的行高（间隙）
 * */
class CustomTextView(
    context: Context,
    attrs: AttributeSet?
) : androidx.appcompat.widget.AppCompatTextView(context, attrs) {

    fun setCustomText(input: CharSequence) {
        if (input.isEmpty()) return
        when (input) {
            is SpannableStringBuilder -> input.apply {
                setSpan(FixedLineHeightSpan(textSize.toInt()), 0, input.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            else -> SpannableStringBuilder(input).apply {
                setSpan(FixedLineHeightSpan(textSize.toInt()), 0, input.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }.let {
            this.text = it
        }
    }
}

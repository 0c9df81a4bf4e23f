/*
 * A text view whose setSampleText picks the text size from the text's length.
 */
package com.brivarex.fintechapp.journey.common.tools.floatwindow.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ToolTextView(
    context: Context,
    attrs: AttributeSet,
) :
    AppCompatTextView(context, attrs) {

    // Uses a smaller text size for three-character values
    fun setSampleText(text: CharSequence?) {
        // Resets to 18 on every call so an earlier 16 does not stick; null, 0 to 2 and 4 or more
        // characters all keep 18.
        setTextSize(18f)

        when (text?.length) {
            0, 1, 2 -> {
            }
            3 -> setTextSize(16f)
        }

        super.setText(text)
    }
}

package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.graphics.text.LineBreaker
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view whose lines are justified to both edges (inter-word, where the system offers it). */
class XQJustifyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            justificationMode = LineBreaker.JUSTIFICATION_MODE_INTER_WORD
        }
    }
}

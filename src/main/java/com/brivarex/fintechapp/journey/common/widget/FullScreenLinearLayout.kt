package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The vertical root of the full-screen web pages: a [LinearLayout] that keeps the window insets it
 * is given as its own padding, so the content starts below the status bar when the page draws
 * under it.
 */
class FullScreenLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        fitsSystemWindows = true
    }
}

package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The app's vertical scroll container; it nests inside coordinated layouts and reports scrolling
 * through setOnScrollChangeListener.
 */
open class MyScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr)

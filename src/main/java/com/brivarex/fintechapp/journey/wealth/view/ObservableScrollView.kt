package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * Horizontal scroll view that reports every scroll change to one listener, so the fund ranking
 * header and rows can keep their right-hand columns at the same offset.
 */
class ObservableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var scrollViewListener: ((ObservableScrollView, Int, Int, Int, Int) -> Unit)? = null

    /** Called with this view, the new x and y, then the old x and y. */
    fun setScrollViewListener(listener: ((ObservableScrollView, Int, Int, Int, Int) -> Unit)?) {
        scrollViewListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollViewListener?.invoke(this, l, t, oldl, oldt)
    }
}

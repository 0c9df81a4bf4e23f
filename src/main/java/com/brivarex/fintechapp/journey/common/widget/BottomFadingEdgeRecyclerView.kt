/*
 * A RecyclerView whose top fading edge strength is always zero, so when a vertical fading edge is
 * enabled only the bottom edge fades as content scrolls.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class BottomFadingEdgeRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getTopFadingEdgeStrength(): Float {
        return 0f
    }
}

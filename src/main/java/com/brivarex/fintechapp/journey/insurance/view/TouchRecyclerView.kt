/*
 * RecyclerView that disables the overscroll effect and sets all item animation durations to zero,
 * so adapter updates appear instantly.
 */
package com.brivarex.fintechapp.journey.insurance.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TouchRecyclerView : RecyclerView {
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)

    init {
        overScrollMode = View.OVER_SCROLL_NEVER
        // Each ?. skips its assignment when no item animator is set.
        itemAnimator?.addDuration = 0L
        itemAnimator?.changeDuration = 0L
        itemAnimator?.moveDuration = 0L
        itemAnimator?.removeDuration = 0L
    }
}

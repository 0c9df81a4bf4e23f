/*
 * A ConstraintLayout that copies the left, top and right system-window insets into insets and then
 * zeroes them on the Rect. Only the bottom inset is left for the default fitSystemWindows
 * handling.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class FitSystemWindowsConstraintLayout : ConstraintLayout {
    /**
     * Slots 0–2 hold left, top and right; slot 3 is never written here and stays 0.
     */
    val insets = IntArray(4)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    override fun fitSystemWindows(insets: Rect?): Boolean {
        insets?.run {

            this@FitSystemWindowsConstraintLayout.insets[0] = this.left
            this@FitSystemWindowsConstraintLayout.insets[1] = this.top
            this@FitSystemWindowsConstraintLayout.insets[2] = this.right

            // Zeroing mutates the caller's Rect, so super sees only the bottom value.
            left = 0
            top = 0
            right = 0
        }


        return super.fitSystemWindows(insets)
    }
}

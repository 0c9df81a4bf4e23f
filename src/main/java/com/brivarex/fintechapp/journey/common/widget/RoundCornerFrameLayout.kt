/*
 * Clips its children with an outline provider that reads the current radius each time the outline
 * is built.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

/**
 * A FrameLayout whose content is clipped to rounded corners of [radius] pixels (8 dp by default).
 */
open class RoundCornerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var radius: Float = 8 * context.resources.displayMetrics.density
        set(value) {
            field = value
            // Makes the provider build the outline again, so the clip follows the new radius.
            invalidateOutline()
        }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Covers the whole view, so a radius of 0 gives a plain rectangle.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
    }

    /**
     * The Int is taken as pixels, not dp: 12 becomes 12f.
     */
    fun setRadius(radius: Int) {
        this.radius = radius.toFloat()
    }
}

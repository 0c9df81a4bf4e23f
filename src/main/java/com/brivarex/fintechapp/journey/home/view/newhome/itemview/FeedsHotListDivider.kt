/*
 * Draws a grey split line under the visible rows of a RecyclerView, skipping the last one. The
 * drawable is loaded once at construction, and nothing is drawn if it is null. Drawing in
 * onDrawOver puts the lines above the row content.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R

class FeedsHotListDivider(view: RecyclerView) : RecyclerView.ItemDecoration() {
    private val divider: Drawable?

    init {
        divider = AppCompatResources.getDrawable(view.context, R.drawable.split_line_grey)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) return
        // Subtracting one skips the last visible child, so with four children on screen, lines go
        // under children 0, 1 and 2.
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // With a child bottom of 200 and a bottom margin of 8, the line starts at y 208 and is
            // as tall as the drawable's intrinsic height.
            val top: Int = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight
            val left = child.paddingLeft
            val right = child.width - child.paddingRight
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }
}

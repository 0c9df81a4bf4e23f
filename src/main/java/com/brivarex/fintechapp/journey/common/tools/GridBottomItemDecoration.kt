/*
 * Item decoration that draws a divider under every visible child of a RecyclerView, spanning the
 * width inside the horizontal padding. It only paints over the items and sets no offsets, so the
 * line overlaps whatever lies below each item.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

class GridBottomItemDecoration(private val spacing: Int = 0.5.dpToPxInt(),
                               private val dividerRes: Int = R.drawable.split_line_grey) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val divider = ContextCompat.getDrawable(parent.context, dividerRes)
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line's top sits at the child's bottom edge plus its bottom margin, and its
            // height is spacing. If the drawable cannot be loaded, nothing is drawn.
            val top = child.bottom + params.bottomMargin
            val bottom = top + spacing
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(c)
        }
    }
}

/*
 * Item decoration that pads every child by space dp, converted to pixels, on its left, right and
 * bottom.
 */
package com.brivarex.fintechapp.journey.common.adapters.ext

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.dpToPxFloat

class GridDivider(private var space: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // Both branches set the same sides; a view with no adapter position (-1, remainder -1)
        // matches neither branch and gets only the bottom inset.
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.left = space.dpToPxFloat().toInt() // 间距像素
            outRect.right = space.dpToPxFloat().toInt() // 间距像素
        } else if (parent.getChildAdapterPosition(view) % 2 == 1) {
            outRect.left = space.dpToPxFloat().toInt() // 间距像素
            outRect.right = space.dpToPxFloat().toInt() // 间距像素
        }
        outRect.bottom = space.dpToPxFloat().toInt() // 间距像素

    }

}

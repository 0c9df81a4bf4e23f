/*
 * Pads each item 5dp on both sides, but pads the first item's left and the last item's right by
 * half the screen width minus fixed dp amounts, so the end items can scroll toward the screen's
 * middle; top and bottom are left as they are.
 */
package com.brivarex.fintechapp.journey.vip.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth

class SnapItemDecoration : RecyclerView.ItemDecoration() {

    private var centerOffset = 0
    private val spacing = 5.dpToPxInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The screen width is read once, on the first call.
        if (centerOffset == 0) centerOffset = getScreenWidth() / 2
        val adapterPosition = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        val start = if (adapterPosition == 0) centerOffset - 27.dpToPxInt() else spacing
        val end = if (adapterPosition == itemCount - 1) centerOffset - 46.dpToPxInt() else spacing
        outRect.left = start
        outRect.right = end
    }
}

/*
 * Adds gaps between children by adapter position, treating positions in pairs. Even positions get
 * 9dp on the right, and every position after the first two gets 8dp on top; for example, position
 * 2 gets both.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager.holder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

class SpaceDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position: Int = parent.getChildAdapterPosition(view)
        if (position % 2 == 0) {
            outRect.right = 9.dpToPxInt()
        }
        if (position > 1) {
            outRect.top = 8.dpToPxInt()
        }
    }
}

/*
 * Gives each RecyclerView item pixel offsets taken from a map keyed by the four companion
 * constants; a side whose key is missing keeps the offset RecyclerView passed in. Under a
 * LinearLayoutManager, which includes its grid subclass, the last adapter item is handled
 * specially. With cancelLastMargin it gets no offsets at all; otherwise a positive lastItemMargin
 * is added to its right offset.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewSpacesItemDecoration(
    private val spaceValueMap: HashMap<String, Int>,
    private val cancelLastMargin: Boolean,
    private val lastItemMargin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        // isLastItem is true only when cancelLastMargin is set, so this early return leaves all
        // four sides of that item untouched.
        if (isLastItem(view, parent)) {
            return
        }

        if (spaceValueMap[TOP_DECORATION] != null) {
            outRect.top = spaceValueMap[TOP_DECORATION]!!
        }

        if (spaceValueMap[LEFT_DECORATION] != null) {
            outRect.left = spaceValueMap[LEFT_DECORATION]!!
        }

        if (parent.layoutManager is LinearLayoutManager && !cancelLastMargin && lastItemMargin > 0) {
            // orientation holds the adapter item count, and the last item is the one at position
            // count minus one.
            val orientation = (parent.layoutManager as LinearLayoutManager).itemCount
            if (parent.getChildAdapterPosition(view) == orientation - 1) {
                if (spaceValueMap[RIGHT_DECORATION] != null) {
                    // Example: a right value of 10 and a lastItemMargin of 20 give the last item a
                    // right offset of 30; with no right key it gets nothing extra.
                    outRect.right = (spaceValueMap[RIGHT_DECORATION]!!) + lastItemMargin
                }
            } else {
                if (spaceValueMap[RIGHT_DECORATION] != null) {
                    outRect.right = spaceValueMap[RIGHT_DECORATION]!!
                }
            }

        } else {
            if (spaceValueMap[RIGHT_DECORATION] != null) {
                outRect.right = spaceValueMap[RIGHT_DECORATION]!!
            }
        }

        if (spaceValueMap[BOTTOM_DECORATION] != null) {
            outRect.bottom = spaceValueMap[BOTTOM_DECORATION]!!
        }
    }

    private fun isLastItem(view: View, parent: RecyclerView): Boolean {
        if (parent.layoutManager is LinearLayoutManager && cancelLastMargin) {
            val orientation = (parent.layoutManager as LinearLayoutManager).itemCount
            if (parent.getChildAdapterPosition(view) == orientation - 1) {
                return true
            }
        }
        return false
    }

    companion object {
        const val TOP_DECORATION = "top_decoration"
        const val LEFT_DECORATION = "left_decoration"
        const val RIGHT_DECORATION = "right_decoration"
        const val BOTTOM_DECORATION = "bottom_decoration"
    }
}

/*
 * Item decoration for a grid of spanCount columns (vertical) or rows (horizontal). Along the span
 * axis it splits the gap between neighbours, and it adds a fixed gap before every line after the
 * first.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridRecyclerViewSpacesItemDecoration(
    private val spanCount: Int,
    private val rowSpacing: Int,
    private val columnSpacing: Int,
    private val lastItemSpace: Boolean = true
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Requires a LinearLayoutManager or a subclass such as GridLayoutManager; any other
        // manager fails this cast.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        if (layoutManager.orientation == RecyclerView.VERTICAL) {
            getItemOffsetsVertical(outRect, view, parent)
        } else {
            getItemOffsetsHorizontal(outRect, view, parent)
        }
    }

    /**
     *　设置垂直方向布局时的偏移量
     */
    private fun getItemOffsetsVertical(outRect: Rect, view: View, parent: RecyclerView) {
        //注意获取的位置
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition == RecyclerView.NO_POSITION) return
        //计算每个view分了列宽后的左间距
        val left = itemPosition % spanCount * columnSpacing / spanCount
        //计算每个view分了列宽后的右间距
        val right = columnSpacing - (itemPosition % spanCount + 1) * columnSpacing / spanCount
        // With spanCount 3 and columnSpacing 30, positions 0, 1 and 2 get left/right offsets of
        // 0/20, 10/10 and 20/0. Every gap between neighbours is then 20 + 10 = 30, and the outer
        // edges get 0.
        outRect.left = left
        // When lastItemSpace is false, no item gets a right offset, so only the left shares
        // remain.
        if (lastItemSpace) {
            outRect.right = right
        } else {
            outRect.right = 0
        }
        if (itemPosition >= spanCount) {
            outRect.top = rowSpacing
        }
    }

    /**
     *　设置水平方向布局时的偏移量
     */
    private fun getItemOffsetsHorizontal(outRect: Rect, view: View, parent: RecyclerView) {
        //注意获取的位置
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition == RecyclerView.NO_POSITION) return
        //计算每个view分了列宽后的上间距
        val top = itemPosition % spanCount * rowSpacing / spanCount
        //计算每个view分了列宽后的下间距
        val bottom = rowSpacing - (itemPosition % spanCount + 1) * rowSpacing / spanCount
        // Same split as the vertical case, applied to rowSpacing across the rows of each column.
        outRect.top = top
        if (lastItemSpace) {
            outRect.bottom = bottom
        } else {
            outRect.bottom = 0
        }
        if (itemPosition >= spanCount) {
            outRect.left = columnSpacing
        }
    }
}

/*
 * Adds spacing between the cells of a GridLayoutManager or StaggeredGridLayoutManager; any other
 * layout manager gets no offsets. The spacing across the span axis is split so adjacent cells
 * together leave the full gap while the outer edges get none. Spacing along the scroll axis goes
 * before every item whose adapter position is past the first spanCount. The vertical and
 * horizontal paths use the same arithmetic with rows and columns swapped.
 */
package com.brivarex.fintechapp.journey.sns.module.widget.itemdecoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * rowSpacing Line spacing
 * columnSpacing Column spacing
 * lastItemSpace Whether to apply the trailing spacing of each item
 */
class StaggeredGridItemDecoration(
    private val rowSpacing: Int,
    private val columnSpacing: Int,
    private val lastItemSpace: Boolean = true
) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(
      outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
  ) {
    val orientation = when (parent.layoutManager) {
      is GridLayoutManager -> (parent.layoutManager as GridLayoutManager).orientation
      is StaggeredGridLayoutManager -> (parent.layoutManager as StaggeredGridLayoutManager)
          .orientation
      else -> null
    }
    when (orientation) {
      RecyclerView.VERTICAL -> {
        getItemOffsetsVertical(outRect, view, parent)
      }
      RecyclerView.HORIZONTAL -> {
        getItemOffsetsHorizontal(outRect, view, parent)
      }
    }
  }

  private fun getItemOffsetsVertical(
      outRect: Rect,
      view: View,
      parent: RecyclerView
  ) {
    val position = parent.getChildAdapterPosition(view)
    val totalSpanCount = getSpanCount(parent)
    val spanIndex = getSpanIndex(parent, view)
    // The layout params' span index is used when available; otherwise the column is assumed from
    // the adapter position modulo the span count.
    val currentColumn = if (spanIndex > -1) {
      spanIndex
    } else {
      val itemCount = position
      itemCount % totalSpanCount
    }
    // With columnSpacing 30 and 3 spans, columns get left/right 0/20, 10/10 and 20/0, so each
    // inner gap is 30 and the outer edges are 0. When lastItemSpace is false, only the left share
    // is applied.
    val left = currentColumn * columnSpacing / totalSpanCount
    val right = columnSpacing - (currentColumn + 1) * columnSpacing / totalSpanCount
    outRect.left = left
    if (lastItemSpace) {
      outRect.right = right
    } else {
      outRect.right = 0
    }
    // Positions 0 to spanCount-1 form the first row and get no top spacing.
    if (position >= totalSpanCount) {
      outRect.top = rowSpacing
    }
  }

  private fun getItemOffsetsHorizontal(
      outRect: Rect,
      view: View,
      parent: RecyclerView
  ) {
    val position = parent.getChildAdapterPosition(view)
    val totalSpanCount = getSpanCount(parent)
    val spanIndex = getSpanIndex(parent, view)
    val currentColumn = if (spanIndex > -1) {
      spanIndex
    } else {
      val itemCount = position
      itemCount % totalSpanCount
    }
    // Same split as the vertical case, using rowSpacing across the rows of a horizontal grid.
    val top = currentColumn * rowSpacing / totalSpanCount
    val bottom = rowSpacing - (currentColumn + 1) * rowSpacing / totalSpanCount
    outRect.top = top
    if (lastItemSpace) {
      outRect.bottom = bottom
    } else {
      outRect.bottom = 0
    }
    if (position >= totalSpanCount) {
      outRect.left = columnSpacing
    }
  }

  /**
   * Returns -1 when the layout params are not the grid type expected, which sends callers to the
   * position-based fallback.
   */
  private fun getSpanIndex(parent: RecyclerView, view: View): Int {
    val layoutManager = parent.layoutManager
    return when {
      layoutManager is GridLayoutManager -> {
        val layoutParams = view.layoutParams as? GridLayoutManager.LayoutParams
        layoutParams?.spanIndex ?: -1
      }
      layoutManager is StaggeredGridLayoutManager -> {
        val layoutParams = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        layoutParams?.spanIndex ?: -1
      }
      else -> {
        -1
      }
    }
  }

  /**
   * Returns -1 for layout managers other than the two grid types; getItemOffsets only reaches the
   * callers for those two types.
   */
  fun getSpanCount(parent: RecyclerView): Int {
    // Column number
    var spanCount = -1
    // If the type of RecyclerView is GridLayoutManager or StaggeredGridLayoutManager, get the
    // number of columns
    val layoutManager = parent.layoutManager
    if (layoutManager is GridLayoutManager) {
      spanCount = layoutManager.spanCount
    } else if (layoutManager is StaggeredGridLayoutManager) {
      spanCount = layoutManager.spanCount
    }
    return spanCount
  }
}

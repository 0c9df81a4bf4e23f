/*
 * Makes a RecyclerView page by snapping an item's leading edge to the list's padded start instead
 * of its centre. findSnapView picks the target for a LinearLayoutManager through
 * findSnapViewInLinear and leaves other managers to PagerSnapHelper. calculateDistanceToFinalSnap
 * then returns how far to scroll on each axis to line that item up. OrientationHelpers are created
 * lazily and cached in two fields.
 */
package com.brivarex.fintechapp.journey.fund.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class StartPagerSnapHelper : PagerSnapHelper() {

    /**
     * Each cached helper stays bound to the layout manager it was first created for, and later
     * calls reuse it whatever manager they pass.
     */
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View,
    ): IntArray? {
        // out[0] is the x distance and out[1] the y distance, and an axis that cannot scroll gets
        // 0.
        val out = IntArray(2)
        out[0] =
            if (layoutManager.canScrollHorizontally()) {
                distanceToStart(targetView, getHorizontalHelper(layoutManager))
            } else {
                0
            }

        out[1] =
            if (layoutManager.canScrollVertically()) {
                distanceToStart(targetView, getVerticalHelper(layoutManager))
            } else {
                0
            }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? =
        when (layoutManager) {
            is LinearLayoutManager ->
                if (layoutManager.canScrollHorizontally()) {
                    findSnapViewInLinear(layoutManager, getHorizontalHelper(layoutManager))
                } else {
                    findSnapViewInLinear(layoutManager, getVerticalHelper(layoutManager))
                }

            else -> super.findSnapView(layoutManager)
        }

    /**
     * For example, a decorated start of 120 and a start padding of 16 give 104, and an item
     * already past the start gives a negative value that scrolls back.
     */
    private fun distanceToStart(
        targetView: View,
        helper: OrientationHelper,
    ): Int = helper.getDecoratedStart(targetView) - helper.startAfterPadding

    private fun findSnapViewInLinear(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper,
    ): View? {
        if (layoutManager is LinearLayoutManager) {
            // findFirstVisibleItemPosition returns NO_POSITION when nothing is laid out.
            val firstChild = layoutManager.findFirstVisibleItemPosition()
            val isLastItem =
                layoutManager.findLastCompletelyVisibleItemPosition() ==
                    layoutManager.itemCount - 1
            // When the last item is fully visible, the helper snaps to the last item, so the end
            // of the list is not pulled back to align an earlier item.
            if (firstChild == RecyclerView.NO_POSITION || isLastItem) {
                return layoutManager.findViewByPosition(layoutManager.itemCount - 1)
            }
            val child = layoutManager.findViewByPosition(firstChild)
            // The first item is kept when at least half of it is still on screen. With a width of
            // 300, an end at 160 keeps it (160 >= 150), while an end at 120 moves on to the next
            // item.
            return if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2 &&
                helper.getDecoratedEnd(child) > 0
            ) {
                child
            } else {
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                    null
                } else {
                    // The next item is snapped to when the first one is mostly scrolled off.
                    layoutManager.findViewByPosition(firstChild + 1)
                }
            }
        }
        // For any other layout manager this falls back to PagerSnapHelper's own choice.
        return super.findSnapView(layoutManager)
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        horizontalHelper ?: OrientationHelper.createHorizontalHelper(layoutManager).also {
            horizontalHelper =
                it
        }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        verticalHelper ?: OrientationHelper.createVerticalHelper(layoutManager).also { verticalHelper = it }
}

package com.brivarex.fintechapp.journey.live.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Recycler
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import kotlin.math.abs

/**
 * Custom [RecyclerView.LayoutManager] that stacks items in horizontal lanes,
 * one new lane per item from top to bottom while vertical space remains.
 *
 * - Each [Lane] keeps its right edge and the layout indices of its first and last views.
 * - While scrolling, the next item is appended to every lane whose end comes into view.
 * - Views whose right edge slides past the left side get recycled.
 * - Scrolling moves all children with [offsetChildrenHorizontal] without full re-layout.
 */
class LaneLayoutManager : RecyclerView.LayoutManager() {

    // Per-lane layout cursors: right edge, and layout indices of the lane's
    // last and first views.
    data class Lane(var end: Int, var endLayoutIndex: Int, var startLayoutIndex: Int)

    // horizontal gap between items in the same lane, in dp
    private val horizontalGap = 3

    // vertical gap between lanes, in dp
    private val verticalGap = 5

    // lanes from top to bottom
    private val lanes = mutableListOf<Lane>()
    /**
     * Returned by addNextView when no lane could be added.
     */
    private val noPosition = -1

    /**
     * One cursor shared by all lanes, so items are handed out in adapter order to whichever lane
     * asks next. It is not reset on layout, so a repeat pass continues from here.
     */
    private var nextAdapterIndex = 0
    /**
     * The view placed in the previous lane; the next lane stacks below it.
     */
    private var lastView: View? = null

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun canScrollHorizontally(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        fillLanes(recycler, lanes)
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: Recycler?,
        state: RecyclerView.State?
    ): Int {
        return scrollLanes(dx, recycler)
    }

    // A new lane starts just past the right edge of the layout.
    private fun createLane(adapterIndex: Int): Lane {
        return Lane(
            end = width - getHorizontalGap(),
            endLayoutIndex = -1,
            startLayoutIndex = toLayoutIndex(adapterIndex)
        )
    }

    private fun fillLanes(recycler: Recycler?, lanes: MutableList<Lane>) {
        lastView = null
        while (hasMoreItems(height - getLanesBottom(lanes))) {
            val freeSpace = addNextView(recycler, lanes)
            if (freeSpace == noPosition) break
        }
    }

    private fun addNextView(recycler: Recycler?, lanes: MutableList<Lane>): Int {
        val view = recycler?.getViewForPosition(nextAdapterIndex) ?: return noPosition

        measureChildWithMargins(view, 0, 0)

        // Height this item needs: its decorated height plus, below a previous
        // lane, its own vertical margins and the lane gap.
        val params = view.layoutParams as? RecyclerView.LayoutParams

        // The first lane needs no gap above it.
        val spaceHeight = if (lastView == null) 0 else {
            val topSpace = params?.let { it.topMargin + it.bottomMargin } ?: 0
            topSpace + getVerticalGap()
        }

        // Example: height 600, lanes bottom 400, margins 0, gap 15, item 120 → 600 − 400 − 135 =
        // 65, so the lane is added.
        val freeSpace = height - getLanesBottom(lanes) -
                (spaceHeight + getDecoratedMeasuredHeight(view))

        if (freeSpace > 0) {
            lanes.add(createLane(nextAdapterIndex))
            addView(view)

            val lane = lanes.last()

            val left = lane.end + getHorizontalGap()

            val top = lastView
                ?.bottom                  // bottom edge of the previous lane's item
                ?.plus(getVerticalGap())  // add gap before the next row starts
                ?: paddingTop             // fallback for the first item

            val right = left + view.measuredWidth
            val bottom = top + view.measuredHeight

            layoutDecorated(view, left, top, right, bottom)
            lane.end = right
            // addView appends, so the new view is the last child.
            lane.endLayoutIndex = childCount - 1
            nextAdapterIndex++
            lastView = view
            return spaceHeight + getDecoratedMeasuredHeight(view)
        }
        return noPosition
    }

    private fun hasMoreItems(freeSpace: Int): Boolean {
        // Stops once lanes reach the bottom or the adapter runs out.
        return freeSpace > 0 && nextAdapterIndex in 0 until itemCount
    }

    /**
     * Scrolls every lane to the left by |[dx]| pixels.
     *
     * Steps:
     * 1. Refresh lane end positions based on their current visible views.
     * 2. Append new items at the end of any lane whose end comes into view.
     * 3. Recycle views that already slid off the viewport.
     * 4. Translate whatever remains on screen as one visible group.
     */
    private fun scrollLanes(dx: Int, recycler: Recycler?): Int {
        // With no children or no movement nothing is consumed.
        if (childCount == 0 || dx == 0) return 0

        updateLaneEnds(lanes)

        // Content always moves left, whatever the sign of dx.
        val shift = abs(dx)

        for (lane in lanes) {
            if (isLaneVisible(lane, shift)) {
                appendToLane(recycler, lane)
            }
        }

        recycleOffscreen(lanes, shift, recycler)

        // Applied after appending, so new views placed at lane.end + gap move with the rest.
        offsetChildrenHorizontal(-shift)

        // The full dx is reported as consumed, so scrolling never reaches an edge.
        return dx
    }

    fun getHorizontalGap() = horizontalGap.dpToPxInt()

    fun getVerticalGap() = verticalGap.dpToPxInt()

    private fun getLaneView(lane: Lane): View? = getChildAt(lane.endLayoutIndex)

    private fun isViewOffscreen(view: View?, dx: Int): Boolean {
        return getRightEdge(view) - dx < 0
    }

    private fun getRightEdge(view: View?): Int {
        // A missing view counts as offscreen and as having a visible lane end.
        return if (view == null) Int.MIN_VALUE
        else getDecoratedRight(view) + (view.layoutParams as RecyclerView.LayoutParams).rightMargin
    }

    private fun isLaneVisible(lane: Lane, dx: Int): Boolean {
        val laneView = getLaneView(lane)
        return laneView == null || getRightEdge(laneView) - dx < width
    }

    /**
     * Adds the next adapter item after the lane's last view so the lane keeps
     * feeding content forward.
     *
     * `lane.end` must have been refreshed as the lane's real right edge before
     * this is called. Failures such as an out-of-range adapter position are
     * simply dropped.
     */
    private fun appendToLane(recycler: Recycler?, lane: Lane) {
        try {
            // getViewForPosition throws past the last adapter item. The throw is caught and
            // ignored, so the lane just stops growing.
            val view = recycler?.getViewForPosition(nextAdapterIndex) ?: return
            measureChildWithMargins(view, 0, 0)
            addView(view)
            val left = lane.end + getHorizontalGap()
            val previousView = getLaneView(lane)
            // Aligned with the lane's last view, so the lane keeps one row.
            val top = previousView?.top ?: paddingTop

            val right = left + view.measuredWidth
            val bottom = top + view.measuredHeight

            layoutDecorated(view, left, top, right, bottom)
            lane.end = right
            lane.endLayoutIndex = childCount - 1
            nextAdapterIndex++
        } catch (e: Exception) {
        }
    }

    private fun shiftIndices(lanes: List<Lane>, removedIndex: Int) {
        for (lane in lanes) {
            // Children after a removed index shift down by one.
            if (lane.startLayoutIndex > removedIndex) lane.startLayoutIndex--
            if (lane.endLayoutIndex > removedIndex) lane.endLayoutIndex--
        }
    }

    private fun updateLaneEnds(lanes: List<Lane>) {
        for (lane in lanes) {
            getLaneView(lane)?.let {
                // Take the lane's end from its last view's right edge.
                lane.end = getRightEdge(it)
            }
        }
    }

    private fun toLayoutIndex(adapterIndex: Int): Int {
        val firstVisibleView = getChildAt(0)
        // Example: first child at adapter position 10 → adapter index 14 maps to layout index 4.
        // With no children the adapter index is used unchanged.
        val firstAdapterIndex =  firstVisibleView?.let {
            // The first child maps adapter indices to the current layout indices.
            (it.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
        } ?: 0
        return adapterIndex - firstAdapterIndex
    }

    private fun recycleOffscreen(lanes: MutableList<Lane>, shift: Int, recycler: Recycler?) {
        if (recycler == null) return
        for (lane in lanes) {
            // Only each lane's start view is checked, so at most one view per lane is recycled per
            // scroll step.
            getChildAt(lane.startLayoutIndex)?.let {
                if (isViewOffscreen(it, shift)) {
                    val laneTop = it.top
                    removeAndRecycleView(it, recycler)
                    shiftIndices(lanes, lane.startLayoutIndex)
                    // Steps to this lane's next view: the next child laid out on the same row.
                    lane.startLayoutIndex = findLaneChild(lane.startLayoutIndex, laneTop)
                }
            }
        }
    }

    private fun findLaneChild(fromIndex: Int, top: Int): Int {
        for (i in fromIndex until childCount) {
            if (getChildAt(i)?.top == top) return i
        }
        return childCount
    }

    fun getLanesBottom(lanes: List<Lane>): Int {
        // Zero when there are no lanes or the last lane has no view yet.
        lanes.lastOrNull()?.let { lastLane ->
            getLaneView(lastLane)?.let {
                return it.bottom
            }
        }
        return 0
    }
}

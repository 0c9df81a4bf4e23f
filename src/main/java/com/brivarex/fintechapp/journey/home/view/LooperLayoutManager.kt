/*
 * Lays out RecyclerView items as a looping vertical wheel: each child is moved sideways along a
 * circular arc by its distance from the vertical center, fades with that distance, and is restyled
 * as selected near the center. onLayoutChildren sets the geometry and stacks the first items. Each
 * scroll then runs through scrollVerticallyBy, which adds at most one item at the leading edge,
 * shifts all children, recycles those fully off screen and reapplies arc position, alpha and
 * style. Past either end the adapter position wraps around.
 */
package com.brivarex.fintechapp.journey.home.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.autoSizeSpToPx
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper
import com.brivarex.fintechapp.journey.home.beans.FactorBean
import kotlin.math.abs
import kotlin.math.pow

/**
 * Vertically scrolling, looping layout manager that places items along an arc;
 * the item near the vertical center is enlarged and reported as selected.
 */
class LooperLayoutManager(private val alignLeft: Boolean) :
    RecyclerView.LayoutManager() {

    private var visibleCount: Int = 0
    private var loop: Boolean = true
    private val displayCount: Int = 5
    /**
     * radius, itemWidth and centerY are set in onLayoutChildren and read by xOffsetFor and the
     * fill and relayout passes; they are 0 until the first layout.
     */
    private var radius: Int = 0
    private var itemWidth: Int = 0
    private var centerY: Int = 0

    // 距离中心最近的itemView的偏移量
    var minOffset: Int = 0
        private set

    // 当前选中的item，即距离中心最近的item
    var selectedView: View? = null
        private set

    private var selectListener: ((FactorBean?) -> Unit)? = null

    /**
     * Text of the selected item's tag; with no selection the nullable toString yields "null".
     */
    val selectedTag: String
        get() = selectedView?.tag.toString()

    fun setSelectListener(selectPositionListener: (FactorBean?) -> Unit) {
        selectListener = selectPositionListener
    }

    /**
     * Square-root falloff from 1 at the center to 0 at distance r. Example: r = 250, diffY = 150
     * gives sqrt(1 − 0.6) ≈ 0.63; beyond 250 the item is fully transparent.
     */
    private fun alphaFor(diffY: Float, r: Float, itemView: View): Float {
        if (abs(diffY) > r) {
            return 0f
        }
        return (1 - abs(diffY) / r).pow(0.5f)
    }

    /**
     * Left edge for a child whose center is diffY from the middle, from the arc's horizontal
     * extent sqrt(radius² − diffY²). Right-aligned example with width 1000, radius 530, itemWidth
     * 404: diffY 0 gives 1000 − 530 − 404 = 66, diffY 300 gives 1000 − 436.9 − 404 → 159, so items
     * drift right as they leave the center.
     */
    private fun xOffsetFor(diffY: Int): Int {
        if (alignLeft) {
            return if (abs(diffY).toFloat() > centerY) {
                0
            } else {
                (
                    radius.toDouble().pow(2.0) - diffY.toDouble().pow(2.0)
                ).pow(0.5).toInt()
            }
        }
        // Further than half the height from the center, the right-aligned item is placed with its
        // left edge at the view's right edge, outside the visible area.
        if (abs(diffY).toFloat() > centerY) {
            return width
        }
        return (width - (
            radius.toDouble().pow(2.0)
                    - diffY.toDouble().pow(2.0)
        ).coerceAtLeast(0.0).pow(0.5) - itemWidth).toInt()
    }

    /**
     * Within 50 px of the center the item gets 22sp point text with the point row shown and is
     * recorded as selectedView; otherwise it gets 16sp text with the description row shown. The
     * checks on the current text size skip restyling, the listener call and the sound when the
     * item already has that size, so they run only when an item enters or leaves the center band.
     */
    private fun updateItemStyle(itemView: View, diffY: Int, ringFlag: Boolean) {
        val textView = itemView.findViewById<TextView>(R.id.point)
        val descView = itemView.findViewById<TextView>(R.id.desc)
        val viewPoint = itemView.findViewById<LinearLayout>(R.id.ll_view1)
        val viewDesc = itemView.findViewById<LinearLayout>(R.id.ll_view2)


        textView?.textSize.toString() + "  size: " + 22f.autoSizeSpToPx() + "  desc size:" + descView?.textSize.toString() + "  size: " + 14f.autoSizeSpToPx() + " ring: " + ringFlag

        if (abs(diffY) <= 50) {
            if (textView?.textSize?.toInt() == 22f.autoSizeSpToPx()) {
            } else {
                textView?.textSize = 22f
                descView?.textSize = 14f

                viewPoint?.setVisible()
                viewDesc?.setInvisible()
                // The FactorBean is read from the description view's tag; any other tag reaches
                // the listener as null.
                selectListener?.invoke(descView?.tag as? FactorBean)
                // ringFlag is false during onLayoutChildren, so sound and vibration come only from
                // scrolling, and only when a different view takes the center.
                if (ringFlag) {
                    if (selectedView != itemView) {
                        SoundVibrationHelper.playSound()
                        SoundVibrationHelper.vibrate2(itemView.context, 30, 100)
                    }

                }
            }
            selectedView = itemView
            itemView.isClickable = true
        } else {
            if (textView?.textSize?.toInt() == 16f.autoSizeSpToPx()) {
            } else {
                textView?.textSize = 16f
                descView?.textSize = 10f

                viewPoint?.setInvisible()
                viewDesc?.setVisible()
            }
            itemView.isClickable = true
        }
    }

    /**
     * Adds one child at the edge the content moves away from, if a gap has opened there, and
     * returns how much of dy to consume. Returning 0 when there are no children, or at an end with
     * looping off, makes scrollVerticallyBy stop the scroll.
     */
    private fun fillItems(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State?): Int {
        var nextView: View? = null
        var offset = 0
        if (dy > 0) {
            val lastView: View? = getChildAt(childCount - 1)
            if (lastView == null) {
                return 0
            }
            var pos = getPosition(lastView)
            // A gap exists only once the last child's bottom is above the bottom edge; otherwise
            // no view is added and dy is still consumed.
            if (lastView.bottom < height) {
                // At the last adapter position the next view wraps to position 0 when looping.
                if (pos == itemCount - 1) {
                    if (!loop) {
                        return offset
                    }
                    nextView = recycler.getViewForPosition(0)
                } else {
                    nextView = recycler.getViewForPosition(++pos)
                }

                if (nextView == null) {
                    return offset
                }

                // Width is forced to itemWidth before measuring so the measured height matches the
                // narrow column.
                nextView.layoutParams.width = itemWidth
                addView(nextView)
                measureChildWithMargins(nextView, 0, 0)
                val height = getDecoratedMeasuredHeight(nextView)
                if (alignLeft) {
                    layoutDecorated(
                        nextView, 0, lastView.bottom,
                        itemWidth, lastView.bottom + height
                    )
                } else {
                    layoutDecorated(
                        nextView, width - itemWidth, lastView.bottom, width,
                        lastView.bottom + height
                    )
                }
                // Starts transparent; relayoutChildren sets its real alpha later in the same
                // scroll pass.
                nextView.alpha = 0F
                return dy
            }
        } else {
            val firstView: View? = getChildAt(0)
            if (firstView == null) {
                return 0
            }
            var pos = getPosition(firstView) // 第一个view的位置

            // Only when the first child's top has reached the top edge is there room to add a view
            // above it.
            if (firstView.top >= 0) {
                if (pos == 0) {
                    if (!loop) {
                        return 0
                    }
                    nextView = recycler.getViewForPosition(itemCount - 1)
                } else {
                    nextView = recycler.getViewForPosition(--pos)
                }

                if (nextView == null) {
                    return 0
                }
                nextView.layoutParams.width = itemWidth
                // Inserting at index 0 keeps children ordered top to bottom, which the first-child
                // and last-child lookups depend on.
                addView(nextView, 0)
                measureChildWithMargins(nextView, 0, 0)

                val height = getDecoratedMeasuredHeight(nextView)

                if (alignLeft) {
                    layoutDecorated(
                        nextView, 0, firstView.top - height,
                        itemWidth, firstView.top
                    )
                } else {
                    layoutDecorated(
                        nextView, width - itemWidth, firstView.top - height,
                        width, firstView.top
                    )
                }

                nextView.alpha = 0F

                return dy
            }
        }
        return dy
    }

    /**
     * Recomputes each child's distance from centerY after the shift, then updates its style, arc
     * position and alpha from that distance.
     */
    private fun relayoutChildren(dy: Int) {
        minOffset = Int.MAX_VALUE
        val first = 0
        val count = childCount
        for (index in first until first + count) {
            val child = getChildAt(index)!!

            "reLayoutChildView itemView ${child.top}"
            // Vertical distance of the child's center from the view center: negative above,
            // positive below.
            var offsetY = child.bottom / 2 + child.top / 2 - centerY
            val value = abs(minOffset)
            val abs = abs(offsetY)
            val result = 11 <= abs && abs < value
            updateItemStyle(child, offsetY, true)
            if (result) {
                minOffset = offsetY
                minOffset.toString()
            }
            val xOffset = xOffsetFor(offsetY)
            // Fade radius is 2.5 child heights, so a 100 px item fades out 250 px from the center.
            child.alpha = alphaFor(offsetY.toFloat(), child.height * 2.5f, child)
            // Only the horizontal position changes; top and bottom keep the values set by
            // offsetChildrenVertical.
            layoutDecorated(
                child, xOffset, child.top,
                xOffset + itemWidth, child.bottom
            )
        }
    }

    /**
     * Removes children wholly outside the viewport on the side the content moved toward: above the
     * top when dy > 0, below the bottom otherwise.
     */
    private fun recycleOffscreen(dy: Int, recycler: RecyclerView.Recycler) {
        var childCount: Int
        val count = this@LooperLayoutManager.childCount
        for (index in 0 until count) {
            // count is read before any removal, so later indices can run past the shrunken child
            // list; those lookups return null and are skipped.
            val child = getChildAt(index) ?: continue

            if (dy > 0) { // 手指向上滑动
                if (child.bottom < 0) {
                    removeAndRecycleView(child, recycler)
                    childCount = this@LooperLayoutManager.childCount
                    "向上循环: 移除 一个view  childCount=$childCount"
                }
            } else { // 手指向下滑动
                if (child.top > height) {
                    removeAndRecycleView(child, recycler)
                    childCount = this@LooperLayoutManager.childCount
                    "向下循环: 移除 一个view  childCount=$childCount"
                }
            }
        }
    }

    override fun canScrollVertically(): Boolean {
        return true
    }

    /**
     * Width is replaced with itemWidth wherever children are measured; the height is 325 scaled
     * dp.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            325.autoSizeDpToPx()
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        // Empty adapters and pre-layout passes leave the current children untouched.
        if (itemCount <= 0 || state == null || state.isPreLayout) {
            return
        }

        val scrap = 10
        // The arc radius is half the width plus 10 scaled dp, and items take the remaining
        // half-width less 32 scaled dp.
        radius = width / 2 + scrap.autoSizeDpToPx()
        itemWidth = width / 2 - 32.autoSizeDpToPx()
        centerY = height / 2

        detachAndScrapAttachedViews(recycler)

        // Int.MIN_VALUE marks that the starting top has not been worked out yet; the first
        // measured item sets it.
        var firstItemViewMeasureHeight = Int.MIN_VALUE

        var sumHeight: Int

        val itemCount = itemCount
        for (index in 0 until itemCount) {
            val child = recycler.getViewForPosition(index)
            val layoutParams = child.layoutParams
            layoutParams.width = itemWidth

            addView(child)
            measureChildWithMargins(child, 0, 0)


            sumHeight = getDecoratedMeasuredHeight(child)
            // Works back from a centered slot in steps of the item height until the top goes off
            // screen. Example: height 1000, item height 300 gives 350, then 50, then −250, so item
            // 0 starts at −250, item 2 is centered at 500, and visibleCount becomes 5.
            if (firstItemViewMeasureHeight == Int.MIN_VALUE) {
                firstItemViewMeasureHeight = height / 2 - sumHeight / 2
                visibleCount = 1
                while (firstItemViewMeasureHeight > 0) {
                    firstItemViewMeasureHeight -= sumHeight
                    visibleCount += 2
                }
            }

            val offsetY = firstItemViewMeasureHeight + sumHeight / 2 - height / 2
            updateItemStyle(child, offsetY, false)
            val xOffset = xOffsetFor(offsetY)
            child.alpha = alphaFor(offsetY.toFloat(), sumHeight * 2.5f, child)
            layoutDecorated(
                child, xOffset, firstItemViewMeasureHeight,
                xOffset + itemWidth, firstItemViewMeasureHeight + sumHeight
            )
            firstItemViewMeasureHeight += sumHeight
            // Stacking stops after the first item whose bottom passes the view's bottom; with the
            // numbers above, items 0 to 4 are laid out.
            if (firstItemViewMeasureHeight > height) {
                break
            }
        }
    }

    /**
     * The order matters: fillItems adds the edge view at its pre-scroll position, the shift moves
     * everything together, recycling uses the new positions, and relayoutChildren restyles the
     * survivors.
     */
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        "scrollVerticallyBy $dy state $state"
        val realyDy = fillItems(dy, recycler, state)
        if (realyDy == 0) {
            return 0
        }
        offsetChildrenVertical(-realyDy)
        recycleOffscreen(realyDy, recycler)  //回收屏幕外的children view:
        relayoutChildren(realyDy) // 重新layout child views
        return realyDy
    }
}

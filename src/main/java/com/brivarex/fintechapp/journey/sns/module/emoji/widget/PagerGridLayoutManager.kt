/*
 * Lays out a RecyclerView's items as a horizontal pager of grid pages, with one horizontal offset,
 * offsetX, as the whole scroll state. onLayoutChildren clamps that offset and calls fill, which
 * scraps every child and rebuilds only the pages the offset shows; it then reports the page count
 * and index. scrollHorizontallyBy moves the offset within 0..maxOffset and keeps the last nonzero
 * step in lastDx. When scrolling goes idle, the scroll listener uses lastDx to choose a page and
 * smooth-scrolls to it. Attaching adds the scroll listener, and adds the fling listener only if
 * the view has none.
 */
package com.brivarex.fintechapp.journey.sns.module.emoji.widget

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Lays the items out in pages of [rows] x [columns] equal cells, filled row by row; the pages sit
 * side by side horizontally, each as wide as the list's content area. A drag or fling always
 * settles on a whole page (a fling moves one page). The [PagerChangedListener] hears the page
 * count when a layout changes it and the page index when a settle changes it.
 */
class PagerGridLayoutManager(private val rows: Int, private val columns: Int) :
    RecyclerView.LayoutManager() {

    interface PagerChangedListener {
        fun onPagerCountChanged(pagerCount: Int)
        fun onPagerIndexSelected(prePagerIndex: Int, currentPagerIndex: Int)
    }

    private var listener: PagerChangedListener? = null
    private var recyclerView: RecyclerView? = null
    private var offsetX = 0
    private var lastDx = 0
    /**
     * Both start at -1, which pages and the rounded index never reach, so the first layout always
     * reports a count and the first index report passes -1 as the previous page.
     */
    private var pagerCount = -1
    private var pagerIndex = -1

    /**
     * Kept at least 1, so the divisions by pageSize never divide by zero, even when rows times
     * columns is not positive.
     */
    private val pageSize get() = max(1, rows * columns)
    private val pageWidth get() = width - paddingLeft - paddingRight
    private val pageHeight get() = height - paddingTop - paddingBottom
    /**
     * Ceiling division: 21 items with 20 cells per page gives (21 + 19) / 20 = 2 pages.
     */
    private val pages get() = (itemCount + pageSize - 1) / pageSize
    /**
     * Left edge of the last page: 3 pages 1000 wide give 2000; with no items it stays 0.
     */
    private val maxOffset get() = max(0, (pages - 1) * pageWidth)

    fun setPagerChangedListener(listener: PagerChangedListener?) {
        this.listener = listener
    }

    private val settleListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE || pageWidth <= 0) return
            val page = offsetX.toFloat() / pageWidth
            // A drag of more than a fifth of a page goes on to the next page in its direction.
            val target = when {
                // Offset 1300 on 1000-wide pages is page 1.3: dragging forward gives ceil(1.1) =
                // 2, but at 1150 gives ceil(0.95) = 1, back to the start; the result is clamped to
                // a real page.
                lastDx > 0 -> ceil(page - 0.2f)
                lastDx < 0 -> floor(page + 0.2f)
                else -> page.roundToInt().toFloat()
            }.toInt().coerceIn(0, max(0, pages - 1))
            lastDx = 0
            // A settle scroll ends in another idle state, which comes back here aligned and only
            // then reports the index.
            if (target * pageWidth != offsetX) view.smoothScrollBy(target * pageWidth - offsetX, 0)
            else updatePagerIndex()
        }
    }

    private val flingListener = object : RecyclerView.OnFlingListener() {
        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            val view = recyclerView ?: return false
            if (pageWidth <= 0 || velocityX == 0) return false
            val page = offsetX.toFloat() / pageWidth
            // From page 1.3 a forward fling targets 2 and a backward one 1; from an aligned page
            // 1.0 they give 2 and 0. Returning true tells RecyclerView the fling is handled.
            val target = (if (velocityX > 0) floor(page) + 1 else ceil(page) - 1)
                .toInt().coerceIn(0, max(0, pages - 1))
            view.smoothScrollBy(target * pageWidth - offsetX, 0)
            return true
        }
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally(): Boolean = true

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        view.addOnScrollListener(settleListener)
        if (view.onFlingListener == null) view.onFlingListener = flingListener
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.removeOnScrollListener(settleListener)
        // Clears the fling listener only if it is this one, so one set by other code is left in
        // place.
        if (view.onFlingListener === flingListener) view.onFlingListener = null
        recyclerView = null
        super.onDetachedFromWindow(view, recycler)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // An empty list recycles every view, resets the offset and reports a count of 0, but
        // reports no index.
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            offsetX = 0
            updatePagerCount()
            return
        }
        // Clamped again because items may have been removed or the size changed since the last
        // layout.
        offsetX = offsetX.coerceIn(0, maxOffset)
        fill(recycler)
        updatePagerCount()
        updatePagerIndex()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val newOffset = (offsetX + dx).coerceIn(0, maxOffset)
        val consumed = newOffset - offsetX
        offsetX = newOffset
        if (dx != 0) lastDx = dx
        fill(recycler)
        // Returning less than dx at either end tells RecyclerView the scroll reached an edge.
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        // Jumps to the page that holds the position: position 25 with 20 cells per page gives page
        // 1; the next layout clamps the offset.
        offsetX = (position / pageSize) * pageWidth
        requestLayout()
    }

    override fun smoothScrollToPosition(view: RecyclerView, state: RecyclerView.State, position: Int) {
        view.smoothScrollBy((position / pageSize) * pageWidth - offsetX, 0)
    }

    /** Lays out the (at most two) pages that the current offset shows. */
    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        if (pageWidth > 0 && pageHeight > 0) {
            val cellWidth = pageWidth / max(1, columns)
            val cellHeight = pageHeight / max(1, rows)
            // An offset between pages shows part of two pages; when aligned, the second page is
            // laid out just off the right edge.
            val firstPage = offsetX / pageWidth
            val insets = Rect()
            for (page in firstPage..firstPage + 1) {
                for (index in 0 until pageSize) {
                    val position = page * pageSize + index
                    if (position >= itemCount) break
                    val view: View = recycler.getViewForPosition(position)
                    addView(view)
                    // Decoration insets shrink the measured size, while layoutDecorated still
                    // gives the whole cell.
                    calculateItemDecorationsForChild(view, insets)
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(max(0, cellWidth - insets.left - insets.right), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(max(0, cellHeight - insets.top - insets.bottom), View.MeasureSpec.EXACTLY)
                    )
                    // With 1000-wide pages and 5 columns, cells are 200 wide; item 7 on page 1 at
                    // offset 1300 is in column 2, so left = paddingLeft + 1000 - 1300 + 400 =
                    // paddingLeft + 100.
                    val left = paddingLeft + page * pageWidth - offsetX + (index % columns) * cellWidth
                    val top = paddingTop + (index / columns) * cellHeight
                    layoutDecorated(view, left, top, left + cellWidth, top + cellHeight)
                }
            }
        }
        // The scrap list is copied before the loop, because recycling a view removes it from that
        // list.
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }

    private fun updatePagerCount() {
        if (pages != pagerCount) {
            pagerCount = pages
            listener?.onPagerCountChanged(pages)
        }
    }

    private fun updatePagerIndex() {
        if (pageWidth <= 0) return
        val index = (offsetX.toFloat() / pageWidth).roundToInt()
        if (index != pagerIndex) {
            val previous = pagerIndex
            pagerIndex = index
            listener?.onPagerIndexSelected(previous, index)
        }
    }
}

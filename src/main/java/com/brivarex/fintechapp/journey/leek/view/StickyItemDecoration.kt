package com.brivarex.fintechapp.journey.leek.view

import android.graphics.Canvas
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of a list in a [StickyHeadContainer]: the section
 * headers are the rows of [stickyHeadType]. When the list scrolls past a header the container shows
 * that section ([StickyListener.onShow]); above the first header it is hidden
 * ([StickyListener.onHide]). The next header pushes the shown one up as it reaches it.
 */
class StickyItemDecoration(
    private val container: StickyHeadContainer,
    private val stickyHeadType: Int
) : RecyclerView.ItemDecoration() {

    interface StickyListener {
        fun onShow(position: Int)
        fun onHide()
    }

    private var listener: StickyListener? = null
    private var shown = false
    private var shownPosition = RecyclerView.NO_POSITION

    fun setStickyListener(listener: StickyListener) {
        this.listener = listener
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val adapter = parent.adapter ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return
        var headPosition = RecyclerView.NO_POSITION
        for (i in first downTo 0) {
            if (i < adapter.itemCount && adapter.getItemViewType(i) == stickyHeadType) {
                headPosition = i
                break
            }
        }
        // The header row itself still shows fully at the top: nothing to stick yet.
        val firstView = layoutManager.findViewByPosition(first)
        if (headPosition == RecyclerView.NO_POSITION || (headPosition == first && (firstView?.top ?: 0) >= 0)) {
            if (shown) {
                shown = false
                shownPosition = RecyclerView.NO_POSITION
                listener?.onHide()
            }
            return
        }
        container.onDataChange(headPosition)
        if (!shown || shownPosition != headPosition) {
            shown = true
            shownPosition = headPosition
            listener?.onShow(headPosition)
        }
        // The next header on screen pushes the sticky one up as it reaches it.
        var offset = 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position > headPosition && position != RecyclerView.NO_POSITION &&
                adapter.getItemViewType(position) == stickyHeadType
            ) {
                if (child.top in 1 until container.height) offset = child.top - container.height
                break
            }
        }
        container.scrollChild(offset)
    }
}

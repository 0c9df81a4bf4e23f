/*
 * Turns horizontal drags on one scrolling child into pull-to-refresh. onInterceptTouchEvent takes
 * over a drag only when the child is at the edge being pulled. onTouchEvent then moves the child
 * through moveTo, and release either parks it at the edge view's width and calls the callback, or
 * resets it. offset and refreshing are shared by these steps, and while refreshing is true no new
 * drag is taken over until finishRefreshing clears it.
 */
package com.brivarex.fintechapp.journey.vip.horframelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import app.swiperefresh.RefreshCallback
import app.swiperefresh.RefreshViewDelegate
import kotlin.math.abs

/**
 * Horizontal pull-to-refresh around one scrolling child: pulling the child past its start edge
 * shows the header (side 0) and, let go past the header's width, refreshes; past its end edge the
 * footer (side 1) loads more. [finishRefreshing] puts the child back.
 */
class HorizontalRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val delegates = arrayOfNulls<RefreshViewDelegate>(2)
    private val edgeViews = arrayOfNulls<View>(2)
    private var callback: RefreshCallback? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var lastX = 0f
    /**
     * Signed translation of the child: positive shows the header, negative the footer; only moveTo
     * writes it.
     */
    private var offset = 0f
    private var refreshing = false

    fun setRefreshCallback(callback: RefreshCallback) {
        this.callback = callback
    }

    /** [side] 0 is the header at the start edge, 1 the footer at the end edge. */
    fun setRefreshHeader(delegate: RefreshViewDelegate, side: Int) {
        // A later call for the same side replaces the old view. Adding at index 0 keeps edge views
        // below the child, so content() still finds the child as the topmost non-edge view.
        edgeViews[side]?.let { removeView(it) }
        val view = delegate.createView(this)
        // Width comes from the delegate's own layout params if it set any, else it wraps; the view
        // stays invisible until moveTo shows it.
        view.layoutParams = LayoutParams(view.layoutParams?.width ?: LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT, if (side == 0) Gravity.START else Gravity.END)
        view.visibility = View.INVISIBLE
        addView(view, 0)
        delegates[side] = delegate
        edgeViews[side] = view
    }

    fun finishRefreshing() {
        refreshing = false
        moveTo(0f)
        for (i in 0..1) delegates[i]?.onReset(edgeViews[i])
    }

    /**
     * Null if the layout holds only edge views, in which case sideFor returns -1 and no pull
     * starts.
     */
    private fun content(): View? = (childCount - 1 downTo 0).map { getChildAt(it) }.firstOrNull { it !in edgeViews }

    /** The side a pull by [dx] opens, or -1 while the child can still scroll that way. */
    private fun sideFor(dx: Float): Int {
        val child = content() ?: return -1
        return when {
            dx > 0 && !child.canScrollHorizontally(-1) && delegates[0] != null -> 0
            dx < 0 && !child.canScrollHorizontally(1) && delegates[1] != null -> 1
            else -> -1
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; lastX = ev.x }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                // The slop is measured from the down point, and lastX is reset here so the first
                // handled move does not jump by the slop distance.
                if (!refreshing && abs(dx) > touchSlop && sideFor(dx) >= 0) { lastX = ev.x; return true }
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Halving gives drag resistance: a 40px finger move shifts the child 20px.
                val next = offset + (event.x - lastX) / 2
                // When the next offset reaches or crosses zero (next * offset <= 0, which also
                // holds from rest) and the side it would open is not allowed, the child snaps to
                // 0. Example: at offset 10, a finger move of -30 gives next -5; with no footer the
                // child stops at 0.
                moveTo(if (next != 0f && next * offset <= 0f && sideFor(next) < 0) 0f else next)
                lastX = event.x
                val side = if (offset > 0) 0 else 1
                edgeViews[side]?.let { delegates[side]?.onPull(abs(offset), it.width.toFloat(), it) }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> release()
        }
        return true
    }

    private fun release() {
        val side = if (offset > 0) 0 else 1
        val edge = edgeViews[side]
        // Example: with a header 120 wide, release at offset 150 parks the child at 120 and calls
        // onRefresh, while release at 90 resets it.
        if (offset != 0f && edge != null && abs(offset) >= edge.width) {
            refreshing = true
            moveTo(if (side == 0) edge.width.toFloat() else -edge.width.toFloat())
            delegates[side]?.onRefreshing(edge)
            if (side == 0) callback?.onRefresh() else callback?.onLoadMore()
        } else {
            finishRefreshing()
        }
    }

    private fun moveTo(x: Float) {
        offset = x
        content()?.translationX = x
        edgeViews[0]?.visibility = if (x > 0) View.VISIBLE else View.INVISIBLE
        edgeViews[1]?.visibility = if (x < 0) View.VISIBLE else View.INVISIBLE
    }
}

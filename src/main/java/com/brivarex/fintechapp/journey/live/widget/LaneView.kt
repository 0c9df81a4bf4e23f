package com.brivarex.fintechapp.journey.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Bullet-chat lanes of the live room: a [RecyclerView] laid out by [LaneLayoutManager] that
 * drifts its rows from right to left on its own. The rows are made by [setCreateView] and
 * filled by [setBindView]; the data is any object (chat messages).
 */
class LaneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val items = mutableListOf<Any>()
    private var createView: (() -> View)? = null
    private var bindView: ((data: Any, view: View) -> Unit)? = null

    /** Pixels moved per frame while the lanes drift. */
    private val driftStep = 3

    private val frameMillis = 16L

    /**
     * Moves the lanes one step a frame (16 ms) while there are rows; with none it stops until rows
     * come. Posted with its delay, so the next step waits for the clock to move.
     */
    private val drift = object : Runnable {
        override fun run() {
            if (items.isEmpty()) return
            scrollBy(driftStep, 0)
            postDelayed(this, frameMillis)
        }
    }

    private fun startDrift() {
        removeCallbacks(drift)
        if (isAttachedToWindow && items.isNotEmpty()) postDelayed(drift, frameMillis)
    }

    private val laneAdapter = object : Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = createView?.invoke() ?: View(parent.context)
            return object : ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            bindView?.invoke(items[position], holder.itemView)
        }

        override fun getItemCount(): Int = items.size
    }

    init {
        layoutManager = LaneLayoutManager()
        adapter = laneAdapter
    }

    /** Makes the view of one row (not yet attached). */
    fun setCreateView(block: () -> View) {
        createView = block
    }

    /** Fills a row's view with its data. */
    fun setBindView(block: (data: Any, view: View) -> Unit) {
        bindView = block
    }

    /** Replaces every row with [list]. */
    fun setData(list: List<Any>?) {
        items.clear()
        list?.let { items.addAll(it) }
        laneAdapter.notifyDataSetChanged()
        startDrift()
    }

    /** Same as [setData]. */
    fun setDataList(list: List<Any>?) = setData(list)

    /** Adds one row after the others; it enters from the right as the lanes drift. */
    fun addData(item: Any) {
        items.add(item)
        laneAdapter.notifyItemInserted(items.size - 1)
        if (items.size == 1) startDrift()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startDrift()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(drift)
        super.onDetachedFromWindow()
    }
}

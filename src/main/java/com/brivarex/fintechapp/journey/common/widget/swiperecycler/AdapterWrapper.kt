/*
 * Presents one adapter's items between a list of header views and a list of footer views, so
 * wrapper positions run headers first, then content, then footers. Every call that reaches the
 * inner adapter is shifted by headerCount. The data observer shifts the inner adapter's change
 * notices the same way, so RecyclerView animates the right rows. When a menu creator is set, each
 * new content holder's item view is moved into an inflated SwipeMenuLayout row, and the holder is
 * made to point at that row; binding then rebuilds both menus for the item before the inner
 * adapter binds it. Headers and footers use FixedHolder and never reach the inner adapter.
 */
package com.brivarex.fintechapp.journey.common.widget.swiperecycler

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brivarex.fintechapp.journey.R

/**
 * Wraps the list's own adapter: adds the header and footer views around its items, puts each item
 * into a [SwipeMenuLayout] when a menu creator is set, and reports item taps.
 */
@SuppressLint("NotifyDataSetChanged")
class AdapterWrapper(val originAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The views themselves, in display order; a header's index here is also its wrapper position.
     */
    private val headers = ArrayList<View>()
    private val footers = ArrayList<View>()
    var swipeMenuCreator: SwipeMenuCreator? = null
    var onItemMenuClickListener: OnItemMenuClickListener? = null
    var onItemClickListener: OnItemClickListener? = null

    private class FixedHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Forwards the inner adapter's notices with positions moved past the headers: with 2 headers,
     * a change to content item 3 is announced at wrapper position 5.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = notifyDataSetChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
            notifyItemRangeChanged(positionStart + headerCount, itemCount)
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
            notifyItemRangeChanged(positionStart + headerCount, itemCount, payload)
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
            notifyItemRangeInserted(positionStart + headerCount, itemCount)
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
            notifyItemRangeRemoved(positionStart + headerCount, itemCount)
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
            notifyItemMoved(fromPosition + headerCount, toPosition + headerCount)
    }

    init {
        originAdapter.registerAdapterDataObserver(observer)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) = originAdapter.onAttachedToRecyclerView(recyclerView)

    val headerCount: Int get() = headers.size
    val footerCount: Int get() = footers.size
    private val contentCount: Int get() = originAdapter.itemCount

    fun isHeader(position: Int) = position < headerCount
    /**
     * Content spans headerCount until headerCount + contentCount; with 2 headers and 5 items,
     * positions 0–1 are headers, 2–6 are content and 7 onward are footers.
     */
    fun isFooter(position: Int) = position >= headerCount + contentCount

    fun addHeaderView(view: View) {
        headers.add(view)
        // The new header is last among the headers, so it is inserted at wrapper position
        // headers.size - 1, pushing all content down by one.
        notifyItemInserted(headers.size - 1)
    }

    fun removeHeaderView(view: View) {
        val index = headers.indexOf(view)
        if (index < 0) return
        headers.removeAt(index)
        notifyItemRemoved(index)
    }

    fun addFooterView(view: View) {
        footers.add(view)
        // Footers follow all content, so the new one lands at headerCount + contentCount + its
        // index among the footers.
        notifyItemInserted(headerCount + contentCount + footers.size - 1)
    }

    fun removeFooterView(view: View) {
        val index = footers.indexOf(view)
        if (index < 0) return
        footers.removeAt(index)
        notifyItemRemoved(headerCount + contentCount + index)
    }

    override fun getItemCount(): Int = headerCount + contentCount + footerCount

    /**
     * Each header and footer gets its own type so onCreateViewHolder can find the exact view: with
     * 2 headers and 5 items, position 1 gives 100001 and position 7 gives 200000. Content keeps
     * the inner adapter's types, which must stay outside these ranges.
     */
    override fun getItemViewType(position: Int): Int = when {
        isHeader(position) -> TYPE_HEADER_BASE + position
        isFooter(position) -> TYPE_FOOTER_BASE + position - headerCount - contentCount
        else -> originAdapter.getItemViewType(position - headerCount)
    }

    override fun getItemId(position: Int): Long =
        if (isHeader(position) || isFooter(position)) RecyclerView.NO_ID
        else originAdapter.getItemId(position - headerCount)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A fixed type maps straight back to the index of its view, and that view is reused as is
        // rather than inflated.
        if (viewType in TYPE_HEADER_BASE until TYPE_HEADER_BASE + headerCount) return FixedHolder(detach(headers[viewType - TYPE_HEADER_BASE]))
        if (viewType in TYPE_FOOTER_BASE until TYPE_FOOTER_BASE + footerCount) return FixedHolder(detach(footers[viewType - TYPE_FOOTER_BASE]))
        val holder = originAdapter.onCreateViewHolder(parent, viewType)
        // The click handler is attached when the holder is created, so only holders created after
        // a listener is set report taps. The position is read at tap time and given without the
        // headers.
        onItemClickListener?.let { listener ->
            holder.itemView.setOnClickListener { listener.onItemClick(it, holder.bindingAdapterPosition - headerCount) }
        }
        // Without a creator the inner holder is returned as it is and has no swipe row.
        if (swipeMenuCreator == null) return holder
        // The item goes into a swipe row, which becomes the holder's item view, so the holder
        // still reports its own positions.
        val row = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_support_recycler_view_item, parent, false) as SwipeMenuLayout
        (holder.itemView.parent as? ViewGroup)?.removeView(holder.itemView) // a fixed footer row of the list comes again under its new position
        row.findViewById<FrameLayout>(R.id.swipe_content)!!.addView(holder.itemView)
        try {
            // ViewHolder.itemView is final, so it is replaced by reflection. Afterwards
            // holder.itemView is the row, which is what onBindViewHolder checks for.
            val field = RecyclerView.ViewHolder::class.java.getDeclaredField("itemView")
            field.isAccessible = true
            field.set(holder, row)
        } catch (e: Exception) {
            // Without the swap the item shows without its menu.
            row.findViewById<FrameLayout>(R.id.swipe_content)?.removeView(holder.itemView)
        }
        return holder
    }

    /**
     * Frees a header or footer view from any earlier parent so it can become the item view of a
     * new holder.
     */
    private fun detach(view: View): View {
        (view.parent as? ViewGroup)?.removeView(view)
        // A header or footer inflated without a parent has no size of its own: it spans the list
        if (view.layoutParams == null) {
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return view
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // in a grid of columns a header or footer takes a whole row
        if (holder is FixedHolder) (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        else originAdapter.onViewAttachedToWindow(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    /**
     * Header and footer views bind nothing. A content row first gets its menus rebuilt for this
     * item, and then the inner adapter binds the same holder at its content position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (isHeader(position) || isFooter(position)) return
        val contentPosition = position - headerCount
        val row = holder.itemView as? SwipeMenuLayout
        val creator = swipeMenuCreator
        if (row != null && creator != null) {
            val left = SwipeMenu(SwipeMenu.LEFT_DIRECTION)
            val right = SwipeMenu(SwipeMenu.RIGHT_DIRECTION)
            creator.onCreateMenu(left, right, contentPosition)
            // Read at tap time, so a row that moved after binding still reports its current
            // content position.
            val adapterPosition = { holder.bindingAdapterPosition - headerCount }
            row.findViewById<SwipeMenuView>(R.id.swipe_left)
                ?.createMenu(row, left, adapterPosition, onItemMenuClickListener)
            row.findViewById<SwipeMenuView>(R.id.swipe_right)
                ?.createMenu(row, right, adapterPosition, onItemMenuClickListener)
            // A row with no items on either side cannot be swiped at all.
            row.isSwipeEnable = left.hasMenuItems() || right.hasMenuItems()
            // A recycled row may have been left open, so it is shown closed for its new item.
            row.scrollTo(0, 0)
        }
        originAdapter.onBindViewHolder(holder, contentPosition, payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Fixed views have no counterpart in the inner adapter, so only content holders are passed
        // on.
        if (holder !is FixedHolder) originAdapter.onViewRecycled(holder)
    }

    companion object {
        /**
         * The bases are kept 100000 apart so header and footer types do not collide while there
         * are fewer than 100000 headers.
         */
        private const val TYPE_HEADER_BASE = 100000
        private const val TYPE_FOOTER_BASE = 200000
    }
}

/*
 * Wraps whatever adapter is set in an AdapterWrapper and copies onto it the menu creator, the
 * listeners and every header and footer view added so far, so these survive a change of adapter.
 * Setters update both the stored value and the current wrapper, while the header and footer lists
 * here are kept as the record. An ItemTouchHelper attached at construction handles drag and swipe,
 * keeps headers and footers fixed, and passes moves and dismissals to the OnItemMoveListener. A
 * child-attach listener links each swipe row's open and closed events to the position listener,
 * and setScroll can lock the list's own scrolling.
 */
package com.brivarex.fintechapp.journey.common.widget.swiperecycler

import android.content.Context
import android.annotation.SuppressLint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.touch.OnItemMoveListener
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.touch.OnItemStateChangedListener

/**
 * A RecyclerView with header and footer views, swipe menus beside the items
 * ([setSwipeMenuCreator]), item taps ([setOnItemClickListener]) and reordering by long-press drag
 * ([setLongPressDragEnabled] with an [OnItemMoveListener]). Set the listeners and the menu creator
 * before the adapter: the adapter set is wrapped in an [AdapterWrapper].
 */
open class SwipeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Null while no adapter is set, so every forward through it is skipped until setAdapter.
     */
    private var wrapper: AdapterWrapper? = null
    /**
     * Kept even without an adapter; each setAdapter adds them all to the new wrapper in this
     * order.
     */
    private val pendingHeaders = ArrayList<View>()
    private val pendingFooters = ArrayList<View>()
    private var swipeMenuCreator: SwipeMenuCreator? = null
    private var menuClickListener: OnItemMenuClickListener? = null
    private var itemClickListener: OnItemClickListener? = null
    private var itemMoveListener: OnItemMoveListener? = null
    private var stateChangedListener: OnItemStateChangedListener? = null
    private var longPressDragEnabled = false
    private var itemViewSwipeEnabled = false

    private val touchCallback = object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
            val position = viewHolder.bindingAdapterPosition
            // bindingAdapterPosition is relative to the wrapper, which is the bound adapter, so it
            // matches isHeader and isFooter. Fixed rows get no flags and can be neither dragged
            // nor swiped.
            if (wrapper?.let { it.isHeader(position) || it.isFooter(position) } == true) return 0
            // Items can be dragged in any direction, which suits both lists and grids; swiping is
            // offered only while it is enabled.
            val drag = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            val swipe = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            return makeMovementFlags(drag, if (itemViewSwipeEnabled) swipe else 0)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean {
            val position = target.bindingAdapterPosition
            // A drop onto a header or footer is refused. Otherwise the listener moves the data,
            // and its result tells ItemTouchHelper whether the move happened; with no listener
            // nothing moves.
            if (wrapper?.let { it.isHeader(position) || it.isFooter(position) } == true) return false
            return itemMoveListener?.onItemMove(viewHolder, target) ?: false
        }

        override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
            // The listener has to remove the item itself; the touch helper only reports the swipe.
            itemMoveListener?.onItemDismiss(viewHolder)
        }

        override fun isLongPressDragEnabled(): Boolean = longPressDragEnabled

        override fun isItemViewSwipeEnabled(): Boolean = itemViewSwipeEnabled

        override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            stateChangedListener?.onSelectedChanged(viewHolder, actionState)
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // Reported as idle once the touch helper lets go of the row, after a drag or swipe has
            // ended.
            stateChangedListener?.onSelectedChanged(viewHolder, ItemTouchHelper.ACTION_STATE_IDLE)
        }
    }
    private val itemTouchHelper = ItemTouchHelper(touchCallback)

    init {
        itemTouchHelper.attachToRecyclerView(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun setAdapter(adapter: Adapter<*>?) {
        // The old wrapper is dropped first so a null adapter leaves none behind.
        wrapper = null
        if (adapter == null) {
            super.setAdapter(null)
            return
        }
        // The cast lets any adapter be wrapped; its holders are then handled as plain ViewHolders.
        val wrapped = AdapterWrapper(adapter as Adapter<ViewHolder>).also {
            it.swipeMenuCreator = swipeMenuCreator
            it.onItemMenuClickListener = menuClickListener
            it.onItemClickListener = itemClickListener
            // Added after the listeners are copied; each add notifies the wrapper, which is not
            // yet attached to the list.
            pendingHeaders.forEach(it::addHeaderView)
            pendingFooters.forEach(it::addFooterView)
        }
        wrapper = wrapped
        super.setAdapter(wrapped)
    }

    /** The adapter that was set, without the wrapper. */
    val originAdapter: Adapter<*>?
        get() = wrapper?.originAdapter ?: adapter

    fun addHeaderView(view: View) {
        pendingHeaders.add(view)
        wrapper?.addHeaderView(view)
    }

    fun removeHeaderView(view: View) {
        // Removed from both places, so a later setAdapter does not bring it back.
        pendingHeaders.remove(view)
        wrapper?.removeHeaderView(view)
    }

    fun addFooterView(view: View) {
        pendingFooters.add(view)
        wrapper?.addFooterView(view)
    }

    fun removeFooterView(view: View) {
        pendingFooters.remove(view)
        wrapper?.removeFooterView(view)
    }

    /** Removes every header view added with [addHeaderView]. */
    fun removeAllHeaderViews() {
        // Iterates over a copy because removeHeaderView removes from pendingHeaders while the loop
        // runs.
        ArrayList(pendingHeaders).forEach(::removeHeaderView)
    }

    /** Removes every footer view added with [addFooterView]. */
    fun removeAllFooterViews() {
        ArrayList(pendingFooters).forEach(::removeFooterView)
    }

    /**
     * Counts the views added here, which are the same ones the current wrapper holds.
     */
    fun getHeaderCount(): Int = pendingHeaders.size

    fun getFooterCount(): Int = pendingFooters.size

    fun setSwipeMenuCreator(creator: SwipeMenuCreator?) {
        swipeMenuCreator = creator
        // Holders that already exist keep whether they have a swipe row; only holders created
        // later follow the new creator.
        wrapper?.swipeMenuCreator = creator
    }

    fun setOnItemMenuClickListener(listener: OnItemMenuClickListener?) {
        menuClickListener = listener
        wrapper?.onItemMenuClickListener = listener
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
        wrapper?.onItemClickListener = listener
    }

    fun setOnItemMoveListener(listener: OnItemMoveListener?) {
        itemMoveListener = listener
    }

    private var scrollEnabled = true

    /** false locks the list (it takes no drag or fling; its rows still get taps), true unlocks it. */
    fun setScroll(enabled: Boolean) {
        scrollEnabled = enabled
        // Halts a fling already under way, which would otherwise keep moving the locked list.
        if (!enabled) stopScroll()
    }

    /**
     * With scrolling off, the list never intercepts, so touches go through to the rows; its own
     * onTouchEvent also returns false, so it neither drags nor flings.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean =
        scrollEnabled && super.onInterceptTouchEvent(e)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean = scrollEnabled && super.onTouchEvent(e)

    private var expandCollListener: OnSwipePositionListener? = null

    /** [listener] hears 1 when a row's swipe menu has opened and 0 when it has closed. */
    fun setExpandCollListener(listener: OnSwipePositionListener?) {
        expandCollListener = listener
    }

    init {
        addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
            // Every child that is a swipe row is hooked as it attaches, including recycled rows,
            // so the listener always reaches the rows on screen; header and footer views are
            // skipped.
            override fun onChildViewAttachedToWindow(view: View) {
                (view as? SwipeMenuLayout)?.onMenuStateChanged = { open ->
                    expandCollListener?.onSwipePosition(if (open) 1 else 0)
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }

    fun setOnItemStateChangedListener(listener: OnItemStateChangedListener?) {
        stateChangedListener = listener
    }

    fun setLongPressDragEnabled(enabled: Boolean) {
        longPressDragEnabled = enabled
    }

    fun isLongPressDragEnabled(): Boolean = longPressDragEnabled

    fun setItemViewSwipeEnabled(enabled: Boolean) {
        itemViewSwipeEnabled = enabled
    }

    /** Starts dragging the item of [viewHolder] by hand. */
    fun startDrag(viewHolder: ViewHolder) {
        // ItemTouchHelper starts the drag only if getMovementFlags gives the item a drag flag, so
        // headers and footers cannot be dragged this way either.
        itemTouchHelper.startDrag(viewHolder)
    }

    /** Closes every open swipe menu. */
    fun smoothCloseMenu() {
        // Only attached rows are closed here; a detached row is shown closed again when it is next
        // bound.
        for (i in 0 until childCount) (getChildAt(i) as? SwipeMenuLayout)?.smoothCloseMenu()
    }
}

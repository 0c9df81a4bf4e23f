/*
 * Drives drag-and-drop and swipe through ItemTouchHelper, letting holders that implement
 * TouchableHolder refuse either gesture and receive drag start and clear callbacks. Subclasses
 * must implement onItemMoved and may override the onDragStarted, onDragCleared and onItemSwiped
 * hooks, which run after the holder's own callbacks.
 */
package com.brivarex.fintechapp.journey.common.arch.list

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.listing.TouchableHolder

abstract class ItemTouchCallback : ItemTouchHelper.Callback() {

    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // A holder that refuses dragging also refuses to be dropped over.
        if (target is TouchableHolder && !target.canDrag()) {
            return false
        }
        return super.canDropOver(recyclerView, current, target)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is TouchableHolder) {
            viewHolder.onDragCleared()
        }
        onDragCleared()
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Holders outside TouchableHolder get drag in all four directions and swipe both ways; a
        // zero flag disables a gesture.
        var drag = ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT
        var swipe = ItemTouchHelper.START or ItemTouchHelper.END
        if (viewHolder is TouchableHolder) {
            if (!viewHolder.canSwipe()) swipe = 0
            if (!viewHolder.canDrag()) drag = 0
        }
        return ItemTouchHelper.Callback.makeMovementFlags(drag, swipe)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        onItemMoved(viewHolder.adapterPosition, target.adapterPosition)
        // Returning true tells ItemTouchHelper the move was applied, while updating the data and
        // notifying the adapter are left to onItemMoved.
        return true
    }

    override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
        // Fires when either a drag or a swipe starts, since any non-idle state counts.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (holder is TouchableHolder) {
                holder.onDragStarted()
            }
            onDragStarted()
        }
        super.onSelectedChanged(holder, actionState)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        onItemSwiped(viewHolder.adapterPosition)
    }

    open fun onDragStarted() {
    }

    open fun onDragCleared() {
    }

    open fun onItemSwiped(position: Int) {
    }

    abstract fun onItemMoved(fromPosition: Int, toPosition: Int)

}

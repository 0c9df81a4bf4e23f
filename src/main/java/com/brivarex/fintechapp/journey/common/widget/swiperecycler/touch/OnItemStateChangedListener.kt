package com.brivarex.fintechapp.journey.common.widget.swiperecycler.touch

import androidx.recyclerview.widget.RecyclerView

/** Told when an item starts or stops being dragged or swiped (ItemTouchHelper.ACTION_STATE_*). */
fun interface OnItemStateChangedListener {
    fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int)
}

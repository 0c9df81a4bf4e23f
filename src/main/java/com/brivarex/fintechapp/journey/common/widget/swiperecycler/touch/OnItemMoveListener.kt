package com.brivarex.fintechapp.journey.common.widget.swiperecycler.touch

import androidx.recyclerview.widget.RecyclerView

/** Told when a dragged item passes another one, and when an item is swiped away. */
interface OnItemMoveListener {
    /** Returns true when the adapter moved the item from [srcHolder] to [targetHolder]. */
    fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean

    fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {}
}

package com.brivarex.fintechapp.journey.common.widget.swiperecycler

import android.view.View

/** Told when an item of a [SwipeRecyclerView] is tapped, with its adapter position. */
fun interface OnItemClickListener {
    fun onItemClick(view: View, adapterPosition: Int)
}

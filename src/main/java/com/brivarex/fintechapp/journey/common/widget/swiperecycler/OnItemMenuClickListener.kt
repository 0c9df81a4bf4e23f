package com.brivarex.fintechapp.journey.common.widget.swiperecycler

/** Told when a swipe-menu button is tapped, with the item's adapter position. */
fun interface OnItemMenuClickListener {
    fun onItemClick(menuBridge: SwipeMenuBridge, adapterPosition: Int)
}

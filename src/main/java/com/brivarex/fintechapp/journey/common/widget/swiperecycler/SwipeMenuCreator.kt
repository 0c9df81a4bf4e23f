package com.brivarex.fintechapp.journey.common.widget.swiperecycler

/** Fills the left and right swipe menus of the item at [position]. */
fun interface SwipeMenuCreator {
    fun onCreateMenu(leftMenu: SwipeMenu, rightMenu: SwipeMenu, position: Int)
}

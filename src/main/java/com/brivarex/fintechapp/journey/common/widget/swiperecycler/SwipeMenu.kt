package com.brivarex.fintechapp.journey.common.widget.swiperecycler

/** The buttons shown on one side of an item when it is swiped. */
class SwipeMenu(val direction: Int) {
    private val items = ArrayList<SwipeMenuItem>()

    fun addMenuItem(item: SwipeMenuItem) {
        items.add(item)
    }

    fun removeMenuItem(item: SwipeMenuItem) {
        items.remove(item)
    }

    val menuItems: List<SwipeMenuItem>
        get() = items

    fun hasMenuItems(): Boolean = items.isNotEmpty()

    companion object {
        const val LEFT_DIRECTION = 1
        const val RIGHT_DIRECTION = -1
    }
}

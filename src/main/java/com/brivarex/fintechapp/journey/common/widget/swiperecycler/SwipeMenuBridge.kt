package com.brivarex.fintechapp.journey.common.widget.swiperecycler

/** The tapped menu button: which side ([direction]), which button ([position]), and its item. */
class SwipeMenuBridge(
    private val layout: SwipeMenuLayout,
    val direction: Int,
    val position: Int
) {
    /** Slides the item back over its menu. */
    fun closeMenu() {
        layout.smoothCloseMenu()
    }
}

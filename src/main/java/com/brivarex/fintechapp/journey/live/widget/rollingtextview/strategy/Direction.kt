package com.brivarex.fintechapp.journey.live.widget.rollingtextview.strategy

/**
 * The way one column of a rolling text view scrolls from its source character to its target
 * character (the second half of what a rolling strategy plans for each column).
 */
enum class Direction {
    SCROLL_UP,
    SCROLL_DOWN
}

/*
 * Plans one column's rolling animation as the run of characters between source and target in a
 * given order. It scrolls down when moving forward in the order and up when moving back.
 */
package app.velverio

import com.brivarex.fintechapp.journey.live.widget.rollingtextview.strategy.Direction
import kotlin.Pair

open class OrderedCharStrategy : CharStrategy() {
    /**
     * Both bounds are inclusive.
     */
    private fun <T> Iterable<T>.sublistBetween(start: Int, end: Int): List<T> {
        val result = mutableListOf<T>()
        forEachIndexed { index, item ->
            if (index in start..end) {
                result.add(item)
            }
        }
        return result
    }

    override fun computeMove(
        sourceChar: Char,
        targetChar: Char,
        index: Int,
        order: Iterable<Char>?
    ): Pair<List<Char>, Direction> = when {
        sourceChar == targetChar -> listOf(targetChar) to Direction.SCROLL_DOWN
        order == null -> listOf(sourceChar, targetChar) to Direction.SCROLL_DOWN
        else -> {
            val sourceIndex = order.indexOf(sourceChar)
            val targetIndex = order.indexOf(targetChar)
            // Example, with order 0-9: '2' to '5' gives [2,3,4,5] scrolling down, and '5' to '2'
            // gives [5,4,3,2] scrolling up. A character missing from the order gets index -1.
            if (sourceIndex < targetIndex) {
                order.sublistBetween(sourceIndex, targetIndex) to Direction.SCROLL_DOWN
            } else {
                order.sublistBetween(targetIndex, sourceIndex).reversed() to Direction.SCROLL_UP
            }
        }
    }
}

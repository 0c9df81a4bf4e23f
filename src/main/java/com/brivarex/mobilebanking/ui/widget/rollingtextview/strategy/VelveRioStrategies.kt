/*
 * Supplies the two rolling-text strategies as static factories: one moves straight to the target
 * character in the downward direction, and the other is the library's ordered strategy.
 */
package com.brivarex.mobilebanking.ui.widget.rollingtextview.strategy

import com.brivarex.fintechapp.journey.live.widget.rollingtextview.strategy.Direction
import app.velverio.CharStrategy
import app.velverio.OrderedCharStrategy
import app.velverio.RollingStrategy

object VelveRioStrategies {
    @JvmStatic
    fun scrollDownStrategy(): RollingStrategy {
        return object : CharStrategy() {
            override fun computeMove(
                sourceChar: Char,
                targetChar: Char,
                index: Int,
                order: Iterable<Char>?,
            ): Pair<List<Char>, Direction> {
                // Source char, index and order are ignored, so the path never has steps between
                // the chars: '3' to '7' yields the list ['7'] with SCROLL_DOWN.
                return listOf(targetChar) to Direction.SCROLL_DOWN
            }
        }
    }

    @JvmStatic
    fun defaultStrategy(): RollingStrategy {
        return OrderedCharStrategy()
    }
}

/*
 * Contract for rolling text: plans each position's scroll path and direction from the texts and
 * character pools, and advances each column's progress.
 */
package app.velverio

import app.rollingprogress.NextProgress
import app.rollingprogress.PreviousProgress
import com.brivarex.fintechapp.journey.live.widget.rollingtextview.strategy.Direction
import kotlin.Pair

interface RollingStrategy {
    fun prepare(sourceText: CharSequence, targetText: CharSequence, charPool: List<Collection<Char>>)

    /**
     * Returns the characters to pass through at index, and the direction to scroll.
     */
    fun planScroll(
        sourceText: CharSequence,
        targetText: CharSequence,
        index: Int,
        charPool: List<Collection<Char>>
    ): Pair<List<Char>, Direction>

    fun nextProgress(
        previousProgress: PreviousProgress,
        columnIndex: Int,
        columns: List<List<Char>>,
        charIndex: Int
    ): NextProgress

    fun reset()
}

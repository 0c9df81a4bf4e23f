package app.velverio

import app.rollingprogress.NextProgress
import app.rollingprogress.PreviousProgress
import com.brivarex.fintechapp.journey.live.widget.rollingtextview.strategy.Direction
import kotlin.Pair

/**
 * A rolling strategy that plans each column from one source and one target character: texts of
 * different lengths are aligned on the right (missing places are the empty char 0), and the
 * character pool that holds both characters is handed to [computeMove] as their order. Every
 * column then rolls through its characters evenly over the animation.
 */
abstract class CharStrategy : RollingStrategy {

    abstract fun computeMove(
        sourceChar: Char,
        targetChar: Char,
        index: Int,
        order: Iterable<Char>?
    ): Pair<List<Char>, Direction>

    override fun prepare(sourceText: CharSequence, targetText: CharSequence, charPool: List<Collection<Char>>) {
    }

    override fun planScroll(
        sourceText: CharSequence,
        targetText: CharSequence,
        index: Int,
        charPool: List<Collection<Char>>
    ): Pair<List<Char>, Direction> {
        val maxLen = maxOf(sourceText.length, targetText.length)
        val sourceChar = charAt(sourceText, index - (maxLen - sourceText.length))
        val targetChar = charAt(targetText, index - (maxLen - targetText.length))
        val order = charPool.firstOrNull { it.contains(sourceChar) && it.contains(targetChar) }
        return computeMove(sourceChar, targetChar, index, order)
    }

    private fun charAt(text: CharSequence, i: Int): Char = if (i in text.indices) text[i] else 0.toChar()

    override fun nextProgress(
        previousProgress: PreviousProgress,
        columnIndex: Int,
        columns: List<List<Char>>,
        charIndex: Int
    ): NextProgress {
        val size = columns.getOrNull(columnIndex)?.size ?: 0
        val position = (size - 1).coerceAtLeast(0) * previousProgress.progress
        val current = position.toInt()
        return NextProgress(current, position - current, previousProgress.progress)
    }

    override fun reset() {
    }
}

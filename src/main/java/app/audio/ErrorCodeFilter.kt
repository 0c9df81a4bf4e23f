/*
 * Reports whether a code is one of four fixed codes, by list lookup.
 */
package app.audio

object ErrorCodeFilter {
    private val ignoredCodes = arrayListOf(
        139001,
        139002,
        139003,
        10121
    )

    fun isIgnoredCode(code: Int): Boolean {
        return ignoredCodes.contains(code)
    }
}

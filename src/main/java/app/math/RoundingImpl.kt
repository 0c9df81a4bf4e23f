/*
 * Rounds a Double or Float to Int and rejects NaN with an exception.
 */
package app.math

open class RoundingImpl {

    companion object {

        fun roundDoubleImpl(value: Double): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Clamping first keeps the Long from Math.round inside Int range; positive infinity
            // gives Int.MAX_VALUE.
            if (value > Int.MAX_VALUE) {
                return Int.MAX_VALUE
            } else if (value < Int.MIN_VALUE) {
                return Int.MIN_VALUE
            } else {
                return Math.round(value).toInt()
            }
        }

        fun roundFloatImpl(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Math.round(Float) already saturates at the Int limits and rounds halves up, so 2.5f
            // gives 3.
            return Math.round(value)
        }

    }
}

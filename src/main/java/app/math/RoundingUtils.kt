/*
 * Forwards both rounding calls unchanged to the companion functions of RoundingImpl.
 */
package app.math

object RoundingUtils : RoundingImpl() {
    fun roundDouble(value: Double): Int {
        return RoundingImpl.roundDoubleImpl(value)
    }

    fun roundFloat(value: Float): Int {
        return RoundingImpl.roundFloatImpl(value)
    }
}

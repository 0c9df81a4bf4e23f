/*
 * Holds three fixed integer groups; each getter returns the same backing array, so changes to its
 * contents are shared.
 */
package app.constants

object ItemGroups {
    private val GROUP_A = arrayOf(1, 4, 8, 19, 28)
    private val GROUP_B = arrayOf(2, 3, 9, 10, 17, 18, 20, 21, 22, 27, 29, 32, 33, 34, 35, 36, 37, 38, 39)
    private val GROUP_C = arrayOf(12, 26, 40)

    fun getGroupC() = GROUP_C
    fun getGroupA() = GROUP_A
    fun getGroupB() = GROUP_B
}

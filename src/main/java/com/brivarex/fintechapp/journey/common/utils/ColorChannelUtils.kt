/*
 * Splits a packed ARGB int into red, green and blue floats from 0 to 1 for a callback; alpha is
 * dropped.
 */
package com.brivarex.fintechapp.journey.common.utils

object ColorChannelUtils {

    /**
     * @param position 颜色 ARGB类型
     */
    fun rgbFloats(position: Int, block: (red: Float, green: Float, blue: Float) -> Unit) {
        // Example: 0xFF336699 gives 0.2, 0.4 and 0.6.
        val r = ((position and 0xFF0000) shr 16) / 255F
        val g = ((position and 0xFF00) shr 8) / 255F
        val b = (position and 0xFF) / 255F
        block(r, g, b)
    }
}

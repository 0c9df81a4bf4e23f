/*
 * Derives a height for a width from a "W:H" ratio string, returning null when the ratio is
 * malformed or its width part is zero.
 */
package com.brivarex.fintechapp.journey.find.adapters

fun calcHeightByRatio(ratio: String, width: Int): Int? {
        val ratioParts = ratio.split(":")
        if (ratioParts.size != 2) return null
        val ratioWidth = ratioParts[0].toIntOrNull() ?: return null
        val ratioHeight = ratioParts[1].toIntOrNull() ?: return null
        if (ratioWidth == 0) return null
        // Integer math truncates: "16:9" at width 100 gives 900 / 16 = 56.
        return width * ratioHeight / ratioWidth
}

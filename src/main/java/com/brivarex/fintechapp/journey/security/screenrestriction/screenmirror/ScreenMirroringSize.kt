/*
 * Picks one factor from orientation, 0.6 when wider than tall and otherwise 0.5, with square
 * screens counting as portrait. All sizes are multiplied by this factor.
 */
package com.brivarex.fintechapp.journey.security.screenrestriction.screenmirror

class ScreenMirroringSize(
    private val screenWidth: Int,
    private val screenHeight: Int
) {
    private val scale: Float = if (screenWidth > screenHeight) 0.6f else 0.5f

    fun scaleTextSize(textSize: Float): Float {
        return textSize * scale
    }

    fun scaleViewSize(viewSize: Int): Int {
        return (viewSize * scale).toInt()
    }

    fun getScaledWidth(): Int {
        // For example, a 2000px landscape width becomes 1200, while portrait keeps its full width.
        return if (screenWidth > screenHeight) {
            (screenWidth * scale).toInt()
        } else {
            screenWidth
        }
    }

    companion object
}

package app.rollingprogress

/**
 * Where a rolling column stands before a frame: [currentIndex] into its characters, the
 * fraction [offsetPercentage] towards the next one, the animation's overall [progress] (0 to 1),
 * and the character and width shown.
 */
data class PreviousProgress(
    val currentIndex: Int,
    val offsetPercentage: Double,
    val progress: Double,
    val currentChar: Char = 0.toChar(),
    val currentWidth: Float = 0f
)

/** Where a rolling column stands after a frame, as a strategy computed it. */
data class NextProgress(
    val currentIndex: Int,
    val offsetPercentage: Double,
    val progress: Double
)

package orientation

import android.content.Context
import android.content.res.Configuration
import android.view.OrientationEventListener

/**
 * Turns the device sensor's angle into a screen orientation (Configuration.ORIENTATION_PORTRAIT or
 * ORIENTATION_LANDSCAPE) and tells the listener each time it changes. Angles near the diagonals
 * are ignored, so a tilt must pass well into the other orientation to count.
 */
class OrientationDetector(context: Context) : OrientationEventListener(context) {

    private var listener: ((Int) -> Unit)? = null
    private var lastOrientation = Configuration.ORIENTATION_UNDEFINED

    fun setListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }

    /** Forgets the last orientation, so the next reading is reported even if unchanged. */
    fun reset() {
        lastOrientation = Configuration.ORIENTATION_UNDEFINED
    }

    override fun onOrientationChanged(angle: Int) {
        if (angle == ORIENTATION_UNKNOWN) return
        val orientation = when (angle) {
            in 0..30, in 330..359, in 150..210 -> Configuration.ORIENTATION_PORTRAIT
            in 60..120, in 240..300 -> Configuration.ORIENTATION_LANDSCAPE
            else -> return
        }
        if (orientation != lastOrientation) {
            lastOrientation = orientation
            listener?.invoke(orientation)
        }
    }
}

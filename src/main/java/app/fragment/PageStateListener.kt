/*
 * Receives integer page states, optionally animated, and scroll enabling with a threshold.
 */
package app.fragment

interface PageStateListener {
    fun pageState(state: Int, animate: Boolean = false)

    fun updateScroll(enabled: Boolean, threshold: Int)
}

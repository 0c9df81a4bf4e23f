package app.swiperefresh

import android.view.View
import android.view.ViewGroup

/**
 * The header or footer of a horizontal refresh layout: it makes its own view and is told of each
 * state (pulling, released, refreshing, the right-swipe hint) with that view.
 */
interface RefreshViewDelegate {

    /** While pulled: [pullDistance] of at most [maxDistance]. */
    fun onPull(pullDistance: Float, maxDistance: Float, view: View?)

    /** Back at rest after a pull or a refresh. */
    fun onReset(view: View?)

    fun onRefreshing(view: View?)

    /** Makes the view shown at the edge; [container] only lends layout params. */
    fun createView(container: ViewGroup?): View

    /** Pulled far enough that letting go at [position] goes to the next page. */
    fun onSwipeRightHint(position: Int, view: View?)
}

package app.swiperefresh

/**
 * Told by a horizontal refresh layout when the start edge is pulled past its threshold
 * ([onRefresh]) and when the end edge is ([onLoadMore]).
 */
interface RefreshCallback {
    fun onRefresh()

    fun onLoadMore()
}

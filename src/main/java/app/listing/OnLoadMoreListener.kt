/*
 * Single-method callback that a list calls to request loading more items.
 */
package app.listing

interface OnLoadMoreListener {
    fun onLoadMore()
}

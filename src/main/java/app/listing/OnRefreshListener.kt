/*
 * Single-method callback that is invoked when a refresh is requested.
 */
package app.listing

interface OnRefreshListener {
    fun onRefresh()
}

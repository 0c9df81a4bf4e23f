/*
 * A single callback that a listener implements to handle a refresh request.
 */
package app.fragment

interface RefreshListener {
    fun onRefresh()
}

package app.listing

/**
 * Setters returning RefreshController can be chained. setEnableRefresh and finishRefresh return
 * nothing, so they end a chain.
 */
interface RefreshController {
    /**
     * set OnRefreshListener
     *
     * @param onRefreshListener OnRefreshListener
     */
    fun setOnRefreshListener(onRefreshListener: OnRefreshListener): RefreshController

    fun setEnableRefresh(enable: Boolean)

    /**
     * finish Refresh
     */
    fun finishRefresh()

    /**
     * set OnLoadMoreListener
     *
     * @param onLoadMoreListener OnLoadMoreListener
     */
    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener): RefreshController

    fun setEnableLoadMore(isEnabled: Boolean): RefreshController
}

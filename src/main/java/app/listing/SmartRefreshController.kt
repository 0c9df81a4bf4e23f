package app.listing

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * [RefreshController] over a SmartRefreshLayout ([RefreshLayout]): pull to refresh and load more of the list in
 * [recyclerView] are passed to the listeners set here.
 */
class SmartRefreshController(
    private val recyclerView: RecyclerView,
    private val refreshLayout: RefreshLayout
) : RefreshController {

    override fun setOnRefreshListener(onRefreshListener: OnRefreshListener): RefreshController {
        refreshLayout.setOnRefreshListener { onRefreshListener.onRefresh() }
        return this
    }

    override fun setEnableRefresh(enable: Boolean) {
        refreshLayout.setEnableRefresh(enable)
    }

    override fun finishRefresh() {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    override fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener): RefreshController {
        refreshLayout.setOnLoadMoreListener { onLoadMoreListener.onLoadMore() }
        return this
    }

    override fun setEnableLoadMore(isEnabled: Boolean): RefreshController {
        refreshLayout.setEnableLoadMore(isEnabled)
        return this
    }

    /** Turns the layout's over-scroll bounce on or off. */
    fun setEnableOverScroll(enable: Boolean): RefreshController {
        refreshLayout.setEnableOverScrollBounce(enable)
        refreshLayout.setEnableOverScrollDrag(enable)
        return this
    }
}

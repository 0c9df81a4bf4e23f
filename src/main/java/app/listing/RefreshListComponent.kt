/*
 * Adds pull-to-refresh control to a list component and configures the RecyclerView once, during
 * construction.
 */
package app.listing

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.arch.list.ListComponent
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class RefreshListComponent<T>(mRecyclerView: RecyclerView, mSmartRefreshLayout: SmartRefreshLayout) : ListComponent<T>(mRecyclerView) {
    /**
     * The cast throws if the RecyclerView has no DefaultItemAnimator. Load-more and over-scroll
     * start disabled, so subclasses must enable load-more explicitly.
     */
    val refreshController: RefreshController = SmartRefreshController(mRecyclerView, mSmartRefreshLayout).apply {
        (mRecyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        mRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        setEnableLoadMore(false)
        setEnableOverScroll(false)
    }
}

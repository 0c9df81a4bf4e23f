/*
 * Shows the user's collected rest-home and house-property favourites in one vertical list, with
 * paging driven by load-more. Each page load chains two requests: loadToolCollect posts to
 * toolCollect, and that observer starts loadHouseCollect, whose result completes the shared
 * favorites object and rebuilds the adapter. Page 1 is reloaded on every resume and whenever a
 * launched activity returns. A category set from outside decides whether the list scrolls once
 * data arrives.
 */
package com.brivarex.fintechapp.journey.account.fragments.collect

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.adapters.CollectToolAdapter
import com.brivarex.fintechapp.journey.account.beans.response.MyCollectToolResp
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.databinding.FragmentCollectToolBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectToolFragment : Hilt_CollectToolFragment<MineViewModel, FragmentCollectToolBinding>() {
    /**
     * Set when a further page is requested; the shown code never reads it back.
     */
    private var isLoadingMore = false
    private var adapter: CollectToolAdapter? = null
    private var category: String? = null
    private var pageNum = 1
    private var pageSize = 10
    private var totalPages = 1
    private var isRefreshing = true
    private var hasMore = true
    /**
     * Collects both halves of the list: the toolCollect observer fills the rest-home part and the
     * houseCollect observer fills the house part before handing it to a new adapter.
     */
    private var favorites = MyCollectToolResp()

    /**
     * Reloads page 1 whenever the started activity finishes, whatever its result code.
     */
    private val launcher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    reloadFirstPage()
                }

    /**
     * Scrolls to position 3 only when category is "House"; null, "Nursing" or any other value
     * leaves the list where it is.
     */
    private fun scrollToHobbyPosition() {
        if (category != "Nursing") {
            if (category == "House")
                mViewBinding.rvTool.smoothScrollToPosition(3)
        }
    }

    override fun initVM() {
        // Requests the house-property favourites for the current pageNum, then stores the
        // rest-home part, so the two lists share one paging state.
        mViewModel.toolCollect.observe(this) {
            mViewModel.loadHouseCollect(
                10,
                pageNum,
                pageSize,
                resources.getString(R.string.loading)
            )
            favorites.myFavorRestHomeResponses = it.myFavorRestHomeResponses
        }
        mViewModel.houseCollect.observe(this) {
            favorites.myFavorHousePropertyResponses = it.myFavorHousePropertyResponses
            // A new adapter is made on every house response, so earlier pages are replaced by the
            // latest favorites, not appended.
            adapter = CollectToolAdapter(requireActivity(), favorites)
            mViewBinding.rvTool.setLinearLayout(RecyclerView.VERTICAL).adapter = adapter
            // Waits 150 ms after attaching the adapter before applying the category scroll.
            mViewBinding.rvTool.postDelayed({
                scrollToHobbyPosition()
            }, 150)

        }
    }

    override fun initView() {
        // Pull-to-refresh is off; only the load-more footer asks for data.
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setOnLoadMoreListener{
            loadNextPage()
            // Closes the footer after 2000 ms, whatever the request returns.
            mViewBinding.refreshLayout.finishLoadMore(2000)
        }
    }


    private fun loadNextPage() {
        // Turns load-more off at most once, when the last page past page 1 is reached.
        if (totalPages == pageNum && pageNum != 1&&hasMore) {
            hasMore = false
            mViewBinding.refreshLayout.setEnableLoadMore(false)
        }
        // With totalPages 3 and pageNum 1, this asks for page 2, then 3, and stops once pageNum
        // equals totalPages.
        if (totalPages > pageNum) {
            isLoadingMore = true
            pageNum++
            mViewModel.loadToolCollect(
                9,
                pageNum,
                pageSize,
                resources.getString(R.string.loading)
            )
        }

    }

    override fun onResume() {
        super.onResume()
        reloadFirstPage()
    }

    private fun reloadFirstPage() {
        isRefreshing = true
        hasMore = true
        // Load-more stays off until re-enabled elsewhere, so a reload cannot be paged past page 1
        // meanwhile.
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        pageNum = 1
        mViewModel.loadToolCollect(
            9,
            pageNum,
            pageSize,
            resources.getString(R.string.loading)
        )
    }

    override fun initClick() {
    }

    override fun lazyLoadData() {
    }

    override fun initData() {
    }

    /**
     * Loads the current pageNum, which is 1 unless a load-more or reload has run first.
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        val strLoading = resources.getString(R.string.loading)
        mViewModel.loadToolCollect(9, pageNum, pageSize, strLoading)
    }

    /**
     * Must be called before the house response arrives for the delayed scroll to use it.
     */
    fun setCategory(category: String?) {
        this.category = category
    }
}

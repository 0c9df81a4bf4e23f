/*
 * Pages through ideas in a ViewPager2, one child IdeaDetailFragment per IdeaBean, and loads them
 * from the view model in pages of ten. Pull-to-refresh and load-more both call queryIdeaDetail.
 * Its cursor (last id, count, topped flag) comes from ideaList and the isRefreshing flag, and the
 * ideaListLiveData observer then either replaces the list or appends to it. The scroll boundary
 * decider lets a refresh or load-more start only when the visible page is the first or last one
 * and its own content is scrolled to that edge. Broadcasts about published, deleted and edited
 * ideas patch ideaList in place.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.detail

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.LogUtils as Logger
import com.brivarex.fintechapp.journey.databinding.FragmentIdeaDetailBinding
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean
import com.brivarex.fintechapp.journey.sns.module.comment.CommentShareViewModel
import com.brivarex.fintechapp.journey.sns.module.common.CommonGetRewardPopPresenter
import com.brivarex.fintechapp.journey.sns.module.common.CommonViewModel
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider
import app.util.setEmptyViewVisible as showLayoutEmptyViewBindingView

class IdeaDetailContainerFragment :
    Hilt_IdeaDetailContainerFragment<IdeaDetailContainerViewModel, FragmentIdeaDetailBinding>() {

    companion object {
        /**
         * Key for the Long argument read in onCreate; when it is absent, ideaId stays 0.
         */
        const val ARGUMENT_IDEA_ID = "idea_id"
    }

    private val ideaViewModel by viewModels<IdeaDetailContainerViewModel>()

    private val commentShareViewModel by activityViewModels<CommentShareViewModel>()

    private val commonViewModel by viewModels<CommonViewModel>()

    // 奖励弹窗
    private val commonPresenter by lazy {
        CommonGetRewardPopPresenter(
            requireContext(),
            childFragmentManager,
            this,
            commonViewModel
        )
    }

    /**
     * Sent as the first query parameter; insertPublishedIdea replaces it with the id of a newly
     * published idea.
     */
    private var ideaId: Long = 0

    private var adapter: IdeaDetailFragmentAdapter? = null
    /**
     * The adapter is built on this same list, so changes here change what it reports; inserts,
     * removals and loads are followed by notifyDataSetChanged.
     */
    private val ideaList = arrayListOf<IdeaBean>()
    /**
     * A response shorter than this marks the last page: 7 items is less than 10, so no more data
     * is set.
     */
    private val pageSize = 10
    private var currentPosition = 0
    /**
     * positionOffsetPixels from the previous onPageScrolled; a drop compared with it means the
     * drag is moving back toward the earlier page.
     */
    private var lastScrollPixels = 0
    /**
     * Set at the start of every query. While true, the cursor helpers send 0 or false and the
     * observer clears ideaList before adding results; it starts true so the first response
     * replaces the list.
     */
    private var isRefreshing = true
    /**
     * True when the latest response was short; it drives the last-page marker on the final page.
     */
    private var isLastPage = false

    private val touchSlop by lazy {
        ViewConfiguration.get(requireContext()).scaledTouchSlop
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLong returns 0 when the key is missing, and null arguments also give 0.
        ideaId = arguments?.getLong(ARGUMENT_IDEA_ID) ?: 0
    }

    override val viewModel: IdeaDetailContainerViewModel
        get() = ideaViewModel

    override fun initView() {
        super.initView()
        // The adapter field outlives the view, so a recreated view gets back the same adapter and
        // list.
        val adt = adapter ?: IdeaDetailFragmentAdapter(this@IdeaDetailContainerFragment, ideaList).apply {
            adapter = this
        }
        binding.containerIdeaDetail.adapter = adt
    }

    override fun initClick() {
        super.initClick()
        binding.refreshLayout.apply {
            setOnRefreshListener {
                // Both listeners clear isLastPage before querying; only refresh passes true, which
                // restarts the cursor from zero.
                isLastPage = false
                queryIdeaDetail(true)
            }
            setOnLoadMoreListener {
                isLastPage = false
                queryIdeaDetail()
            }
            setEnableAutoLoadMore(false)
        }
        binding.containerIdeaDetail.registerOnPageChangeCallback(viewPagerChangeCallback)
        binding.refreshLayout.setScrollBoundaryDecider(object : ScrollBoundaryDecider {
            override fun canRefresh(content: View): Boolean {
                // With no pages there is no child to ask, so refresh is always allowed and the
                // empty state can be pulled to reload.
                if (ideaList.isEmpty()) {
                    return true
                }
                // Refresh needs the first page with its content at the top; if that child fragment
                // is not found, the result is false.
                if (currentPosition == 0) {
                    getCurrentFragment()?.let {
                        return it.isScrollAtTop()
                    }
                }
                return false
            }

            override fun canLoadMore(content: View): Boolean {
                // With an empty list, size - 1 is -1, so this never matches and load-more stays
                // off.
                if (currentPosition == ideaList.size - 1) {
                    getCurrentFragment()?.let {
                        return it.isScrollAtBottom()
                    }
                }
                return false
            }
        })
    }

    private fun queryIdeaDetail(refreshing: Boolean = false) {
        isRefreshing = refreshing
        // With 20 loaded ideas whose last has id 55 and topped true, a load-more sends 55, 20, 1;
        // a refresh sends 0, 0, 0.
        viewModel.queryIdeaDetail(
            ideaId,
            getLastIdeaId(),
            getIdeaCount(),
            pageSize,
            if (isLastIdeaTopped()) 1 else 0,
            viewModel.currentIdeaId,
            refreshing
        ) { msg, _ ->
            showPageEmpty(ideaList.isEmpty())
            // Whenever the view model invokes this callback, the empty view follows the list and
            // both spinners stop with no delay.
            binding.refreshLayout.finishLoadMore(0)
            binding.refreshLayout.finishRefresh(0)
        }
    }

    private fun showPageEmpty(visible: Boolean) {
        // The callback can arrive after the fragment is detached, when getString has no host.
        if (!isAdded) {
            return
        }
        binding.includeEmptyView.showLayoutEmptyViewBindingView(visible) { it.run {
            emptyText.setVisible()
            emptyText.text = getString(R.string.sns_content_empty_tip)
        } }
    }

    private fun getLastIdeaId(): Long {
        if (!isRefreshing) {
            return ideaList.lastOrNull()?.id ?: 0
        }
        return 0
    }

    private fun getIdeaCount(): Int {
        if (isRefreshing) {
            return 0
        }
        return ideaList.size
    }

    private fun getCurrentFragment(): IdeaDetailFragment? {
        ideaList.getOrNull(currentPosition)?.let {
            // ViewPager2's FragmentStateAdapter tags children "f" plus the item id, so this finds
            // the page only when the item id equals the idea id; a page not yet created gives
            // null.
            return childFragmentManager.findFragmentByTag("f${it.id}") as? IdeaDetailFragment
        }
        return null
    }

    private fun getPreviousFragment(): IdeaDetailFragment? {
        // On the first page the index is -1, and getOrNull gives null.
        ideaList.getOrNull(currentPosition - 1)?.let {
            return childFragmentManager.findFragmentByTag("f${it.id}") as? IdeaDetailFragment
        }
        return null
    }

    private val viewPagerChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // The first callback after a selection is skipped because lastScrollPixels is 0. Going
            // from 300 to 250 pixels counts as moving back; the previous page gets the hint while
            // positionOffset is still 0.5 or more.
            if (lastScrollPixels > 0) {
                if (lastScrollPixels - positionOffsetPixels > 0) {
                    // 浏览回上一个 Idea
                    getPreviousFragment()?.showSwipeHint(positionOffset >= 0.5)
                }
            }
            lastScrollPixels = positionOffsetPixels
            Logger.logDebug(
                msg = "onPageScrolled  position:$position positionOffset:$positionOffset positionOffsetPixels:$positionOffsetPixels"
            )
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPosition = position
            // Reset so the next drag starts a fresh comparison instead of using the old page's
            // pixels.
            lastScrollPixels = 0
            getCurrentFragment()?.showSwipeHint(false)
            // The marker shows only on the final index, and only when the last response was short.
            getCurrentFragment()?.showLastPage(isLastPage && ideaList.size - 1 == position)
            // If position is out of range for ideaList, the exception is logged instead of
            // crashing.
            try {
                ideaList[position].let {
                    viewModel.viewIdea(it.id)
                }
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    // region 处理广播

    override fun isBroadcastEnabled(): Boolean {
        return true
    }

    override fun createIntentFilter(): IntentFilter {
        val filter = super.createIntentFilter()
        filter.addAction("idea_deleted")
        filter.addAction("idea_edited")
        filter.addAction("idea_published")
        return filter
    }

    override fun onBroadcastReceived(intent: Intent) {
        when (intent.action) {
            "idea_published" -> {
                // 创建我的IDEA
                val ideaInfo =
                    intent.getParcelableExtra<IdeaBean>("ideaInfo")
                if (ideaInfo != null && 3 != ideaInfo.audit) {
                    insertPublishedIdea(ideaInfo)
                }
            }
            "idea_deleted" -> {
                // 删除我的IDEA
                val deletedIdeaId = intent.getLongExtra("ideaId", -1)
                // The default of -1 stands for a missing extra; only positive ids are removed.
                if (deletedIdeaId > 0) {
                    removeIdea(deletedIdeaId)
                }
            }
            "idea_edited" -> {
                // 更新我的IDEA
                val updatedIdea =
                    intent.getParcelableExtra<IdeaBean>("ideaInfo")
                if (updatedIdea != null) {
                    val index =
                        ideaList.indexOfFirst { updatedIdea.id > 0 && it.id == updatedIdea.id }
                    if (index > -1) {
                        ideaList[index] = updatedIdea
                    }
                }
            }
        }
    }

    private fun removeIdea(ideaId: Long) {
        val index = ideaList.indexOfFirst {
            ideaId > 0 && it.id == ideaId
        }
        if (index > -1) {
            val idea = ideaList[index]
            // 本IDEA回答数-1
            viewModel.discussLiveData.value?.let {
                if (idea.isApproved()) {
                    it.answersCount = (it.answersCount - 1).coerceAtLeast(0)
                }
            }
            ideaList.removeAt(index)
            adapter?.notifyDataSetChanged()
            showPageEmpty(ideaList.isEmpty())
        }
    }

    private fun insertPublishedIdea(ideaInfo: IdeaBean) {
        // currentIdeaId is 0 until the first response sets it, so broadcasts before then are
        // ignored; otherwise the idea must belong to the same wenda.
        if (viewModel.currentIdeaId > 0 && viewModel.currentIdeaId == ideaInfo.wendaId) {
            this.ideaId = ideaInfo.id
            ideaList.add(0, ideaInfo)
            adapter?.notifyDataSetChanged()
            // Jumps to the new idea, now at index 0.
            binding.containerIdeaDetail.currentItem = 0
            showPageEmpty(ideaList.isEmpty())
        }
    }

    // endregion

    // 最后一个Idea是否置顶
    private fun isLastIdeaTopped(): Boolean {
        if (!isRefreshing) {
            // The topped flag of the last loaded idea is sent as 1 or 0 on load-more.
            return ideaList.lastOrNull()?.topped ?: false
        }
        return false
    }

    override fun initData() {
        super.initData()
        commonViewModel.loadSnsSystemConfigs()
        // The first load is a refresh, so the response replaces ideaList.
        queryIdeaDetail(true)
    }

    override fun initVM() {
        super.initVM()
        commonPresenter.observeRewardResponses()
        commonViewModel.systemConfigs.observe(viewLifecycleOwner, Observer {
            // Every config emission posts true on the bus key "sns_update_comment_config".
            it.apply { LiveDataBus.getInstance().getLiveData("sns_update_comment_config").postValue(true) }
        })
        viewModel.ideaListLiveData.observe(viewLifecycleOwner) { data ->
            binding.refreshLayout.finishLoadMore(0)
            binding.refreshLayout.finishRefresh(0)
            // The wenda object becomes discussLiveData, and its id becomes currentIdeaId, which
            // feeds the next query and the insert check.
            data?.wenda?.let { it ->
                viewModel.discussLiveData.value = it
                viewModel.currentIdeaId = it.id
            }
            val list = data?.list ?: emptyList()
            // Null data yields an empty list, so a refresh that returns null clears every page and
            // marks the last page.
            if (isRefreshing) {
                ideaList.clear()
            }
            ideaList.addAll(list)
            adapter?.notifyDataSetChanged()
            binding.refreshLayout.setNoMoreData(list.size < pageSize)
            isLastPage = list.size < pageSize
        }
        // Comment events come from the activity-scoped shared view model and go only to the
        // visible page.
        commentShareViewModel.selectedPosition.observe(viewLifecycleOwner,
            androidx.lifecycle.Observer {
                getCurrentFragment()?.updateCommentCount(it)
            })
        commentShareViewModel.selectedComment.observe(viewLifecycleOwner, Observer {
            getCurrentFragment()?.addComment(
                it
            )
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is registered on each new view, so it is removed here; the adapter field is
        // kept.
        binding.containerIdeaDetail.unregisterOnPageChangeCallback(viewPagerChangeCallback)
    }
}

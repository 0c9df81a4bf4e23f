/*
 * Shows one tab of a discovery feed: a list headed by a promotional banner and, on the default
 * tab, a market-voice section, followed by headline or staggered content. The integer `category`
 * from the arguments picks the tab: 1 selects staggered results and drives the activity header
 * fade, and 0 enables the voice section and exposure tracking. A refresh or lazy load asks the
 * view model for the banner, and the banner result asks for headlines. When headlines arrive, the
 * list headers are rebuilt from the stored banner and voice responses. A skeleton placeholder
 * covers the page until both the banner and the headline results have arrived.
 */
package com.brivarex.fintechapp.journey.find.fragments

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.exposure.DiscoveryTabTracker
import app.exposure.TopBarTracker
import app.tracking.DiscoveryTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.buryingpoint.DiscoveryBurying
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.databinding.FragmentFindInformationBinding
import com.brivarex.fintechapp.journey.databinding.ItemFindSpanVoiceBinding
import com.brivarex.fintechapp.journey.databinding.ViewFindBannerBinding
import com.brivarex.fintechapp.journey.find.activities.FindActivity
import com.brivarex.fintechapp.journey.find.beans.response.FindVoiceResp
import com.brivarex.fintechapp.journey.find.presenter.FindHeadlinePresenter
import com.brivarex.fintechapp.journey.find.viewmodels.FindDataViewModel
import com.brivarex.fintechapp.journey.find.viewmodels.FindViewModel
import com.brivarex.fintechapp.journey.home.beans.HomeSliderBanner
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.home.beans.MorningVoiceData
import com.brivarex.fintechapp.journey.home.presenter.FindSpanVoicePresenter
import com.brivarex.fintechapp.journey.wealth.presenter.BannerListPresenter
import kotlin.math.abs

/**
 * The view model `mViewModel` is owned by this fragment, while `findDataViewModel` is shared with
 * the activity and passes refresh signals between this child and its parent.
 */
class FindInformationFragment : BaseFragment<FindViewModel, FragmentFindInformationBinding>() {
    val findDataViewModel by activityViewModels<FindDataViewModel>()
    private var headlinePresenter: FindHeadlinePresenter? = null
    /**
     * Holds the latest banner response so that `setupBanner` can rebuild the banner header each
     * time the list is rebuilt.
     */
    var sliderBanner: HomeSliderBanner? = null
    /**
     * Voice data is only stored when it arrives and is drawn later by `setupVoice`, so it shows
     * only if it came before the headline result.
     */
    private var voiceResp: FindVoiceResp? = null
    private var bannerBinding: ViewFindBannerBinding? = null
    private var voiceBinding: ItemFindSpanVoiceBinding? = null
    private var voicePresenter: FindSpanVoicePresenter? = null
    private var category = 0
    /**
     * Counts banner and headline arrivals, and the skeleton hides once this reaches 2; content
     * results call the check without raising the count.
     */
    private var loadCount = 0

    /**
     * Built lazily, so `category` is read on first use in `setupBanner`, after `initView` has set
     * it: 16 dp on tab 1, otherwise 8, scaled by `autoSizeDpToPx`.
     */
    private val bannerListPresenter by lazy {
        BannerListPresenter<MarketingResponse>(
            autoSizeDpToPx(if (category == 1) 16 else 8).toFloat(),
            { bannerItem ->
                DiscoveryTracker.trackBannerClick(bannerItem.title ?: "", bannerItem.posSort.toString())
            }
        )
    }

    private fun hideSkeletonIfReady() {
        if (loadCount >= 2) {
            mViewBinding.includeSkeletonDiagram.skeletonLayout.setGone()
            // On tab 1 the activity header is revealed together with the content, and only when
            // the context really is a `FindActivity`.
            if (category == 1 && context is FindActivity) {
                (context as FindActivity).showHeader()
            }
        }
    }

    companion object {
        /**
         * The category is passed through arguments under the key that `initView` reads back.
         */
        fun newInstance(category: Int) = FindInformationFragment().apply {
            arguments = Bundle().apply {
                putInt("key_category", category)
            }
        }
    }

    override fun initVM() {
        // A refresh request from the parent runs `autoRefresh`, which does nothing while this tab
        // is not visible.
        findDataViewModel.mRefreshChildFragment.observe(this) { autoRefresh() }
        mViewModel.bannerData.observe(this) {
            sliderBanner = it
            // The banner result triggers the headline request, so headlines always follow a banner
            // load in this chain.
            headlinePresenter?.let { presenter ->
                mViewModel.getHeadlineHotAndRed(presenter.cmsColumnCode)
            }
            loadCount++
            hideSkeletonIfReady()
        }
        mViewModel.headlineData.observe(this) {
            // All header and footer views are dropped and added again, banner first and voice
            // second, so repeated headline results do not stack duplicate headers.
            mViewBinding.rvContent.removeAllHeaderViews()
            mViewBinding.rvContent.removeAllFooterViews()
            headlinePresenter?.initAdapter()
            setupBanner()
            setupVoice()
            headlinePresenter?.bindLayouts(it)
            loadCount++
            hideSkeletonIfReady()
        }
        mViewModel.informationData.observe(this) {
            mViewBinding.refreshLayout.finishLoadMore()
            // A non-null result is asserted here, so a null emission would throw.
            if (category == 1) headlinePresenter?.handleStaggerResult(it!!)
            else headlinePresenter?.handleHeadlineResult(it!!)
            hideSkeletonIfReady()
        }
        mViewModel.voiceData.observe(this) { voiceResp = it }
    }

    override fun initView() {
        mViewBinding.includeSkeletonDiagram.apply {
            KGlideExt.loadResourceImage(ivSkeletonDiagram, R.drawable.loading)
            skeletonLayout.setVisible()
        }
        context?.let {
            headlinePresenter = FindHeadlinePresenter(it, mViewBinding, mViewModel)
        }

        // When the argument is missing, `getInt` gives 0, the default tab.
        arguments?.let { bundle ->
            category = bundle.getInt("key_category")
            headlinePresenter?.displayStyle = category
        }
        mViewBinding.rvContent.isNestedScrollingEnabled = true
        // The presenter gets a reload callback that refetches voice, banner and headlines.
        voicePresenter = FindSpanVoicePresenter({ reloadVoice() })
        setupLoadMore()
        observePersonalization()
        setupRefresh()
        mViewBinding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                trackExposure()
                if (category == 1) {
                    // Turns scroll distance into a header opacity that reaches 1 after 100 dp; for
                    // example, 150 px of offset with 100 dp = 300 px gives 0.5.
                    val offset = mViewBinding.rvContent.computeVerticalScrollOffset()
                    var alpha = abs(offset) / dpToPxInt(100).toFloat()
                    if (alpha > 1f) alpha = 1f
                    if (activity is FindActivity) {
                        (activity as FindActivity).applyScrollOffset(alpha, offset)
                    }
                }
            }
        })
    }

    /**
     * Runs on every scroll and reports each configured block that has a registered exposure view
     * on tab 0, matching blocks to views by equality.
     */
    private fun trackExposure() {
        if (category != 0) return
        val data = mViewModel.headlineData.value ?: return
        data.layoutDivConfigInfoList?.forEach { item ->
            when (item.divShowStyle) {
                1, 2 -> {
                    headlinePresenter?.exposures?.forEach { exp ->
                        if (item == exp.data) {
                            var title = ""
                            item.cmsItemDetailList?.forEach {
                                // Joins item titles with underscores, so titles A, B and C give
                                // "A_B_C"; the first item adds no leading separator.
                                title = if (!TextUtils.isEmpty(title)) "${title}_${it.title}" else "$title${it.title}"
                            }
                            DiscoveryTabTracker.exposeHeaderTab(exp.view, item.divTitle, title, "视频")
                        }
                    }
                }
                4 -> {
                    headlinePresenter?.exposures?.forEach { exp ->
                        if (item == exp.data) {
                            var title = ""
                            item.cmsItemDetailList?.forEach {
                                title = if (!TextUtils.isEmpty(title)) "${title}_${it.title}" else "$title${it.title}"
                            }
                            DiscoveryTabTracker.exposeHeaderTab(exp.view, item.divTitle, title, "文章")
                        }
                    }
                }
                // Style 5 builds its label from topic titles instead of item titles, and styles
                // other than 1, 2, 4 and 5 are never reported.
                5 -> {
                    headlinePresenter?.exposures?.forEach { exp ->
                        if (item == exp.data) {
                            var title = ""
                            item.cmsTopicInfoList?.forEach {
                                title = if (!TextUtils.isEmpty(title)) "${title}_${it.topicTitle}" else "$title${it.topicTitle}"
                            }
                            DiscoveryTabTracker.exposeHeaderTab(exp.view, item.divTitle, title, "专题")
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests fresh voice data and then reruns the banner and headline chain.
     */
    private fun reloadVoice() {
        mViewModel.reqFindVoice()
        headlinePresenter?.let { presenter ->
            mViewModel.getBanner(presenter.channelId) { _, _ ->
                mViewModel.getHeadlineHotAndRed(presenter.cmsColumnCode)
            }
        }
    }

    /**
     * Both inflaters pass the list as parent without attaching, so the layout params match the
     * list while the list stays in control of adding the view.
     */
    private fun inflateBannerBinding() = ViewFindBannerBinding.inflate(
        LayoutInflater.from(context), mViewBinding.rvContent, false
    )

    private fun inflateVoiceBinding() = ItemFindSpanVoiceBinding.inflate(
        LayoutInflater.from(context), mViewBinding.rvContent, false
    )

    /**
     * Does nothing until a banner response exists, and with an empty banner list it hides any
     * earlier banner view instead of adding a header.
     */
    private fun setupBanner() {
        val data = sliderBanner ?: return
        if (data.marketingResponses.isNullOrEmpty()) {
            bannerBinding?.rlBanner?.setGone()
            return
        }
        bannerBinding = inflateBannerBinding()
        mViewBinding.rvContent.addHeaderView(bannerBinding!!.root)
        bannerBinding?.rlBanner?.setVisible()
        // The staggered tab narrows the banner side margins to 4 dp.
        if (category == 1) {
            (bannerBinding?.rlBanner?.layoutParams as? LinearLayout.LayoutParams)?.apply {
                marginStart = autoSizeDpToPx(4)
                marginEnd = autoSizeDpToPx(4)
            }.let { bannerBinding?.rlBanner?.layoutParams = it }
        }
        bannerListPresenter.showData(
            requireContext(),
            bannerBinding!!.vpBanner,
            bannerBinding!!.llBannerIndicator,
            sliderBanner?.marketingResponses ?: arrayListOf()
        )
        bannerBinding?.vpBanner?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                val size = sliderBanner?.marketingResponses?.size ?: 0
                if (size > 0) {
                    // Maps a looping pager position back into the data range, so with 3 banners
                    // position 7 reports index 1.
                    val index = position % size
                    bannerBinding?.vpBanner?.getChildAt(index)?.let { view ->
                        TopBarTracker.reportBannerEvent(
                            view,
                            resourceOrder = index.toString(),
                            title = sliderBanner?.marketingResponses?.getOrNull(index)?.title ?: ""
                        )
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * A fresh voice view is inflated on each rebuild, and it is added as a header only when the
     * stored response has floor info and binding succeeds.
     */
    private fun setupVoice() {
        if (category != 0) return
        voiceBinding = inflateVoiceBinding()
        voiceResp?.let { resp ->
            resp.marketReportFloorInfo ?: run {
                voiceBinding?.rootContainer?.setGone()
                return
            }
            val info = resp.marketReportFloorInfo!!
            // Type 1 takes its fields from the article, types 2 and 3 from the information item,
            // and any other type binds null voice data.
            val voice = when (info.marketReportFloorType) {
                1 -> info.articleSimple?.let { article ->
                    MorningVoiceData(
                        articleId = article.articleId?.toString(),
                        audioUrl = article.audioUrl,
                        title = article.title,
                        brief = article.brief,
                        marketReportFloorType = info.marketReportFloorType
                    )
                }
                2, 3 -> info.informationSimple?.let { information ->
                    MorningVoiceData(
                        marketReportFloorType = info.marketReportFloorType,
                        informationId = information.informationId,
                        informationTitle = information.informationTitle
                    )
                }
                else -> null
            }
            // A failure while binding hides the voice view and skips adding it, so the rest of the
            // list still builds.
            try {
                context?.let { ctx ->
                    voicePresenter?.bind(ctx, voiceBinding, voice)
                }
            } catch (e: Exception) {
                Log.e("FindInformationFragment", "FindInformationFragment-initFindVoice()-showData:-${e.message}", e)
                voiceBinding?.rootContainer?.setGone()
                return
            }
            mViewBinding.rvContent.addHeaderView(voiceBinding!!.root)
        } ?: run {
            voiceBinding?.rootContainer?.setGone()
        }
    }

    /**
     * Load-more starts off, and toggling the personalization switch on the bus reloads the banner,
     * which cascades into a headline reload.
     */
    private fun observePersonalization() {
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        LiveDataBus.getInstance()
            .getOrCreateLiveData("personalization_switch", Boolean::class.java)
            .observe(this) {
                headlinePresenter?.let { presenter ->
                    mViewModel.getBanner(presenter.channelId)
                }
            }
    }

    private fun setupRefresh() {
        // Installs the load-more handler: the spinner ends after 500 ms whether or not the request
        // has finished, and the next page uses the presenter's own page number and size.
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            mViewBinding.refreshLayout.finishLoadMore(500)
            headlinePresenter?.let {
                it.requestFindInformation(it.pageNumber, it.pageSize)
            }
        }
    }

    private fun setupLoadMore() {
        // Installs the pull-to-refresh handler, which also turns load-more off and tells the
        // parent fragment to refresh before reloading this tab.
        mViewBinding.refreshLayout.setOnRefreshListener {
            // 加载更多时清空曝光记录
            headlinePresenter?.exposures?.clear()
            mViewBinding.refreshLayout.finishRefresh(500)
            mViewBinding.refreshLayout.setEnableLoadMore(false)
            findDataViewModel.mRefreshParentFragment.call()
            viewPagerLazyLoad()
        }
    }

    /**
     * On tab 0, finds the first span that is in the visible range and not yet played, marks it
     * played, seeks to it and requests voice. After that it marks every span from the presenter's
     * current index onward as played.
     */
    private fun showVoiceItem() {
        if (category != 0) return
        voicePresenter?.reset()
        voicePresenter?.let { presenter ->
            val size = presenter.spans.size
            for (i in 0 until size) {
                val span = presenter.spans[i] as FindSpanVoicePresenter.SpanRange
                if (presenter.isVisibleRange(span.start, span.end) && !span.played) {
                    span.markPlayed(true)
                    presenter.seek(i)
                    mViewModel.reqFindVoice()
                    break
                }
            }
            // The loop ends only when `presenter.index` reaches the span count, so it relies on
            // `seek` moving the index forward.
            while (presenter.index < presenter.spans.size) {
                (presenter.spans[presenter.index] as FindSpanVoicePresenter.SpanRange).markPlayed(true)
                presenter.seek(presenter.index + 1)
            }
        }
    }

    fun autoRefresh() {
        if (!mVisible) return
        mViewBinding.rvContent.scrollToPosition(0)
        // The 100 ms delay lets the scroll to the top settle before the refresh starts, and the
        // refresh then runs the refresh listener set up in `setupLoadMore`.
        delayExecute(100) {
            mViewBinding.refreshLayout.setFocusable(true)
            mViewBinding.refreshLayout.autoRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Entry and exit tracking count the page as the hot one when its display style, copied
        // from `category`, is 1.
        val isHot = headlinePresenter?.displayStyle == 1
        DiscoveryBurying.enterDiscoveryPage(isHot)
    }

    override fun onPause() {
        super.onPause()
        val isHot = headlinePresenter?.displayStyle == 1
        DiscoveryBurying.leaveDiscoveryPage(isHot)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The voice presenter is released here only on tab 0, matching `initData`, which loads it
        // only on tab 0.
        if (category == 0) voicePresenter?.release(context)
    }

    override fun lazyLoadData() {}
    override fun initData() {
        if (category == 0) voicePresenter?.load(context)
    }

    /**
     * Runs on lazy load and on every pull-to-refresh: it updates the voice spans, then starts the
     * banner and headline chain.
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        showVoiceItem()
        headlinePresenter?.let { presenter ->
            mViewModel.getBanner(presenter.channelId) { _, _ ->
                mViewModel.getHeadlineHotAndRed(presenter.cmsColumnCode)
            }
        }
    }

    override fun initClick() {}
}

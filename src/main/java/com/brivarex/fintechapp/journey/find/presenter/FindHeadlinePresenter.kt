/*
 * Builds a discovery feed screen from a server layout description. bindLayouts walks each
 * configured section, inflates a header view for it and adds that view above the main list; the
 * bottom-load section instead starts paged loading through the view model. Two display styles
 * share this flow: displayStyle picks a linear headline feed or a two-column staggered feed, so it
 * must be set before initAdapter and bindLayouts, which both branch on it. Paged results come back
 * through handleHeadlineResult or handleStaggerResult, which fill the adapter made by initAdapter,
 * add a section title on the first page and advance pageNumber. divConfig is stored when paging
 * starts, and the paging request and the title headers both read it.
 */
package com.brivarex.fintechapp.journey.find.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setStaggeredGridLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.DiscoveryBurying
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.FragmentFindInformationBinding
import com.brivarex.fintechapp.journey.databinding.ItemLoadCompleteFooterBinding
import com.brivarex.fintechapp.journey.databinding.LayoutKankanStaggerFeedsBinding
import com.brivarex.fintechapp.journey.databinding.LayoutKankanSubjectBinding
import com.brivarex.fintechapp.journey.databinding.ViewFindBottomTitleBinding
import com.brivarex.fintechapp.journey.databinding.ViewHeadlineListBinding
import com.brivarex.fintechapp.journey.find.activities.HorizontalVideoActivity
import com.brivarex.fintechapp.journey.find.activities.HotListActivity
import com.brivarex.fintechapp.journey.find.activities.SubjectActivity
import com.brivarex.fintechapp.journey.find.activities.VerticalVideoActivity
import com.brivarex.fintechapp.journey.find.adapters.FindHeadlineAdapter
import com.brivarex.fintechapp.journey.find.adapters.FindSubjectAdapter
import com.brivarex.fintechapp.journey.find.adapters.HeadlineHorizontalVideoAdapter
import com.brivarex.fintechapp.journey.find.adapters.HeadlineListAdapter
import com.brivarex.fintechapp.journey.find.adapters.HeadlineVerticalVideoAdapter
import com.brivarex.fintechapp.journey.find.adapters.KanKanStaggerAdapter
import com.brivarex.fintechapp.journey.find.adapters.StaggerFeedsContentAdapter
import com.brivarex.fintechapp.journey.find.beans.HeadExposure
import com.brivarex.fintechapp.journey.find.beans.request.FindInformationReq
import com.brivarex.fintechapp.journey.find.beans.response.FindHeadLineAndVideoReq
import com.brivarex.fintechapp.journey.find.beans.response.FindInformationResp
import com.brivarex.fintechapp.journey.find.beans.response.LayoutDivConfigInfo
import com.brivarex.fintechapp.journey.find.viewmodels.FindViewModel
import app.exposure.DiscoveryTabTracker
import app.tracking.DiscoveryTracker

/**
 * One instance serves one feed page. Each header method adds a new header view, and nothing here
 * removes headers, so calling bindLayouts a second time stacks new sections under the ones already
 * shown.
 */
class FindHeadlinePresenter(
    private val context: Context,
    private val binding: FragmentFindInformationBinding,
    private val viewModel: FindViewModel,
) {

    private val tag = FindHeadlinePresenter::class.simpleName
    /**
     * Gets one entry for each section bound with a non-null item list, pairing the section config
     * with its RecyclerView. Nothing in this class reads or clears it, so it keeps growing across
     * repeated bindLayouts calls.
     */
    val exposures = ArrayList<HeadExposure>()
    var headlineAdapter: FindHeadlineAdapter? = null
        private set
    var staggerAdapter: StaggerFeedsContentAdapter? = null
        private set
    private var divConfig: LayoutDivConfigInfo? = null
    /**
     * The page the next handled result belongs to. Value 1 means the result replaces the list and
     * may add the section title. Each handled result increments it, and requestFirstPage sets it
     * back to 1.
     */
    var pageNumber = 1
        private set
    /**
     * Only resetPageSize writes this. requestFindInformation takes the page size as a parameter
     * and does not read this field.
     */
    var pageSize = PAGE_SIZE
        private set
    private var hasMore = false
    var displayStyle = DISPLAY_STYLE_HEADLINE
    /**
     * Both getters work out their value from displayStyle on every read, so they follow any later
     * change to it.
     */
    val channelId: Int get() = if (displayStyle == DISPLAY_STYLE_HEADLINE) 14 else 15
    val cmsColumnCode: String get() = if (displayStyle == DISPLAY_STYLE_HEADLINE) "FXTT01" else "FXSP01"

    /**
     * Sections are handled in list order and each one appends its header, so the server order
     * becomes the on-screen order. A null response or a null list does nothing, and divShowStyle
     * values that no branch matches are skipped. The video and subject styles render differently
     * per mode: for example, style 1 becomes a two-column grid in staggered mode but a horizontal
     * strip in headline mode.
     */
    fun bindLayouts(response: FindHeadLineAndVideoReq?) {
        response?.layoutDivConfigInfoList?.forEach { config ->
            when (config.divShowStyle) {
                DIV_LAYOUT_HORIZONTAL_VIDEO -> {
                    if (displayStyle == DISPLAY_STYLE_KANKAN) {
                        // The layout constant is passed as the More target. This routes correctly
                        // because DIV_LAYOUT_HORIZONTAL_VIDEO and DIV_LAYOUT_VERTICAL_VIDEO have
                        // the same values (1 and 2) as DISPLAY_MORE_HORIZONTAL_VIDEO and
                        // DISPLAY_MORE_VERTICAL_VIDEO, so changing either set breaks the More
                        // routing.
                        bindKankanStagger(config, DIV_LAYOUT_HORIZONTAL_VIDEO)
                    } else {
                        bindHorizontalVideo(config)
                    }
                }

                DIV_LAYOUT_VERTICAL_VIDEO -> {
                    if (displayStyle == DISPLAY_STYLE_KANKAN) {
                        bindKankanStagger(config, DIV_LAYOUT_VERTICAL_VIDEO)
                    } else {
                        bindVerticalVideo(config)
                    }
                }

                DIV_LAYOUT_BOTTOM_LOAD -> {
                    // Adds no header here. It stores the config and requests page 1; the title
                    // header appears later, and only if the first page comes back non-empty.
                    requestFirstPage(config)
                }

                DIV_LAYOUT_LIST -> bindListLayout(config)
                DIV_LAYOUT_SUBJECT -> {
                    if (displayStyle == DISPLAY_STYLE_KANKAN) {
                        bindSubject(config)
                    } else {
                        bindTopicList(config)
                    }
                }
            }
        }
    }

    /**
     * Topic strip for headline mode. It returns before inflating anything when the topic list is
     * null, so that section gets no header and no exposure entry.
     */
    private fun bindTopicList(config: LayoutDivConfigInfo) {
        val topicList = config.cmsTopicInfoList ?: return
        val itemBinding = inflateHeadlineListBinding()
        setTitle(config.divTitle, itemBinding.tvTitle)
        setMoreVisibility(config.divShowMore, itemBinding.tvMore)
        bindMoreClick(
            itemBinding.tvMore,
            DISPLAY_MORE_HEADLINE_SUBJECT,
            config.divExtParam,
            config.itemType,
            config.divTitle,
            config.divId,
            config.topCmsColumnCode.orEmpty()
        )
        binding.rvContent.addHeaderView(itemBinding.root)
        /**
         * 资讯TAB下的专题
         */
        val layoutHeadlineSubjectAdapter = FindSubjectAdapter(context, config.divTitle.orEmpty())
        itemBinding.rvItem.setLinearLayout(RecyclerView.HORIZONTAL).adapter = layoutHeadlineSubjectAdapter
        // toMutableList gives the adapter its own copy, so later changes to the adapter's items
        // leave the config's list untouched.
        layoutHeadlineSubjectAdapter.items = topicList.toMutableList()

        //给专题列表添加间距
        val params: ViewGroup.MarginLayoutParams? = itemBinding.rvItem.layoutParams
                as? LinearLayout.LayoutParams
        params?.marginStart = 8.autoSizeDpToPx()
        params?.marginEnd = 8.autoSizeDpToPx()
        itemBinding.rvItem.layoutParams = params
        exposures.add(HeadExposure(config, itemBinding.rvItem))
    }

    /**
     * A full article list embedded as a header. Its vertical scrolling is turned off in the layout
     * manager below, so the outer feed does all the scrolling.
     */
    private fun bindListLayout(layoutDivConfigInfo: LayoutDivConfigInfo) {
        val list = layoutDivConfigInfo.cmsItemDetailList ?: return
        val itemBinding = inflateHeadlineListBinding()
        setTitle(layoutDivConfigInfo.divTitle, itemBinding.tvTitle)
        setMoreVisibility(layoutDivConfigInfo.divShowMore, itemBinding.tvMore)
        bindMoreClick(
            itemBinding.tvMore,
            DISPLAY_MORE_HEADLINE_LIST,
            layoutDivConfigInfo.divExtParam,
            layoutDivConfigInfo.itemType,
            layoutDivConfigInfo.divTitle,
            layoutDivConfigInfo.divId,
            layoutDivConfigInfo.topCmsColumnCode.orEmpty()
        )
        binding.rvContent.addHeaderView(itemBinding.root)
        val adapter = createListAdapter(layoutDivConfigInfo.divTitle)
        itemBinding.rvItem.layoutManager =
            object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        itemBinding.rvItem.adapter = adapter
        adapter.items = list.toMutableList()
        exposures.add(HeadExposure(layoutDivConfigInfo, itemBinding.rvItem))
    }

    /**
     * Subject strip for staggered mode. It uses its own layout, and its More link calls
     * openSubject directly instead of going through bindMoreClick. Hiding More follows the same
     * DISPLAY_MORE_INVISIBLE rule as setMoreVisibility.
     */
    private fun bindSubject(layoutDivConfigInfo: LayoutDivConfigInfo) {
        val list = layoutDivConfigInfo.cmsTopicInfoList ?: return
        //专题
        val staggerSubjectBinding =
            LayoutKankanSubjectBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.layout_kankan_subject, null)
            )
        staggerSubjectBinding.tvSubjectTitle.text = layoutDivConfigInfo.divTitle
        if (layoutDivConfigInfo.divShowMore == DISPLAY_MORE_INVISIBLE) {
            staggerSubjectBinding.tvMoreSubject.setGone()
        } else {
            staggerSubjectBinding.tvMoreSubject.setVisible()
        }
        staggerSubjectBinding.tvMoreSubject.setClickWithTrigger {
            openSubject(
                layoutDivConfigInfo.divTitle, layoutDivConfigInfo.divId)
        }
        binding.rvContent.addHeaderView(staggerSubjectBinding.root)

        val adapter = FindSubjectAdapter(context, layoutDivConfigInfo.divTitle)
        staggerSubjectBinding.rvSubject.setLinearLayout(RecyclerView.HORIZONTAL).adapter = adapter
        adapter.items = list.toMutableList()

        exposures.add(HeadExposure(layoutDivConfigInfo, staggerSubjectBinding.rvSubject))
    }

    /**
     * Video section for staggered mode, shown as a two-column staggered grid. tabType is passed on
     * unchanged as the More target.
     */
    private fun bindKankanStagger(layoutDivConfigInfo: LayoutDivConfigInfo, tabType: Int) {
        val list = layoutDivConfigInfo.cmsItemDetailList ?: return
        val staggerBinding =
            LayoutKankanStaggerFeedsBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.layout_kankan_stagger_feeds, null)
            )
        staggerBinding.tvTitle.text = layoutDivConfigInfo.divTitle
        setMoreVisibility(layoutDivConfigInfo.divShowMore, staggerBinding.tvMore)
        bindMoreClick(
            staggerBinding.tvMore,
            tabType,
            layoutDivConfigInfo.divExtParam,
            layoutDivConfigInfo.itemType,
            layoutDivConfigInfo.divTitle,
            layoutDivConfigInfo.divId,
            layoutDivConfigInfo.topCmsColumnCode.orEmpty()
        )
        binding.rvContent.addHeaderView(staggerBinding.root)

        val adapter = createStaggerAdapter(layoutDivConfigInfo.divTitle)
        staggerBinding.rvFeedsVideo.setStaggeredGridLayoutManager(2).adapter = adapter
        adapter.items = list.toMutableList()
        exposures.add(HeadExposure(layoutDivConfigInfo, staggerBinding.rvFeedsVideo))
    }

    /**
     * Vertical video row for headline mode: a horizontal strip whose More link opens the vertical
     * video screen.
     */
    private fun bindVerticalVideo(layoutDivConfigInfo: LayoutDivConfigInfo) {
        val list = layoutDivConfigInfo.cmsItemDetailList ?: return
        val itemBinding = inflateHeadlineListBinding()
        setTitle(layoutDivConfigInfo.divTitle, itemBinding.tvTitle)
        setMoreVisibility(layoutDivConfigInfo.divShowMore, itemBinding.tvMore)
        bindMoreClick(
            itemBinding.tvMore,
            DISPLAY_MORE_VERTICAL_VIDEO,
            layoutDivConfigInfo.divExtParam,
            layoutDivConfigInfo.itemType,
            layoutDivConfigInfo.divTitle,
            layoutDivConfigInfo.divId,
            layoutDivConfigInfo.topCmsColumnCode.orEmpty()
        )
        binding.rvContent.addHeaderView(itemBinding.root)
        val adapter = createVerticalVideoAdapter(layoutDivConfigInfo.divTitle)
        itemBinding.rvItem.setLinearLayout(RecyclerView.HORIZONTAL).adapter = adapter
        adapter.items = list.toMutableList()
        exposures.add(HeadExposure(layoutDivConfigInfo, itemBinding.rvItem))
    }

    /**
     * Horizontal video row for headline mode. It has the same structure as bindVerticalVideo but
     * uses a different adapter and More target.
     */
    private fun bindHorizontalVideo(layoutDivConfigInfo: LayoutDivConfigInfo) {
        val list = layoutDivConfigInfo.cmsItemDetailList ?: return
        val itemBinding = inflateHeadlineListBinding()
        setTitle(layoutDivConfigInfo.divTitle, itemBinding.tvTitle)
        setMoreVisibility(layoutDivConfigInfo.divShowMore, itemBinding.tvMore)
        bindMoreClick(
            itemBinding.tvMore,
            DISPLAY_MORE_HORIZONTAL_VIDEO,
            layoutDivConfigInfo.divExtParam,
            layoutDivConfigInfo.itemType,
            layoutDivConfigInfo.divTitle,
            layoutDivConfigInfo.divId,
            layoutDivConfigInfo.topCmsColumnCode.orEmpty()
        )
        binding.rvContent.addHeaderView(itemBinding.root)
        val adapter = createHorizontalVideoAdapter(layoutDivConfigInfo.divTitle)
        itemBinding.rvItem.setLinearLayout(RecyclerView.HORIZONTAL).adapter = adapter
        adapter.items = list.toMutableList()
        exposures.add(HeadExposure(layoutDivConfigInfo, itemBinding.rvItem))
    }

    private fun setTitle(divTitle: String?, textView: TextView) {
        textView.text = divTitle
    }

    /**
     * Only DISPLAY_MORE_INVISIBLE (2) hides the link. Any other value, including 0, shows it.
     */
    private fun setMoreVisibility(divShowMore: Int, textView: TextView) {
        if (divShowMore == DISPLAY_MORE_INVISIBLE) {
            textView.setGone()
        } else {
            textView.setVisible()
        }
    }

    /**
     * Title header for the paged headline feed, placed above the list items. It reads divConfig,
     * so it does nothing before requestFirstPage has run. Its More link takes divExtParam from the
     * result rather than from the config. The title also becomes the adapter's sourceTag, which
     * the click and exposure tracking in initAdapter report.
     */
    private fun bindBottomTitle(findInformation: FindInformationResp) {
        val config = divConfig ?: return
        val itemBinding = inflateBottomTitleBinding()
        setMoreVisibility(config.divShowMore, itemBinding.tvMore)
        bindMoreClick(
            itemBinding.tvMore, DISPLAY_MORE_HEADLINE_HOT,
            findInformation.divExtParam,
            config.itemType,
            config.divTitle,
            config.divId,
            config.topCmsColumnCode.orEmpty()
        )
        binding.rvContent.addHeaderView(itemBinding.root)
        headlineAdapter?.sourceTag = config.divTitle
        setTitle(config.divTitle, itemBinding.tvTitle)
    }

    /**
     * Routes a More click by tabType. The list, hot and video targets first record the click with
     * the section title, then open their screen with the extra param and the column code. The
     * subject target opens the subject screen instead. A tabType value that matches no branch
     * makes the click do nothing.
     */
    private fun bindMoreClick(
        view: View, tabType: Int,
        exposeParam: String?,
        itemType: String?,
        tabName: String?,
        divId: String?,
        topCmsColumnCode: String
    ) {
        "moreClick itemType = $itemType"
        view.setClickWithTrigger {
            when (tabType) {
                DISPLAY_MORE_HEADLINE_LIST -> {
                    DiscoveryBurying.clickMoreButton(tabName.orEmpty())
                    com.brivarex.fintechapp.journey.common.tools.Internals.startActivity(
                        context,
                        HotListActivity::class.java,
                        arrayOf(
                            KEY_DIV_EXT to exposeParam,
                            KEY_CMS_COLUMN_CODE to topCmsColumnCode,
                            KEY_TITLE_NAME to tabName
                        ),
                        true
                    )
                }

                DISPLAY_MORE_HEADLINE_SUBJECT -> openSubject(tabName,
                    divId
                )

                // No title extra is sent, so the hot list screen gets only the extra param and the
                // column code.
                DISPLAY_MORE_HEADLINE_HOT -> {
                    DiscoveryBurying.clickMoreButton(tabName.orEmpty())
                    com.brivarex.fintechapp.journey.common.tools.Internals.startActivity(
                        context,
                        HotListActivity::class.java,
                        arrayOf(
                            KEY_DIV_EXT to exposeParam,
                            KEY_CMS_COLUMN_CODE to topCmsColumnCode
                        ),
                        true
                    )
                }

                DISPLAY_MORE_VERTICAL_VIDEO -> {
                    DiscoveryBurying.clickMoreButton(tabName.orEmpty())
                    com.brivarex.fintechapp.journey.common.tools.Internals.startActivity(
                        context,
                        VerticalVideoActivity::class.java,
                        arrayOf(
                            KEY_DIV_EXT to exposeParam,
                            KEY_CMS_COLUMN_CODE to topCmsColumnCode,
                            KEY_TITLE_NAME to tabName
                        ),
                        true
                    )
                }

                DISPLAY_MORE_HORIZONTAL_VIDEO -> {
                    DiscoveryBurying.clickMoreButton(tabName.orEmpty())
                    com.brivarex.fintechapp.journey.common.tools.Internals.startActivity(
                        context,
                        HorizontalVideoActivity::class.java,
                        arrayOf(
                            KEY_DIV_EXT to exposeParam,
                            KEY_CMS_COLUMN_CODE to topCmsColumnCode,
                            KEY_TITLE_NAME to tabName
                        ),
                        true
                    )
                }
            }
        }
    }

    /**
     * Staggered-mode counterpart of bindBottomTitle. It reuses the stagger feed layout but hides
     * its grid, so only the title row and the More link show. It also sets the adapter's
     * feedSource, which the click and exposure tracking read.
     */
    private fun bindStaggerHeader() {
        val config = divConfig ?: return
        val itemBinding =
            LayoutKankanStaggerFeedsBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.layout_kankan_stagger_feeds, null)
            )
        itemBinding.tvTitle.text = divConfig?.divTitle
        itemBinding.rvFeedsVideo.setGone()
        setMoreVisibility(config.divShowMore, itemBinding.tvMore)
        bindMoreClick(
            itemBinding.tvMore,
            DISPLAY_MORE_HEADLINE_HOT,
            config.divExtParam,
            config.itemType,
            config.divTitle,
            config.divId,
            config.topCmsColumnCode.orEmpty()
        )
        binding.rvContent.addHeaderView(itemBinding.root)
        staggerAdapter?.feedSource = config.divTitle
    }

    /**
     * Each grid card click reports the card title, or an empty string when the item is null,
     * together with this section's title.
     */
    private fun createStaggerAdapter(divTitle: String): KanKanStaggerAdapter {
        return KanKanStaggerAdapter { data ->
            DiscoveryBurying.clickVideoItem(data?.title ?: "", divTitle)
            DiscoveryTracker.trackContentClick(divTitle, data?.title ?: "", 1)
        }
    }

    /**
     * On the first page, the title header is added only when items exist, then the adapter
     * contents are replaced; later pages are appended. Example with pages of 10 and then 4 items:
     * page 1 replaces the list with 10 items, adds no footer and sets pageNumber to 2. Page 2
     * appends 4 items, adds the completion footer, turns off load more and sets pageNumber to 3. A
     * null item list counts as size 0.
     */
    fun handleStaggerResult(findInformation: FindInformationResp) {
        if (pageNumber == 1) {
            if (!findInformation.cmsItemData.isNullOrEmpty()) {
                bindStaggerHeader()
            }
            staggerAdapter?.replaceItems(findInformation.cmsItemData)
        } else {
            staggerAdapter?.appendItems(findInformation.cmsItemData)
        }
        updateLoadMore(findInformation.cmsItemData?.size ?: 0, true)
        staggerAdapter?.findInformationResp = findInformation
        pageNumber++
    }

    /**
     * Any count other than PAGE_SIZE, including 0, ends paging. Old footers are removed before the
     * completion footer is added, so repeated calls leave only one footer, and load more is turned
     * off on the refresh layout. staggerBg makes the footer background transparent for the grid
     * feed.
     */
    private fun updateLoadMore(dataSize: Int, staggerBg: Boolean? = false) {
        if (dataSize == PAGE_SIZE) {
            hasMore = false
        } else {
            binding.rvContent.removeAllFooterViews()
            val itemBinding = inflateLoadCompleteFooterBinding()
            if (staggerBg == true) {
                itemBinding.footerLayout.setBackgroundColor(context.getColor(R.color.transparent))
            }
            binding.rvContent.addFooterView(itemBinding.root)
            binding.refreshLayout.setEnableLoadMore(false)
            hasMore = true
        }
    }

    /**
     * Follows the same paging steps as handleStaggerResult, but edits the adapter's item list in
     * place and then calls notifyDataSetChanged to redraw it. On page 1 the list is cleared before
     * addAll, so a reload does not repeat items. The footer keeps its default background here.
     */
    fun handleHeadlineResult(findInformation: FindInformationResp) {
        if (pageNumber == 1) {
            if (!findInformation.cmsItemData.isNullOrEmpty()) {
                //添加底部标题
                bindBottomTitle(findInformation)
            }
            headlineAdapter?.items?.clear()
            findInformation.cmsItemData?.let { headlineAdapter?.items?.addAll(it) }
        } else {
            findInformation.cmsItemData?.let { headlineAdapter?.items?.addAll(it) }
        }
        updateLoadMore(findInformation.cmsItemData?.size ?: 0)
        headlineAdapter?.findInformation = findInformation
        headlineAdapter?.notifyDataSetChanged()
        pageNumber++
    }

    private fun inflateLoadCompleteFooterBinding(): ItemLoadCompleteFooterBinding {
        return ItemLoadCompleteFooterBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.item_load_complete_footer, null)
        )
    }

    private fun inflateHeadlineListBinding(): ViewHeadlineListBinding {
        return ViewHeadlineListBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_headline_list, null)
        )
    }

    private fun createVerticalVideoAdapter(divTitle: String?): HeadlineVerticalVideoAdapter {
        return HeadlineVerticalVideoAdapter(context, divTitle.orEmpty(), block = { _, data, title ->
            DiscoveryBurying.clickVideoItem(data.title, title)
            DiscoveryTracker.trackContentClick(title, data.title, 1)
        })
    }

    private fun createHorizontalVideoAdapter(divTitle: String?): HeadlineHorizontalVideoAdapter {
        return HeadlineHorizontalVideoAdapter(context, divTitle.orEmpty(), block = { _, data, title ->
            DiscoveryBurying.clickVideoItem(data.title, title)
            DiscoveryTracker.trackContentClick(title, data.title, 1)
        })
    }

    private fun createListAdapter(divTitle: String?): HeadlineListAdapter {
        return HeadlineListAdapter(context, divTitle.orEmpty())
    }

    /**
     * Sends no request until requestFirstPage has stored divConfig. Each request sends shuffleFlag
     * false and the stored section's extra param and column code, using an empty string when the
     * code is null. The callback ignores its two arguments and ends the refresh layout's load-more
     * state with a 500 ms delay.
     */
    fun requestFindInformation(pageNum: Int?, pageSize: Int?) {
        val config = divConfig ?: return
        viewModel.getFindInformation(
            FindInformationReq(
                divExtParam = config.divExtParam,
                shuffleFlag = false,
                topCmsColumnCode = config.topCmsColumnCode?: "",
                pageIndex = pageNum,
                pageSize = pageSize
            )) {_, _->
            binding.refreshLayout.finishLoadMore(500)
        }
    }

    /**
     * The order matters. Load more is turned back on, because updateLoadMore may have turned it
     * off on an earlier pass, and divConfig is stored before the request, because
     * requestFindInformation returns early without it.
     */
    private fun requestFirstPage(config: LayoutDivConfigInfo) {
        binding.refreshLayout.setEnableLoadMore(true)
        divConfig = config
        requestFindInformation(resetPageNumber(), resetPageSize())
    }

    /**
     * Must run before any result arrives: the handle methods use safe calls on the adapters, so
     * results that arrive without an adapter are dropped. The click and exposure listeners read
     * feedSource or sourceTag when they fire, so titles set later by the header methods still
     * reach the tracking calls.
     */
    fun initAdapter() {
        if (displayStyle == DISPLAY_STYLE_KANKAN) {
            staggerAdapter =
                StaggerFeedsContentAdapter(context, itemClickListener = { _, data ->
                    DiscoveryBurying.clickArticleOrVideo(data.title
                        ?: "", staggerAdapter?.feedSource ?: "", false)
                    DiscoveryTracker.trackContentClick(staggerAdapter?.feedSource ?: "",
                        data.title
                            ?: "", DISPLAY_STYLE_HEADLINE)
                })
            //埋点：卡片的曝光埋点
            staggerAdapter?.setOnViewAttachedToWindowListener { view, data, _ ->
                DiscoveryTabTracker.exposeHeaderTab(view,
                    staggerAdapter?.feedSource
                        ?: "", data.title ?: "", "文章")
            }
            binding.rvContent.setStaggeredGridLayoutManager(2)
                .adapter = staggerAdapter
            // Gives the grid 9 dp side margins, applied only when the feed's layout params are
            // LinearLayout params.
            val params: ViewGroup.MarginLayoutParams? = binding.rvContent.layoutParams
                    as? LinearLayout.LayoutParams
            params?.marginStart = 9.autoSizeDpToPx()
            params?.marginEnd = 9.autoSizeDpToPx()
            binding.rvContent.layoutParams = params
        } else {
            headlineAdapter = FindHeadlineAdapter(context,
                block = { _, data ->
                    DiscoveryBurying.clickArticleOrVideo(data.title
                        ?: "", headlineAdapter?.sourceTag ?: "", false)
                    DiscoveryTracker.trackContentClick(headlineAdapter?.sourceTag ?: "", data.title
                        ?: "", DISPLAY_STYLE_HEADLINE)
                })
            //埋点：卡片的曝光埋点
            headlineAdapter?.setViewAttachedToWindowListener { view, data, _ ->
                DiscoveryTabTracker.exposeHeaderTab(view,
                    headlineAdapter?.sourceTag ?: "", data.title ?: "", "文章")
            }
            binding.rvContent.setLinearLayout()
                .adapter = headlineAdapter
        }
    }

    /**
     * Returns the value it writes, so it can be passed straight in as a request argument.
     */
    private fun resetPageNumber(): Int {
        pageNumber = 1
        return 1
    }

    private fun resetPageSize(): Int {
        pageSize = PAGE_SIZE
        return PAGE_SIZE
    }

    private fun inflateBottomTitleBinding(): ViewFindBottomTitleBinding {
        return ViewFindBottomTitleBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_find_bottom_title, null)
        )
    }

    /**
     * Used by both the staggered subject header and the headline subject More target. It records
     * the floor click, then opens the subject screen with the section id and title.
     */
    private fun openSubject(divTitle: String?,divId: String?) {
        DiscoveryBurying.clickFloorMore(divTitle.orEmpty())
        Internals.startActivity(context, SubjectActivity::class.java, arrayOf(
            KEY_DIV_ID to divId,
            KEY_DIV_TITLE to divTitle
        ), true)
    }

    companion object {
        /**
         * A page with exactly this many items lets paging continue; any other count ends it and
         * shows the completion footer.
         */
        private const val PAGE_SIZE = 10

        private const val DISPLAY_STYLE_HEADLINE = 0
        private const val DISPLAY_STYLE_KANKAN = 1

        /**
         * Values of divShowStyle in the server layout config, matched in bindLayouts.
         */
        private const val DIV_LAYOUT_HORIZONTAL_VIDEO = 1
        private const val DIV_LAYOUT_VERTICAL_VIDEO = 2
        private const val DIV_LAYOUT_BOTTOM_LOAD = 3
        private const val DIV_LAYOUT_LIST = 4
        private const val DIV_LAYOUT_SUBJECT = 5

        /**
         * The divShowMore value that hides a section's More link.
         */
        private const val DISPLAY_MORE_INVISIBLE = 2

        // "More" click targets
        private const val DISPLAY_MORE_HORIZONTAL_VIDEO = 1
        private const val DISPLAY_MORE_VERTICAL_VIDEO = 2
        private const val DISPLAY_MORE_HEADLINE_HOT = 3
        private const val DISPLAY_MORE_HEADLINE_LIST = 4
        private const val DISPLAY_MORE_HEADLINE_SUBJECT = 5

        private const val KEY_DIV_EXT = "divExtParam"
        private const val KEY_CMS_COLUMN_CODE = "top_cms_column_code"
        private const val KEY_TITLE_NAME = "titleName"
        private const val KEY_DIV_ID = "key_div_id"
        private const val KEY_DIV_TITLE = "key_div_title"
    }
}

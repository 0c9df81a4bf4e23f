/*
 * Base for search screens: subclasses show query types, show results and refresh data, while this
 * class builds the "guess you like" recommendation adapter and routes taps on recommendations and
 * interactive results. buildOtherAdapter gathers the recommendation beans that have display text
 * into one SearchOtherResp and hands it to SearchOtherChildAdapter. It then maps the clicked label
 * string to a handle* method. Those handlers either open a detail or web screen directly from a
 * search info id, or ask the view model to resolve a target link. That lookup runs only when
 * mViewModel is a QuicklyAccountViewModel; with any other view model type the tap is dropped.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import androidx.viewbinding.ViewBinding
import app.home.nav.MainRouter
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.EventRecommendData
import com.brivarex.fintechapp.journey.accountbook.beans.response.InsuranceData
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewQueryTypeAllBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchAllBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewsData
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchFundRecommend
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchInteractiveResult
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchOtherResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchPredictLikesRecommendRes
import com.brivarex.fintechapp.journey.accountbook.beans.response.ToolData
import com.brivarex.fintechapp.journey.accountbook.beans.response.TopicData
import com.brivarex.fintechapp.journey.accountbook.beans.response.VideoRecommendData
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.openActiveEvent
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.extension.buildVideoUrl
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailActivity
import com.brivarex.fintechapp.journey.sns.module.pk.PKDetailActivity
import com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailActivity
import com.brivarex.fintechapp.journey.wealth.adapters.SearchOtherChildAdapter
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel

/**
 * Bound only by BaseViewModel, so the handlers below check mViewModel's runtime type instead of
 * relying on the generic parameter.
 */
abstract class SearchBaseFragment<VM : BaseViewModel, VB : ViewBinding> : BaseFragment<VM, VB>() {
    /**
     * A null bean is passed straight through, so implementations must accept null.
     */
    abstract fun showQueryTypes(queryTypeAllBean: NewQueryTypeAllBean?)

    /**
     * 展示查询结果
     */
    abstract fun showSearchResult(searchBeanResp: NewSearchAllBeanResp?)

    /**
     * 刷新查询的数据
     */
    abstract fun refreshData()

    var page = 1
    var count = 0


    /**
     * 构建猜你喜欢推荐列表的适配器
     */
    fun buildOtherAdapter(searchPredictLikesRecommendRes: SearchPredictLikesRecommendRes?): SearchOtherChildAdapter {
        val searchOtherRespList = mutableListOf<SearchOtherResp>()
        val searchOtherResp = SearchOtherResp(arrayListOf())
        // An entry is kept only when its display field is non-empty, and the checks run in a fixed
        // order, fund first and telegraph last, which sets the order of items; the !! is reached
        // only after the safe-call chain has shown the bean is non-null.
        if (searchPredictLikesRecommendRes?.fundRecommend?.fundDesc?.isNotEmpty() == true) {
            searchOtherResp.nullResp.add(searchPredictLikesRecommendRes?.fundRecommend!!)
        }
        if (searchPredictLikesRecommendRes?.insuranceRecommend?.insuranceName?.isNotEmpty() == true) {
            searchOtherResp.nullResp.add(searchPredictLikesRecommendRes?.insuranceRecommend!!)
        }
        if (searchPredictLikesRecommendRes?.toolRecommend?.searchInfoRecommendTitle?.isNotEmpty() == true) {
            searchOtherResp.nullResp.add(searchPredictLikesRecommendRes?.toolRecommend!!)
        }
        if (searchPredictLikesRecommendRes?.eventRecommend?.searchInfoRecommendTitle?.isNotEmpty() == true) {
            searchOtherResp.nullResp.add(searchPredictLikesRecommendRes?.eventRecommend!!)
        }
        if (searchPredictLikesRecommendRes?.videoRecommend?.searchInfoRecommendTitle?.isNotEmpty() == true) {
            searchOtherResp.nullResp.add(searchPredictLikesRecommendRes?.videoRecommend!!)
        }
        if (searchPredictLikesRecommendRes?.topicRecommend?.searchInfoRecommendTitle?.isNotEmpty() == true) {
            searchOtherResp.nullResp.add(searchPredictLikesRecommendRes?.topicRecommend!!)
        }
        if (searchPredictLikesRecommendRes?.newsRecommend?.searchInfoRecommendTitle?.isNotEmpty() == true) {
            searchOtherResp.nullResp.add(searchPredictLikesRecommendRes?.newsRecommend!!)
        }
        if (searchPredictLikesRecommendRes?.telegraphRecommend?.title?.isNotEmpty() == true) {
            searchOtherResp.nullResp.add(searchPredictLikesRecommendRes?.telegraphRecommend!!)
        }

        // The count is taken before the blank entry below is inserted, so an empty recommendation
        // set never passes this check.
        if (searchOtherResp.nullResp.size > 0) {
            searchOtherRespList.add(searchOtherResp)
        }


        // The blank string goes to index 0 after all real items, so with only fund and news
        // present the list becomes ["", fund, news]; how the adapter shows that first entry is up
        // to SearchOtherChildAdapter.
        searchOtherResp.nullResp.add(0, "")

        // The adapter gets the same SearchOtherResp instance filled above, blank first entry
        // included.
        val searchOtherAdapter: SearchOtherChildAdapter = SearchOtherChildAdapter(
            requireActivity(),
            searchOtherResp, true
        )

        searchOtherAdapter?.setClickListener {
            // Routing matches the label string the adapter reports against localized string
            // resources, so renaming a resource or changing the adapter's labels silently breaks
            // routing; a label that matches nothing does nothing.
            when (it) {
                getString(R.string.fund) -> {
                    handleFundRecommend(
                        searchPredictLikesRecommendRes?.fundRecommend
                    )
                }
                getString(R.string.insurance) -> {
                    handleInsuranceRecommend(
                        searchPredictLikesRecommendRes?.insuranceRecommend
                    )
                }
                getString(R.string.tool) -> {
                    handleToolRecommend(
                        searchPredictLikesRecommendRes?.toolRecommend
                    )
                }
                getString(R.string.topic_title) -> {
                    handleTopicRecommend(
                        searchPredictLikesRecommendRes?.topicRecommend
                    )
                }
                getString(R.string.collectActivity) -> {
                    handleEventRecommend(
                        searchPredictLikesRecommendRes?.eventRecommend
                    )
                }
                getString(R.string.find_video) -> {
                    handleVideoRecommend(
                        searchPredictLikesRecommendRes?.videoRecommend
                    )
                }
                getString(R.string.news_title) -> {
                    handleNewsClick(searchPredictLikesRecommendRes?.newsRecommend)
                }
                "电报" -> {
                    // The search activity is finished before the feed route opens, so backing out
                    // of the feed does not return to search.
                    requireActivity().finish()
                    MainRouter.instance.openWebView(
                        requireContext(),
                        "app://feeds/list?type=telegram"
                    )
                }
            }
        }

        return searchOtherAdapter
    }

    /**
     * 处理保险推荐的点击事件
     */
    fun handleInsuranceRecommend(data: InsuranceData?) {
        // Null data is ignored; only targetLinkId is forwarded, and the view model does the actual
        // lookup.
        data ?: return
        if (mViewModel is QuicklyAccountViewModel) {
            (mViewModel as QuicklyAccountViewModel).queryTargetLink(data.targetLinkId)
        }
    }

    /**
     * 处理活动推荐的点击事件
     */
    fun handleEventRecommend(data: EventRecommendData?) {
        data ?: return
        // This brace-less if governs the whole if/else below, so with another view model type
        // neither branch runs, not even openActiveEvent.
        if (mViewModel is QuicklyAccountViewModel)
            if (data.searchInfoId.isNullOrBlank()) {
                (mViewModel as QuicklyAccountViewModel).queryTargetLink(data.targetLinkId)
            } else {
                requireActivity().openActiveEvent(
                    data.searchInfoId
                    , data.entityCode
                )
            }
    }

    /**
     * 处理视频推荐的点击事件
     */
    fun handleVideoRecommend(data: VideoRecommendData?) {
        data ?: return
        // A blank searchInfoId falls back to resolving newsId through the view model; otherwise
        // the id becomes a video page URL with the fixed tag and opens in CommonWebViewActivity
        // under key_web_url.
        if (data.searchInfoId.isNullOrBlank()) {
            if (mViewModel is QuicklyAccountViewModel) {
                (mViewModel as QuicklyAccountViewModel).queryTargetLink(data.newsId)
            }
        } else {
            // orEmpty never changes the value here, because this branch runs only when
            // searchInfoId is not blank.
            Internals.startActivity(
                requireActivity(),
                CommonWebViewActivity::class.java,
                arrayOf(
                    "key_web_url" to data.searchInfoId.orEmpty().buildVideoUrl(
                        "SPSSDD"
                    )
                ),
                true
            )
        }
    }

    /**
     * 处理资讯推荐的点击事件
     */
    fun handleNewsClick(data: NewsData?) {
        data ?: return
        // Same split as the video handler: a blank searchInfoId resolves newsId through the view
        // model, otherwise an article URL built from the id opens in the web activity.
        if (data.searchInfoId.isNullOrBlank()) {
            if (mViewModel is QuicklyAccountViewModel) {
                (mViewModel as QuicklyAccountViewModel).queryTargetLink(data.newsId)
            }
        } else {
            Internals.startActivity(
                requireActivity(),
                CommonWebViewActivity::class.java,
                arrayOf(
                    "key_web_url" to data.searchInfoId.orEmpty().buildArticleUrl()
                ),
                true
            )
        }
    }

    /**
     * Forwards targetLinkId for the view model to resolve; nothing happens for null data or
     * another view model type.
     */
    fun handleToolRecommend(data: ToolData?) {
        data ?: return
        if (mViewModel is QuicklyAccountViewModel) {
            (mViewModel as QuicklyAccountViewModel).queryTargetLink(data.targetLinkId)
        }
    }

    /**
     * Same pattern as the tool handler, forwarding the fund recommendation's targetLinkId.
     */
    fun handleFundRecommend(recommend: SearchFundRecommend?) {
        recommend ?: return
        if (mViewModel is QuicklyAccountViewModel) {
            (mViewModel as QuicklyAccountViewModel).queryTargetLink(recommend.targetLinkId)
        }
    }

    /**
     * A non-blank id opens the screen for its interactive type: 3 opens IdeaDetailActivity, 2
     * VoteDetailActivity and 1 PKDetailActivity, and any other type does nothing.
     */
    fun handleInteractiveResult(result: SearchInteractiveResult?) {
        result ?: return
        val id = result.id
        if (id.isNullOrBlank().not()) {
            // 3: 观点, 2: 投票, 1: PK
            when (result.interactiveType) {
                3 -> {
                    // The id is parsed with toLong, which throws NumberFormatException for text
                    // that is not a decimal number; the 0L fallback applies only when id is null.
                    IdeaDetailActivity.start(
                        requireActivity(),
                        result.id?.toLong() ?: 0L
                    )
                }
                2 -> {
                    VoteDetailActivity.start(requireActivity(), result.id?.toLong() ?: 0L)
                }
                1 -> {
                    PKDetailActivity.launch(requireActivity(), result.id?.toLong() ?: 0L)
                }
            }
        } else {
            // Reached only when id is null or blank, so the value forwarded to queryTargetLink is
            // that same null or blank id.
            if (mViewModel is QuicklyAccountViewModel) {
                (mViewModel as QuicklyAccountViewModel).queryTargetLink(
                    result.id,
                )
            }
        }
    }

    /**
     * Forwards the topic's targetLinkId to the view model, the same way the insurance, tool and
     * fund handlers do.
     */
    fun handleTopicRecommend(data: TopicData?) {
        data ?: return
        if (mViewModel is QuicklyAccountViewModel) {
            (mViewModel as QuicklyAccountViewModel).queryTargetLink(
                data.targetLinkId,
            )
        }
    }
}

/*
 * Routes a tap on a section title of the combined search results. The title is compared with
 * localized string resources, and the matching branch passes that section's recommendation data
 * from the fragment's cached response to the fragment's handler. Titles that match nothing are
 * ignored.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import com.brivarex.fintechapp.journey.R
import kotlin.jvm.internal.Lambda
import app.home.nav.MainRouter

internal class SearchNewAllFragmentSectionClick(
    private val fragment: SearchNewAllFragment
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        // Matching is by exact text against the current locale's strings, and the first equal
        // branch wins. A null cached response passes null to the handler.
        if (it == fragment.getString(R.string.fund)) {
            fragment.handleFundRecommend(SearchNewAllFragment.getSearchAllResp(fragment)?.searchTopBeanResp?.fund?.fundRecommend)
        } else if (it == fragment.getString(R.string.insurance)) {
            fragment.handleInsuranceRecommend(SearchNewAllFragment.getSearchAllResp(fragment)?.searchTopBeanResp?.insurance?.insuranceRecommend)
        } else if (it == fragment.getString(R.string.tool)) {
            fragment.handleToolRecommend(SearchNewAllFragment.getSearchAllResp(fragment)?.searchTopBeanResp?.tool?.toolRecommend)
        } else if (it == fragment.getString(R.string.topic_title)) {
            fragment.handleTopicRecommend(SearchNewAllFragment.getSearchAllResp(fragment)?.searchBottomBeanResp?.topic?.topicRecommend)
        } else if (it == fragment.getString(R.string.collectActivity)) {
            fragment.handleEventRecommend(SearchNewAllFragment.getSearchAllResp(fragment)?.searchTopBeanResp?.event?.eventRecommend)
        } else if (it == fragment.getString(R.string.find_video)) {
            fragment.handleVideoRecommend(SearchNewAllFragment.getSearchAllResp(fragment)?.searchBottomBeanResp?.video?.newsRecommend)
        } else if (it == fragment.getString(R.string.news_title)) {
            fragment.handleNewsClick(SearchNewAllFragment.getSearchAllResp(fragment)?.searchBottomBeanResp?.news?.newsRecommend)
        } else if (it == "\u7535\u62a5") {//電報
            // The hosting activity is finished before the feeds list is opened through the app's
            // own web view route.
            fragment.requireActivity().finish()
            val ctx = fragment.requireContext()
            MainRouter.openWebView(ctx, "app://feeds/list?type=telegram")
        } else if (it == "\u4e92\u52a8") {//互動
            fragment.handleInteractiveResult(SearchNewAllFragment.getSearchAllResp(fragment)?.searchBottomBeanResp?.interactive?.interactiveRecommend)
        }
    }
}

/*
 * Fills the two-card insight section of the home screen from marketing responses and routes card
 * clicks by adStyleType. initData does nothing unless at least two entries are given. In that case
 * it shows the section and writes the title and subtitle of the first two entries into the left
 * and right cards. It also wires the headline entry to a fixed feed page, wires each card to track
 * the click and then open its target, and reports exposure for both cards. openMarketingTarget
 * opens a web view with an insight URL for style 7 or an article-source URL for style 5, and it
 * hands style 6 to judgeClickWithTitle. The class holds no state, so each call works only from its
 * arguments.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.content.Context
import app.exposure.HomePageTracker
import app.tracking.EventTracker
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.buildInsightUrl
import com.brivarex.fintechapp.journey.common.extension.buildArticleSourceUrl
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithTitle
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.FragmentHomeBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse

class HomeInsightPresenter {

    /**
     * Any style other than 7, 5 or 6 matches no branch, so a click on such a card is tracked but
     * opens nothing.
     */
    private fun openMarketingTarget(context: Context, it: MarketingResponse) {
        when (it.adStyleType) {
            7 -> {
                Internals.startActivity(
                    context,
                    CommonWebViewActivity::class.java,
                    arrayOf(
                        "key_web_url" to it.extendedDisplayText?.informationCode.toString().buildInsightUrl()
                    ),
                    true
                )
            }
            5 -> {
                Internals.startActivity(
                    context,
                    CommonWebViewActivity::class.java,
                    arrayOf(
                        "key_web_url" to it.extendedDisplayText?.informationCode.toString()
                            .buildArticleSourceUrl("SPSSDD")
                    ),
                    true
                )
            }
            // The URL, title, login flag and link info are passed through unchecked, and null
            // values are forwarded as they are.
            6 -> { //目标链接
                context.judgeClickWithTitle(
                    it.targetLinkInfo?.targetLinkUrl,
                    it.title,
                    it.targetLinkLoginFlag,
                    it.targetLinkInfo
                )
            }
        }
    }

    fun initData(context: Context, data: ArrayList<MarketingResponse> ,binding: FragmentHomeBinding) {
        // size > 1 already implies isNotEmpty, so at least two entries are required. Entries after
        // index 1 are ignored, and with fewer entries the section's visibility is left unchanged
        // here.
        if(data.isNotEmpty() && data.size > 1){
            binding.homeHsbcWatch.root.setVisible()
            binding.homeHsbcWatch.itemHomeHsbcWatchLeft.tvTitle.text = data[0].extendedDisplayText?.title
            binding.homeHsbcWatch.itemHomeHsbcWatchLeft.tvInfo.text = data[0].extendedDisplayText?.subtitle
            binding.homeHsbcWatch.itemHomeHsbcWatchRight.tvTitle.text = data[1].extendedDisplayText?.title
            binding.homeHsbcWatch.itemHomeHsbcWatchRight.tvInfo.text = data[1].extendedDisplayText?.subtitle
            // The headline entry opens a fixed feed URL that does not depend on data.
            binding.homeHsbcWatch.headlineEntry.setClickWithTrigger {
                EventTracker.trackWealthInsightViewAll()

                Internals.startActivity(
                    context,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to "app://feeds/list?type=headline"),
                    true
                )
            }

            binding.homeHsbcWatch.itemHomeHsbcWatchLeft.layout.setClickWithTrigger {
                // The indices 0 and 1 double as the tracking positions, and a missing title is
                // tracked as an empty string.
                EventTracker.trackWealthInsightClick(data[0].extendedDisplayText?.title ?: "", 0)
                openMarketingTarget(context, data[0])
            }

            binding.homeHsbcWatch.itemHomeHsbcWatchRight.layout.setClickWithTrigger {
                EventTracker.trackWealthInsightClick(data[1].extendedDisplayText?.title ?: "", 1)
                openMarketingTarget(context, data[1])
            }

            // Report exposure for insight cards
            HomePageTracker.reportInsightExposure(binding.homeHsbcWatch.itemHomeHsbcWatchLeft.layout, data[0].extendedDisplayText?.title ?: "", 0)
            // Exposure is reported for both cards on every call that passes the size check, with
            // the same title fallback and positions as click tracking.
            HomePageTracker.reportInsightExposure(binding.homeHsbcWatch.itemHomeHsbcWatchRight.layout, data[1].extendedDisplayText?.title ?: "", 1)
        }
    }
}

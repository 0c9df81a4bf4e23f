/*
 * Fills a seven-slot grid of hot theme tags. Each slot has a container view, a title, a five-day
 * return text and a second text that is only made visible once a return exists, held in four
 * parallel lists in the same slot order. initData takes at most the first seven tags and writes
 * tag i into slot i. It colors the slot by the sign of the return and wires a click that opens a
 * web page for that tag. Slots past the end of the tag list are not touched by the call.
 */
package com.brivarex.fintechapp.journey.leek.presenter

import android.content.Context
import android.view.View
import android.widget.TextView
import app.tracking.MarketOverviewTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.appendItem
import com.brivarex.fintechapp.journey.common.extension.setBackgroundColorRes
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setTextColorRes
import com.brivarex.fintechapp.journey.common.extension.visibleEx
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.databinding.ItemHomeLeekHotBinding
import com.brivarex.fintechapp.journey.home.beans.HotTagsDetail
import com.brivarex.fintechapp.journey.home.beans.HotWindTag
import java.math.BigDecimal
import java.text.DecimalFormat

class LeekHotWindVanePresenter(
    private val context: Context,
    private val binding: ItemHomeLeekHotBinding
) {
    /**
     * Slot containers. Position i here matches position i in titleList, indexFiveList and
     * indexList, and each of the four lists holds seven entries, which is why initData caps the
     * tags at seven.
     */
    private val layoutList by lazy {
        ArrayList<View>().apply {
            appendItem(binding.clTopLeft)
                .appendItem(binding.clBottomLeft)
                .appendItem(binding.clTopMiddle)
                .appendItem(binding.clBottomMiddle)
                .appendItem(binding.clTopEnd)
                .appendItem(binding.clBottomEndLeft)
                .appendItem(binding.clBottomEnd)
        }
    }
    private val titleList by lazy {
        ArrayList<TextView>().apply {
            appendItem(binding.tvTopTitleLeft)
                .appendItem(binding.tvBottomTitleLeft)
                .appendItem(binding.tvTopTitleMiddle)
                .appendItem(binding.tvBottomTitleMiddle)
                .appendItem(binding.tvTopTitleEnd)
                .appendItem(binding.tvBottomTitleEndLeft)
                .appendItem(binding.tvBottomTitleEnd)
        }
    }
    private val indexFiveList by lazy {
        ArrayList<TextView>().apply {
            appendItem(binding.tvTopIndexLeftFive)
                .appendItem(binding.tvBottomIndexLeftFive)
                .appendItem(binding.tvTopIndexMiddleFive)
                .appendItem(binding.tvBottomIndexMiddleFive)
                .appendItem(binding.tvTopIndexEndFive)
                .appendItem(binding.tvBottomIndexEndLeftFive)
                .appendItem(binding.tvBottomIndexEndFive)
        }
    }
    private val indexList by lazy {
        ArrayList<TextView>().apply {
            appendItem(binding.tvTopIndexLeft)
                .appendItem(binding.tvBottomIndexLeft)
                .appendItem(binding.tvTopIndexMiddle)
                .appendItem(binding.tvBottomIndexMiddle)
                .appendItem(binding.tvTopIndexEnd)
                .appendItem(binding.tvBottomIndexEndLeft)
                .appendItem(binding.tvBottomIndexEnd)
        }
    }

    fun initData(hotTagsDetail: HotTagsDetail) {
        // With no query info nothing is written, so every slot keeps whatever it showed before.
        if (hotTagsDetail.hotTagsQueryInfo == null) {
            return
        }
        val showList = ArrayList<HotWindTag>()
        val originData = hotTagsDetail.hotTagsQueryInfo?.mixTagList
        originData?.let {
            // Capping at seven keeps index inside the slot lists. For example, ten tags show tags
            // 0 to 6, while three tags fill only slots 0 to 2.
            if (it.size > 7) {
                showList.addAll(originData.subList(0, 7))
            } else {
                showList.addAll(originData)
            }
        }
        showList.forEachIndexed { index, hotWindTag ->
            titleList[index].text = hotWindTag.windTagName

            // Stays null when fiveDayRet is null, which leads to the "--" placeholder below. In
            // that case the colors, the background and the visibility of the extra text are left
            // unchanged.
            var index5Str: String? = null
            val textView = indexList[index]
            val index5Big = hotWindTag.fiveDayRet
            index5Big?.let {
                // Zero counts as non-negative and gets the same colors as a gain. A percent
                // pattern in DecimalFormat multiplies by 100, so 0.0123 becomes "1.23%".
                if (index5Big >= BigDecimal(0)) {
                    textView.setTextColorRes(R.color.color_DB0011)
                    index5Str = DecimalFormat("0.00%").format(index5Big)
                    indexFiveList[index].visibleEx().setTextColorRes(R.color.color_DB0011)
                    layoutList[index].setBackgroundColorRes(R.color.color_FFECED)
                    // compareTo is used instead of equals, so a zero of any scale (0 or 0.00) gets
                    // no sign. For example, 0.0123 ends as "+1.23%" while 0 stays "0.00%".
                    if (index5Big.compareTo(BigDecimal.ZERO) != 0) {
                        index5Str = "+$index5Str"
                    }
                } else {
                    textView.setTextColorRes(R.color.color_289239)
                    // Negative values already carry their minus sign, e.g. -0.005 formats as
                    // "-0.50%".
                    index5Str = DecimalFormat("0.00%").format(index5Big)
                    indexFiveList[index].visibleEx().setTextColorRes(R.color.color_289239)
                    layoutList[index].setBackgroundColorRes(R.color.color_E5F8E8)
                }
            }

            textView.text = index5Str ?: "--"

            // The listener is set again on every initData call, so a click always uses the tag
            // last bound to this slot.
            layoutList[index].setClickWithTrigger {
                MarketOverviewTracker.trackThemeSelect()
                val basePath = SharedPrefsManager.getWebBaseUrl()
                // Types 1 to 4 each choose a route and embed windTagCode in it. Any other type
                // yields an empty path, so the page opened is the base URL alone.
                val path = when (hotWindTag.windTagType) {
                    1 -> "multi-apps/fund/?hideNavigation=1#/middleService/insight/${hotWindTag.windTagCode}?isTopPage=1"
                    2 -> "multi-apps/fund/?hideNavigation=1#/middleService/stockSelection/${hotWindTag.windTagCode}?isTopPage=1"
                    3 -> "multi-apps/fund/?hideNavigation=1#/middleService/baseSelection/${hotWindTag.windTagCode}?isTopPage=1"
                    4 -> "multi-apps/fund/?hideNavigation=1#/middleService/theme/info/${hotWindTag.windTagCode}?isTopPage=1"
                    else -> ""
                }
                val webUrl = basePath + path
                // The combined URL is passed to the web view screen under the "key_web_url" extra.
                Internals.internalStartActivity(
                    context,
                    CommonWebViewActivity::class.java,
                    arrayOf<Pair<String, Any?>>("key_web_url" to webUrl),
                    true
                )
            }
        }
    }
}

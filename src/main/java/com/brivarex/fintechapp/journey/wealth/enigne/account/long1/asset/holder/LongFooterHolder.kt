/*
 * Shows the bottom banner of the long-term account list and handles its click. A click logs the
 * banner with both trackers, picking labels by accountType, then opens a web view on a fixed
 * internal URL. bind only toggles the banner's visibility.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset.holder

import app.tracking.EventTracker
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongItemFooterBinding
import app.tracking5.LongTermAccountTracker

class LongFooterHolder(private val binding: FragmentAccountLongItemFooterBinding, private val accountType: Int) : BaseViewHolder(binding.root) {
    private val title = "长期账户应该如何管理才能有稳稳的收益"

    init {
        binding.mBannerView.setOnClickListener {
            EventTracker.trackBottomBannerClick(title, if (accountType == 1) "管钱页账户TAB长期投资账户组合配置下底部Banner点击" else "管钱页账户TAB长期投资账户基金配置下底部Banner点击")
            // accountType 1 goes to the portfolio tracker call; every other value uses the
            // fund-config call.
            if (accountType == 1) {
                LongTermAccountTracker.instance.trackBottomBanner(title)
            } else {
                LongTermAccountTracker.instance.trackFundConfigBottomBanner(title)
            }
            Internals.startActivity(
                itemView.context,
                CommonWebViewActivity::class.java,
                arrayOf<Pair<String, Any?>>("key_web_url" to "internal_url=fintools/?hideNavigation=1#/longinvestment/investmentindex/1"),
                true
            )
        }
    }

    override fun bind(position: Int) {
        // Type 2 hides the banner, so its click handler can only fire for other types; the holder
        // binds no data from the position.
        if (accountType == 2) {
            binding.mBannerView.setGone()
        } else {
            binding.mBannerView.setVisible()
        }
    }


    companion object
}

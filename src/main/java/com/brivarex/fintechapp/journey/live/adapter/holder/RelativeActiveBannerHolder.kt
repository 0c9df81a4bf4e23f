/*
 * Shows a banner image for an item whose data is an ActivitySuccessBanner. Tapping the banner
 * opens its result link in CommonWebViewActivity. On each bind the holder reads its item from the
 * shared list by adapter position.
 */
package com.brivarex.fintechapp.journey.live.adapter.holder

import android.content.Context
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemActivityResultsBannerBinding
import com.brivarex.fintechapp.journey.live.activity.NewActiveApplySuccessActivity
import com.brivarex.fintechapp.journey.live.data.ActivitySuccessBanner

class RelativeActiveBannerHolder(
    private val list: List<NewActiveApplySuccessActivity.ApplyDetailItemContainer<Any>>,
    private val binding: ItemActivityResultsBannerBinding
) :
    BaseViewHolder(binding.root) {

    private fun openBannerWebPage(context: Context, data: ActivitySuccessBanner) {
        // A tap does nothing for any link type other than "H5", or for a null or empty URL.
        if (data.resultUrlType == "H5") {
            if (data.resultUrl.isNullOrEmpty()) return
            Internals.startActivityWithParams(
                context,
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to data.resultUrl),
                true
            )
        }
    }

    override fun bind(pos: Int) {
        // getOrNull turns an out-of-range position into a no-op. Items whose data is not an
        // ActivitySuccessBanner leave the image and its click handler as they were.
        when (val data = list.getOrNull(pos)?.data) {
            is ActivitySuccessBanner -> {
                binding.ivImg.loadImage(data.resultPopupImg)
                binding.ivImg.setClickWithTrigger {
                    openBannerWebPage(it.context, data)
                }
            }
        }
    }
}

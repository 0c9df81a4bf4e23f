/*
 * Puts the ad list from an ad response into the banner of the activity's channel choice view.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import com.brivarex.fintechapp.journey.insurance.beans.InsuranceAdRsp

/**
 *
 * Description: Observers
 *
 */
internal class BannerDataHandler(
    private val activity: InsuranceChannelNewActivity
) : (InsuranceAdRsp?) -> Unit {
    override fun invoke(it: InsuranceAdRsp?) {
        val channelChoiceView = activity.mBinding.channelChoice
        // A null response, or a null or empty list, returns early and leaves the banner as it was.
        if (it?.adList.isNullOrEmpty()) {
            return
        }

        channelChoiceView.setBannerData(it?.adList)
    }
}

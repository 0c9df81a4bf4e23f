/*
 * Turns the layout config list from home data into tab titles on the channel choice view, then
 * passes each entry's divCode, in list order, to the insurance view model.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import com.brivarex.fintechapp.journey.home.beans.HomeAllData

/**
 *
 * Description: Observers
 *
 */
internal class ChannelTabsHandler(
    private val activity: InsuranceChannelNewActivity
) : (HomeAllData?) -> Unit {

    override fun invoke(data: HomeAllData?){
        val channelChoiceView = activity.mBinding.channelChoice
        // Null data or an empty list returns before the tabs or the view model change, so the
        // codes already set stay in place.
        if (data?.layoutDivConfigInfoList.isNullOrEmpty()) {
            return
        }

        val typeCodes = ArrayList<String>()
        data?.layoutDivConfigInfoList?.forEach { typeCodes.add(it.divCode) }
        channelChoiceView.setTabTitle(data?.layoutDivConfigInfoList)
        activity.insuranceViewModel.updateDivCodes(typeCodes)
    }
}

/*
 * Describes one hot information item and plugs it into the common share list through
 * ICommonShareParams.
 */
package com.brivarex.fintechapp.journey.home.beans

import com.brivarex.fintechapp.journey.home.adapters.CommonShareListAdapter

data class HotInformationInfo(
    val informationId: String?,
    val informationImgUrl: String,
    val informationLabelDetailList: ArrayList<InformationLabelDetail>?,
    val informationTime: Long,
    val informationTitle: String,
    val readCount: Int,
    val upvoteCount: Int
):ICommonShareParams{
    /**
     * CommonShareListAdapter supplies the type, so every instance reports the same item type.
     */
    override fun getItemType(): Int {
        return CommonShareListAdapter.getHotWindVaneType()
    }

    override fun getShareHeadImage(): String {
        return informationImgUrl
    }

    /**
     * Returns the instance itself, so callers get this HotInformationInfo back.
     */
    override fun getRealData(): Any {
        return this
    }
}

/*
 * Holds the data for one insurance card in the home feed, which FeedsInsuranceView reads to fill
 * and link the card.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.accountbook.beans.response.TargetLinKResponse
import com.brivarex.fintechapp.journey.home.view.newhome.HomeFeedsViewHolderType

@Keep
data class FeedsInsuranceVO(
    val postUrl: String?,
    val insuranceName: String?,
    val insuranceDes: String?,
    val targetLinkInfo: TargetLinKResponse?,
    override val feedsId: String?
) : HomeFeedsItemVO() {
    /**
     * Every instance reports the insurance view-holder type; the value is fixed rather than passed
     * in.
     */
    override val viewType: Int = HomeFeedsViewHolderType.HomeFeedsInsurance.type
}

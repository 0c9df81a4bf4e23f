/*
 * Holds the optional industry and stock analysis responses together; both are mutable and start as
 * null.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund

import com.brivarex.fintechapp.journey.wealth.beans.response.FundAnalyseInfoResp

data class FundAnalyseContainer(
    var industryConfigs: FundAnalyseInfoResp? = null,
    var stockConfigs: FundAnalyseInfoResp? = null,
) {

    override fun toString(): String =
        "FundAnalyseContainerVOV2(industryConfigs=$industryConfigs, stockConfigs=$stockConfigs)"
}

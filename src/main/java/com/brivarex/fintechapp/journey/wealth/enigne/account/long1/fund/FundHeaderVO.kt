/*
 * Wraps the fund summary from FundVO.fromFundConfig in a FundHeader item; the factory always sets
 * an empty id.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund

import com.brivarex.fintechapp.journey.wealth.beans.response.FundConfigResponse

/**
 * 基金配置的头部header
 */
data class FundHeaderVO(val id: String, val fund: FundVO) : FundHeader {
    companion object Factory {
        fun fromFundConfig(fundConfigResponse: FundConfigResponse?) = FundHeaderVO("",
            FundVO.fromFundConfig(fundConfigResponse))
    }
}

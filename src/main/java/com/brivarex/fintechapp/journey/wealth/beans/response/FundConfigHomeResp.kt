/*
 * Bundles the top-level fund configuration with three breakdowns named for asset, industry and
 * stock. All three breakdowns share the FundConfigInfoResponse type, and any of the four parts may
 * be null.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.io.Serializable

data class FundConfigHomeResp (
        val fundConfigResponse: FundConfigResponse? = null,
        val fundAssetConfigInfoResponse: FundConfigInfoResponse? = null,
        val fundIndustryConfigInfoResponse: FundConfigInfoResponse? = null,
        val fundStockConfigInfoResponse: FundConfigInfoResponse? = null
):Serializable

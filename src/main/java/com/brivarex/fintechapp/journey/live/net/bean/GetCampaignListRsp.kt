/*
 * Response wrapping the campaign list, which defaults to null, so callers must handle its absence.
 */
package com.brivarex.fintechapp.journey.live.net.bean

data class GetCampaignListRsp(
        val campaignList: List<CampaignInfo>? = null
)

/*
 * Request carrying the event id whose campaign list is fetched.
 */
package com.brivarex.fintechapp.journey.live.net.bean

data class GetCampaignListReq(val eventId: String)

/*
 * Campaign task state; taskSeconds and totalWatchMilliSeconds are transient fields, skipped by
 * serializers that honor the modifier.
 */
package com.brivarex.fintechapp.journey.live.net.bean

data class CampaignInfo(
        val campaignId: String = "",
        /** task complete state **/
        var completed: Boolean = false,
        val watchLiveSeconds: Int = 0,

        @Transient var taskSeconds: Int = 0,

        @Transient var totalWatchMilliSeconds: Int = 0
)

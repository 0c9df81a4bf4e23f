/*
 * Response body holding a room id and nullable integer switch statuses; each field defaults to
 * null, so a key missing from the response stays null.
 */
package com.brivarex.fintechapp.journey.live.net.bean

import androidx.annotation.Keep

@Keep
data class LiveSwitchResp (
    var appSwitchStatus: Int? = null,
    var roomId: String? = null,
    var uvSwitchStatus: Int? = null,
    var pwpSwitchStatus: Int? = null,
    var pkTopicSwitchStatus: Int? = null,
    var voteTopicSwitchStatus: Int? = null,
    var marqueeSwitchStatus: Int? = null,
    var integratedSwitchStatus: Int? = null
)

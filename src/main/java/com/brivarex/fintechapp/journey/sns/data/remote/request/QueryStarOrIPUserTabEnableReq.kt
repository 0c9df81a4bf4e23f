package com.brivarex.fintechapp.journey.sns.data.remote.request

/**
 * Each tab defaults to 1, so a caller that omits a tab flag still requests it.
 */
data class QueryStarOrIPUserTabEnableReq(
    val queryUser: String? = null,
    val infoTab: Int = 1,  // Information Tab, 0: No, 1: Yes
    val videoTab: Int = 1,  // Video Tab, 0: No, 1: Yes
    val liveTab: Int = 1  // Live Tab, 0: No, 1: Yes
)

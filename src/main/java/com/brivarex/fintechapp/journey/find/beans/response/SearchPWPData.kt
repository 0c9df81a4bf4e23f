package com.brivarex.fintechapp.journey.find.beans.response

/**
 * preferredFlag is an Int, not a Boolean, so read it by comparing values.
 */
data class SearchPWPData(
    /** pwp ID */
    val pwpId: String,
    /** pwp name */
    val pwpName: String,
    /** 所在城市 */
    val cityCode: String,
    /** 是否为preferred PWP */
    val preferredFlag: Int
)

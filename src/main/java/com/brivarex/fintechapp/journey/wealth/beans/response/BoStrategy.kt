package com.brivarex.fintechapp.journey.wealth.beans.response

/**
 * desc:策略产品
 */
data class BoStrategy(
    var accountTagId: String? = null,
    var accountTagType: Int? = null,
    var accountTagCode: String? = null,
    var accountTagName: String? = null
)

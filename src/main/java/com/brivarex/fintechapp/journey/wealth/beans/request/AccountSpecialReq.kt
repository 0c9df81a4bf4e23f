package com.brivarex.fintechapp.journey.wealth.beans.request

/**
 * monthCount defaults to 3 when not given, and both ids may be left null. The target calls name
 * the account target, custom tag and target type instead.
 */
class AccountSpecialReq(
    var monthCount: Int = 3,
    var tagId: String? = null,
    var accountId: String? = null,
    var targetId: String? = null,
    var customTagId: String? = null,
    var type: Int? = null
)

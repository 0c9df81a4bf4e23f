package com.brivarex.fintechapp.journey.wealth.beans.request

/**
 * monthCount defaults to 3 when not given, and both ids may be left null.
 */
class AccountSpecialReq(
    var monthCount: Int = 3,
    var tagId: String? = null,
    var accountId: String? = null
)

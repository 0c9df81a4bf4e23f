/*
 * Keyword search request scoped to a help topic, with paging; every field is optional.
 */
package com.brivarex.fintechapp.journey.account.engine.helpcenter.beans

data class HelpCenterKeyReq(
    val helpTopicId: Long? = null,
    val keyWord: String? = null,
    val pageIndex: Int? = null,
    val pageSize: Int? = null
)

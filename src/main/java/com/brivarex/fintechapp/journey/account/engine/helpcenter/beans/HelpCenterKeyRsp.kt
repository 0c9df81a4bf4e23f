/*
 * Paged keyword search result: paging counters plus the matching QuestionInfo list, all nullable.
 */
package com.brivarex.fintechapp.journey.account.engine.helpcenter.beans

data class HelpCenterKeyRsp(
    val pageIndex: Int? = null,
    val pageSize: Int? = null,
    val totalPage: Int? = null,
    val totalRow: Int? = null,
    val data:List<QuestionInfo>? = null
)

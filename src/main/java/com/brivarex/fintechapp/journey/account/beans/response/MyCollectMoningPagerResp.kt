/*
 * Wraps a PageList of morning voice articles with three paging integers; none is nullable or
 * defaulted.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import com.brivarex.fintechapp.journey.common.arch.bean.PageList

data class MyCollectMoningPagerResp(
    val morningVoiceResponsesList: PageList<MorningVoiceResponses>,
    val pagSize: Int,
    val pageIndex: Int,
    val total: Int,
)

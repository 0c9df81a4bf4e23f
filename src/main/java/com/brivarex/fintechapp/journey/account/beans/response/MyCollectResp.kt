/*
 * Carries one flat list and two paged lists of CollectResponse items, plus an integer total.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import com.brivarex.fintechapp.journey.common.arch.bean.PageList

data class MyCollectResp(
    val responseList: List<CollectResponse>,
    val videoList: PageList<CollectResponse>,
    val informationList: PageList<CollectResponse>,
    val total: Int
)

/*
 * Holds one page of user lives; totalRow and the list are nullable, while the other page counters
 * are required.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

import com.brivarex.fintechapp.journey.sns.data.bean.UserLiveBean

data class QueryUserLivesResp(
    val totalRow: Int?,
    val pageIndex: Int,
    val pageSize: Int,
    val totalPage: Int,
    val list: List<UserLiveBean>?
)

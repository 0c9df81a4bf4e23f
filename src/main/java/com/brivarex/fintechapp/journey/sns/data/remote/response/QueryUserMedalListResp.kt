/*
 * Wraps a user's medals in a list that cannot be null.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

import com.brivarex.fintechapp.journey.sns.data.bean.MedalBaseInfo

data class QueryUserMedalListResp(
    val medalList: List<MedalBaseInfo>
)

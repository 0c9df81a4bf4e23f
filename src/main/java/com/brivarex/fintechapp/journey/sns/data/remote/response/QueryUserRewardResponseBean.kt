/*
 * Wraps a user's rewards and tasks in one nullable list.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

import com.brivarex.fintechapp.journey.sns.data.bean.UserRewardAndTaskBean

data class QueryUserRewardResponseBean(
    val list: List<UserRewardAndTaskBean>?
)

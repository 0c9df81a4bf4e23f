/*
 * Describes a user task popup entry by id and type string, with an optional reward; number
 * defaults to 0 and info to null.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

import com.brivarex.fintechapp.journey.sns.data.bean.UserRewardBean

data class QueryUserTaskPopupResponseBean(
    var id: Long,
    var info: String? = null,
    var number: Int = 0,
    var rewardableType: String,
    var rewardable: UserRewardBean?
)
